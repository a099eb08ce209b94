/*
 * Groups one placement's settings as ConfigTargets, each with its own default, and reads them back
 * as typed values. putCode records the caller's values at the weakest source, and configs applied
 * afterwards add stronger entries. Every getter resolves afresh on each call. minShowInterval and
 * refreshInterval are both views of the frequency target.
 */
package adplacement

import adconfig.ConfigSource
import adconfig.ConfigTarget
import dev.norletor.haki.ads.base.AdType
import dev.norletor.haki.ads.base.Network

/**
 * A placement (scSplash_NAVIGATE, sctab4K_Item_CLICK...): its values layered from the calling code
 * and the placement configs (see SystemConfig.applyConfig).
 */
class Placement(val id: String) {
    val key: String get() = id
    @JvmField
    val name: String = id

    val enableTarget = ConfigTarget("enable", true)
    val adTypeTarget = ConfigTarget("adType", AdType.UNDEFINED)
    val networkTarget = ConfigTarget("network", Network.ADMOB)
    val unitIdTarget = ConfigTarget("unitId")
    val frequencyTarget = ConfigTarget("frequency", 0L)
    val reloadTarget = ConfigTarget("reload", true)

    /** The minimum time between two full-screen ads, in ms. */
    val minShowInterval: ConfigTarget get() = frequencyTarget
    /** The inline refresh interval, in ms (0: no refresh). */
    val refreshInterval: ConfigTarget get() = frequencyTarget

    /** The values the calling code gives; the configs override them. */
    fun putCode(type: AdType?, network: Network?, unitId: String?, enable: Boolean?, frequency: Long?) {
        // Each put records a CODE entry even when the argument is null. A null entry is skipped
        // when resolving, so the target's default or a config value stands.
        enableTarget.put(enable, ConfigSource.CODE)
        adTypeTarget.put(type, ConfigSource.CODE)
        networkTarget.put(network, ConfigSource.CODE)
        unitIdTarget.put(unitId, ConfigSource.CODE)
        // 0 from the code means "no opinion".
        frequencyTarget.put(frequency?.takeIf { it > 0 }, ConfigSource.CODE)
    }

    /**
     * These casts throw ClassCastException if a source put a value of another type. unitId is the
     * only getter that may return null, since its target has no default.
     */
    fun type(): AdType = adTypeTarget.value as AdType
    fun network(): Network = networkTarget.value as Network
    fun unitId(): String? = unitIdTarget.value as String?
    fun enabled(): Boolean = enableTarget.value as Boolean
    /**
     * Read as Number and widened, so an Int or a Long from any source works. Example: the code
     * passes 0, which is dropped, and no config sets a value, so the default 0L gives 0.
     */
    fun frequency(): Long = (frequencyTarget.value as Number).toLong()
    fun reload(): Boolean = reloadTarget.value as Boolean

    override fun toString() =
        "Placement($id, ${type()}, enable=${enabled()}, network=${network()}, unit=${unitId()}, frequency=${frequency()})"
}
