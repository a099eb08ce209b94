/*
 * Holds an ad configuration, pushes its values into a Placement's config targets, and can be
 * written to and rebuilt from an Android Parcel. applyConfig finds the placement's entry by id and
 * writes global and per-placement values through putPair, which picks the pair of ConfigSource
 * keys from type. The Parcel writers and the CREATOR readers must keep the same field order: flag,
 * type name, mediation name, a presence int and units, then the placement count and entries.
 * assertNonNull and requireUnitConfig check that units is present before callers rely on it.
 */
package dev.norletor.haki.config

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import adconfig.ConfigSource
import adconfig.ConfigTarget
import adplacement.Placement
import dev.norletor.haki.ads.base.AdType
import dev.norletor.haki.ads.base.Network

@Keep
data class SystemConfig(
    var enable: Boolean = false,
    var type: Type = Type.PRIMARY,
    val mediation: Network = Network.ADMOB,
    val units: UnitConfig? = null,
    val placements: List<PlacementConfig> = mutableListOf()
) : Parcelable {

    @Keep
    enum class Type {
        LOCAL, PRIMARY;
    }

    fun applyConfig(placement: Placement) {
        // When enable is false nothing is written, so the placement's targets keep whatever values
        // they already hold.
        if (!enable) return
        // With no entry for this id, config is null and every per-placement value passed below is
        // null as well.
        val config = placements.find { it.id == placement.id }
        placement.enableTarget.putPair(null, config?.enable)
        with(placement.adTypeTarget) {
            when (type) {
                // The reference type is the latest value from LOCAL_PRIMARY_PLACEMENT, or else the
                // last entry overall, so values must be non-empty here because last() throws on an
                // empty list.
                Type.PRIMARY -> {
                    // Only override the ad type when it matches the latest local placement ad type
                    if (((values.lastOrNull { it.first == ConfigSource.LOCAL_PRIMARY_PLACEMENT }?.second ?: values.last().second) as AdType).isSameType(config?.adType)) {
                        putPair(null, config?.adType)
                    }
                }
                // A LOCAL config puts its ad type with no type check.
                Type.LOCAL -> putPair(null, config?.adType)
            }
        }
        // This is the only target given a non-null global value: the mediation network, with the
        // placement's own network from config.network() beside it.
        placement.networkTarget.putPair(mediation, config?.network())
        placement.unitIdTarget.putPair(null, config?.unitId)
        placement.frequencyTarget.putPair(null, config?.frequency)
        placement.reloadTarget.putPair(null, config?.reload)
    }

    /**
     * Only LOCAL configs must carry units, so a PRIMARY config passes with units null; returning
     * this lets the check be chained.
     */
    fun assertNonNull(): SystemConfig {
        if (type == Type.LOCAL) {
            requireNotNull(units) { "units config must not be null" }
        }
        return this
    }

    /**
     * Declared inside the class so it can read this config's type; for PRIMARY, the global value
     * is put under REMOTE_PRIMARY_GLOBAL and the placement value under REMOTE_PRIMARY_PLACEMENT,
     * always in that order.
     */
    fun <T> ConfigTarget.putPair(globalConfig: T, placementConfig: T) {
        val pair = when (type) {
            Type.LOCAL -> Pair(ConfigSource.LOCAL_PRIMARY_GLOBAL, ConfigSource.LOCAL_PRIMARY_PLACEMENT)
            Type.PRIMARY -> Pair(ConfigSource.REMOTE_PRIMARY_GLOBAL, ConfigSource.REMOTE_PRIMARY_PLACEMENT)
        }
        put(globalConfig, pair.first)
        put(placementConfig, pair.second)
    }

    fun requireUnitConfig(): UnitConfig = requireNotNull(units) { "Default config must not be null" }

    /**
     * The write order must match createFromParcel exactly, since Parcel reads are positional.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (enable) 1 else 0)
        dest.writeString(type.name)
        dest.writeString(mediation.name)
        // A 1 or 0 marker is written before units so the reader knows whether a UnitConfig
        // follows.
        units.also {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        // The count goes first so the reader can size its List before reading the entries.
        dest.writeInt(placements.size)
        placements.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    @Keep
    data class NetworkUnitConfig(
        val interstitial: String,
        val rewarded: String,
        val banner: String,
        val bannerAdaptive: String,
        val bannerCollapsible: String,
        val bannerRectangle: String,
        val native: String,
        val appOpen: String,
        val rewardedInterstitial: String
    ) : Parcelable {
        /**
         * Nine strings are written in field order; the reader turns any null it reads into an
         * empty string.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(interstitial)
            dest.writeString(rewarded)
            dest.writeString(banner)
            dest.writeString(bannerAdaptive)
            dest.writeString(bannerCollapsible)
            dest.writeString(bannerRectangle)
            dest.writeString(native)
            dest.writeString(appOpen)
            dest.writeString(rewardedInterstitial)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<NetworkUnitConfig> {
            override fun createFromParcel(parcel: Parcel): NetworkUnitConfig {
                return NetworkUnitConfig(
                    parcel.readString().orEmpty(),
                    parcel.readString().orEmpty(),
                    parcel.readString().orEmpty(),
                    parcel.readString().orEmpty(),
                    parcel.readString().orEmpty(),
                    parcel.readString().orEmpty(),
                    parcel.readString().orEmpty(),
                    parcel.readString().orEmpty(),
                    parcel.readString().orEmpty(),
                )
            }

            override fun newArray(size: Int): Array<NetworkUnitConfig?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Keep
    data class UnitConfig(
        val admob: NetworkUnitConfig,
        val applovin: NetworkUnitConfig,
    ) : Parcelable {
        /**
         * admob is written before applovin, and the CREATOR reads them back in the same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            admob.writeToParcel(dest, flags)
            applovin.writeToParcel(dest, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<UnitConfig> {
            override fun createFromParcel(parcel: Parcel): UnitConfig {
                return UnitConfig(
                    NetworkUnitConfig.CREATOR.createFromParcel(parcel),
                    NetworkUnitConfig.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<UnitConfig?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<SystemConfig> {
        /**
         * Type.valueOf and Network.valueOf throw if the stored name is not one of the enum's
         * constants.
         */
        override fun createFromParcel(parcel: Parcel): SystemConfig {
            return SystemConfig(
                parcel.readInt() > 0,
                Type.valueOf(parcel.readString().orEmpty()),
                Network.valueOf(parcel.readString().orEmpty()),
                if (parcel.readInt() > 0) UnitConfig.CREATOR.createFromParcel(parcel) else null,
                List(parcel.readInt()) { PlacementConfig.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<SystemConfig?> {
            return arrayOfNulls(size)
        }
    }
}
