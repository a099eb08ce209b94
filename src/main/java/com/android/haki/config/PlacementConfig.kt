/*
 * Describes one placement by a required id plus an optional ad type, on flag, network, unit id,
 * reload flag and two Long values, and moves it through a Parcel. Each nullable field except
 * unitId is written as a 1 or 0 presence marker, followed by its value only when present.
 * createFromParcel reads the same markers in the same order. The adType() and network() accessors
 * give EMPTY or ADMOB when those fields are null.
 */
package com.android.haki.config

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.android.haki.ads.base.AdType
import com.android.haki.ads.base.Network



@Keep
data class PlacementConfig(
    val id: String,
    val adType: AdType? = AdType.EMPTY,
    var enable: Boolean? = true,
    var network: Network? = null,
    val unitId: String? = null,
    val reload: Boolean = true,
    val frequency: Long? = null,
    val clicks: Long? = null
) : Parcelable {

    /**
     * Gives callers a non-null type even when the stored adType is null.
     */
    fun adType() = adType ?: AdType.EMPTY

    /**
     * network is null by default, so this returns ADMOB unless a network was set.
     */
    fun network(): Network = network ?: Network.ADMOB

    companion object CREATOR : Parcelable.Creator<PlacementConfig> {
        /**
         * The id is written with no marker, so a null string here fails the !!. For optional
         * fields, marker 0 means no value follows.
         */
        override fun createFromParcel(parcel: Parcel): PlacementConfig = PlacementConfig(
            id = parcel.readString()!!,
            adType = when (parcel.readInt()) {
                1 -> AdType.valueOf(parcel.readString()!!)
                else -> null
            },
            enable = when (parcel.readInt()) {
                // When present, enable takes two ints, marker 1 and then 1 or 0, so a stored false
                // reads back as false, not null.
                1 -> parcel.readInt() == 1
                else -> null
            },
            network = when (parcel.readInt()) {
                1 -> Network.valueOf(parcel.readString()!!)
                else -> null
            },
            unitId = parcel.readString(),
            reload = parcel.readInt() == 1,
            frequency = when (parcel.readInt()) {
                1 -> parcel.readLong()
                else -> null
            },
            clicks = when (parcel.readInt()) {
                1 -> parcel.readLong()
                else -> null
            }
        )

        override fun newArray(size: Int): Array<PlacementConfig?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        writeString(id)
        if (adType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(adType.name)
        }
        if (enable == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (enable == true) 1 else 0)
        }
        if (network == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // network is a var, so no smart cast applies after the null check and the !! is
            // needed. adType, a val, needs none.
            writeString(network!!.name)
        }
        writeString(unitId)
        writeInt(if (reload) 1 else 0)
        // frequency and clicks each write a marker and then a Long. For example, a frequency of 30
        // writes 1 and then 30L, while null writes just 0.
        if (frequency == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(frequency)
        }
        if (clicks == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(clicks)
        }
    }
}
