/*
 * Holds one on/off switch per ad format, each true by default, plus an optional version string and
 * an optional nested list of configs of the same shape. Gson can fill it from JSON: only version
 * carries an explicit serialized name, and the other keys match the property names. The Parcelable
 * code writes and reads fields in one fixed order, so createFromParcel and writeToParcel must
 * always change together.
 */
package com.android.haki.config

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class AdEnableConfig(
    @SerializedName("version")
    val version: String? = null,
    val BANNER: Boolean = true,
    val NATIVE: Boolean = true,
    val INTERSTITIAL: Boolean = true,
    val BANNER_ADAPTIVE: Boolean = true,
    val BANNER_ADAPTIVE_RECTANGLE: Boolean = true,
    val BANNER_COLLAPSIBLE_TOP: Boolean = true,
    val BANNER_COLLAPSIBLE_BOTTOM: Boolean = true,
    val APP_OPEN: Boolean = true,
    val REWARDED: Boolean = true,
    val variants: List<AdEnableConfig>? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<AdEnableConfig> {
        /**
         * Reads fields in exactly the order writeToParcel writes them, and each Boolean comes back
         * true only when its int is exactly 1.
         */
        override fun createFromParcel(parcel: Parcel): AdEnableConfig = AdEnableConfig(
            version = parcel.readString(),
            BANNER = parcel.readInt() == 1,
            NATIVE = parcel.readInt() == 1,
            INTERSTITIAL = parcel.readInt() == 1,
            BANNER_ADAPTIVE = parcel.readInt() == 1,
            BANNER_ADAPTIVE_RECTANGLE = parcel.readInt() == 1,
            BANNER_COLLAPSIBLE_TOP = parcel.readInt() == 1,
            BANNER_COLLAPSIBLE_BOTTOM = parcel.readInt() == 1,
            APP_OPEN = parcel.readInt() == 1,
            REWARDED = parcel.readInt() == 1,
            variants = when (parcel.readInt()) {
                // A marker of 1 means a list was written, followed by its size and then each
                // element, each read by recursing into this same method. Any other marker gives
                // null, so an empty list stays distinct from null.
                1 -> ArrayList<AdEnableConfig>().apply {
                    repeat(parcel.readInt()) {
                        add(createFromParcel(parcel))
                    }
                }
                else -> null
            }
        )

        override fun newArray(size: Int): Array<AdEnableConfig?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    /**
     * Booleans travel as ints 1 or 0 so that they pair with the readInt calls in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        writeString(version)
        writeInt(if (BANNER) 1 else 0)
        writeInt(if (NATIVE) 1 else 0)
        writeInt(if (INTERSTITIAL) 1 else 0)
        writeInt(if (BANNER_ADAPTIVE) 1 else 0)
        writeInt(if (BANNER_ADAPTIVE_RECTANGLE) 1 else 0)
        writeInt(if (BANNER_COLLAPSIBLE_TOP) 1 else 0)
        writeInt(if (BANNER_COLLAPSIBLE_BOTTOM) 1 else 0)
        writeInt(if (APP_OPEN) 1 else 0)
        writeInt(if (REWARDED) 1 else 0)
        // Null variants write only the marker 0. A list of two writes 1, then 2, then both
        // children in full, and this nests to any depth.
        if (variants == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(variants.size)
            variants.forEach { it.writeToParcel(dest, flags) }
        }
    }
}
