package com.wp3.utils

import androidx.annotation.Keep

@Keep
data class Language(
    val name: String,
    val nameLocale: String,
    val flagImg: Int,
    val locale: String
)
