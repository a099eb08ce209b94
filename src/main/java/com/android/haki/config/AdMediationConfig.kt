/*
 * Maps an optional country to an ad network, ADMOB by default, with optional nested variants of
 * the same shape, and copies itself through a Parcel in a fixed field order.
 */
package com.android.haki.config

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.android.haki.ads.base.Network

@Keep
data class AdMediationConfig(
    val country: String? = null,
    val network: Network = Network.ADMOB,
    val variants: List<AdMediationConfig>? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<AdMediationConfig> {
        /**
         * The network is stored by its enum name and rebuilt with valueOf, so a null or unknown
         * name throws here. Variants use the same marker, size and elements layout that
         * writeToParcel writes.
         */
        override fun createFromParcel(parcel: Parcel): AdMediationConfig = AdMediationConfig(
            country = parcel.readString(),
            network = Network.valueOf(parcel.readString()!!),
            variants = when (parcel.readInt()) {
                1 -> ArrayList<AdMediationConfig>().apply {
                    repeat(parcel.readInt()) {
                        add(createFromParcel(parcel))
                    }
                }
                else -> null
            }
        )

        override fun newArray(size: Int): Array<AdMediationConfig?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        writeString(country)
        writeString(network.name)
        // Marker 0 stands for null variants, which lets the reader tell null apart from an empty
        // list.
        if (variants == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(variants.size)
            variants.forEach { it.writeToParcel(dest, flags) }
        }
    }
}
