/*
 * Holds per-format ad enable flags that Gson reads from JSON, with optional nested variants of the
 * same shape, and passes them between components as a Parcelable. Every flag is true unless the
 * JSON sets it, and the SerializedName alternates accept several spellings of each key.
 * writeToParcel and createFromParcel must keep the same field order, since the parcel carries no
 * field names.
 */
package dev.norletor.haki.config

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class AdEnableConfig(
    @SerializedName("version")
    val version: String? = null,
    @SerializedName("BANNER", alternate = ["banner"])
    val banner: Boolean = true,
    @SerializedName("NATIVE", alternate = ["native"])
    val native: Boolean = true,
    @SerializedName("INTERSTITIAL", alternate = ["interstitial"])
    val interstitial: Boolean = true,
    @SerializedName("APP_OPEN", alternate = ["appOpen", "appopen", "app_open"])
    val appOpen: Boolean = true,
    @SerializedName("REWARDED", alternate = ["rewarded"])
    val rewarded: Boolean = true,
    @SerializedName("variants")
    val variants: List<AdEnableConfig>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(version)
        // Booleans are written as 1 or 0, and on read any value other than 1 becomes false.
        parcel.writeInt(if (banner) 1 else 0)
        parcel.writeInt(if (native) 1 else 0)
        parcel.writeInt(if (interstitial) 1 else 0)
        parcel.writeInt(if (appOpen) 1 else 0)
        parcel.writeInt(if (rewarded) 1 else 0)
        // A 0 or 1 marker keeps null distinct from an empty list; for two variants the parcel
        // holds 1, then 2, then each variant's full record in turn.
        if (variants == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(variants.size)
            variants.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<AdEnableConfig> {
        override fun createFromParcel(parcel: Parcel): AdEnableConfig {
            val version = parcel.readString()
            val banner = parcel.readInt() == 1
            val native = parcel.readInt() == 1
            val interstitial = parcel.readInt() == 1
            val appOpen = parcel.readInt() == 1
            val rewarded = parcel.readInt() == 1
            val variants = if (parcel.readInt() == 1) {
                // Each recursive call consumes one nested record, including that record's own
                // variants, in the order they were written.
                val size = parcel.readInt()
                (0 until size).map { createFromParcel(parcel) }
            } else {
                null
            }
            return AdEnableConfig(version, banner, native, interstitial, appOpen, rewarded, variants)
        }

        override fun newArray(size: Int): Array<AdEnableConfig?> {
            return arrayOfNulls(size)
        }
    }
}
