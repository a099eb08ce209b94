/*
 * Wraps an on flag, off by default, and a list of placements, and parcels them as the flag, then
 * the list size, then each placement in turn.
 */
package com.android.haki.config

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PlacementListConfig(
    var enable: Boolean = false,
    val placements: List<PlacementConfig> = mutableListOf()
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<PlacementListConfig> {
        override fun createFromParcel(parcel: Parcel): PlacementListConfig = PlacementListConfig(
            enable = parcel.readInt() == 1,
            placements = ArrayList<PlacementConfig>().apply {
                repeat(parcel.readInt()) {
                    add(PlacementConfig.createFromParcel(parcel))
                }
            }
        )

        override fun newArray(size: Int): Array<PlacementListConfig?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        writeInt(if (enable) 1 else 0)
        // The count must come before the placements because the reader uses it to know how many to
        // decode.
        writeInt(placements.size)
        placements.forEach {
            it.writeToParcel(dest, flags)
        }
    }
}
