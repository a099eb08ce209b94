/*
 * Two preference stores, each with one delegated property and an array that places that property
 * at a fixed index for the ad layer to read.
 */
package app.prefs

import kotlin.reflect.KProperty
import prefs.BooleanPref
import prefs.IntPref

/** The test-ad policy detector's switch: on until the detector has run more than five times. */
object PolicyPrefs : PreferenceStore("haki_policy") {
    @JvmField
    val timesProperty = BooleanPref("policy_detector_enabled", true, 0)
    /**
     * Reads and writes go through timesProperty, stored under policy_detector_enabled with a
     * default of true.
     */
    var detectorEnabled: Boolean by timesProperty

    /** This store's properties by the place the ad layer reads them at (1: the switch). */
    @JvmField
    val properties: Array<KProperty<*>?> = arrayOfNulls<KProperty<*>>(2).also { it[1] = PolicyPrefs::detectorEnabled }
}

/** How many times the test-ad policy detector ran. */
object PolicyCounter : PreferenceStore("haki_policy_counter") {
    @JvmField
    val detectCount = IntPref("policy_detect_count", 0, 0)
    /**
     * Reads and writes go through detectCount, stored under policy_detect_count with a default of
     * 0.
     */
    var detectCountValue: Int by detectCount

    /** This store's counters by the place the ad layer reads them at (6: the detect count). */
    @JvmField
    val counterProperties: Array<KProperty<*>?> = arrayOfNulls<KProperty<*>>(7).also { it[6] = PolicyCounter::detectCountValue }
}
