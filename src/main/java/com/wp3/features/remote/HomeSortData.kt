/*
 * Gson-mapped record pairing a list of banner strings with a list of category numbers, both empty
 * by default.
 */
package com.wp3.features.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HomeSortData(
    @SerializedName("banner")
    val banner: List<String> = listOf(),
    @SerializedName("category")
    val category: List<Long> = listOf(),
)
