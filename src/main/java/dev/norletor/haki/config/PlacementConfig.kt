/*
 * Describes one ad placement: its type, enabled state, optional network, unit id, reload flag and
 * frequency, all parcelled by hand. enable and network are mutable, and network() resolves a null
 * network to App.mediation. Enums are written as their names and read back through valueOf.
 */
package dev.norletor.haki.config

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.main2.App

import dev.norletor.haki.ads.base.AdType
import dev.norletor.haki.ads.base.Network

@Keep
data class PlacementConfig(
    val id: String,
    val adType: AdType,
    var enable: Boolean,
    var network: Network? = null,
    val unitId: String? = null,
    val reload: Boolean = true,
    val frequency: Long = 0
) : Parcelable {
    fun adType(): AdType = adType

    // Falls back to the app's default mediation network when none is set.
    fun network(): Network = network ?: App.mediation

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(adType.name)
        parcel.writeInt(if (enable) 1 else 0)
        // Copying the mutable property into a local lets the null check smart-cast it for the name
        // access.
        val network = network
        if (network == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(network.name)
        }
        parcel.writeString(unitId)
        parcel.writeInt(if (reload) 1 else 0)
        parcel.writeLong(frequency)
    }

    companion object CREATOR : Parcelable.Creator<PlacementConfig> {
        override fun createFromParcel(parcel: Parcel): PlacementConfig {
            // The arguments read the parcel in exactly the order writeToParcel wrote it, so the
            // two methods must change together.
            return PlacementConfig(
                parcel.readString() ?: "",
                AdType.valueOf(parcel.readString() ?: ""),
                parcel.readInt() == 1,
                if (parcel.readInt() == 0) null else Network.valueOf(parcel.readString() ?: ""),
                parcel.readString(),
                parcel.readInt() == 1,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<PlacementConfig?> {
            return arrayOfNulls(size)
        }
    }
}
