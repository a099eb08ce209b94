/*
 * Keeps the install referrer results in a preference store. Each preference is exposed both as a
 * field for Java and as a delegated Kotlin property.
 */
package app.ads2

import app.prefs.PreferenceStore
import kotlin.reflect.KProperty
import prefs.BooleanPref
import prefs.StringPref

/** What the install referrer told: read once (started), the referrer, organic or paid. */
object AppPreferences : PreferenceStore("haki_install_referrer") {
    @JvmField
    val installReferrerStarted = BooleanPref("installReferrerStarted", false, 0)
    @JvmField
    val installReferrerUrl = StringPref("installReferrerUrl", "", 0, 0)
    @JvmField
    val userIsOrganic = BooleanPref("userIsOrganic", false, 0)
    @JvmField
    val userIsPaid = BooleanPref("userIsPaid", false, 0)

    /**
     * These properties read and write through the preference objects above, so both names share
     * one stored value.
     */
    var started: Boolean by installReferrerStarted
    var url: String by installReferrerUrl
    var organic: Boolean by userIsOrganic
    var paid: Boolean by userIsPaid

    /** This store's properties by the place the start-up plugins read them at (2 is not kept here). */
    @JvmField
    val properties: Array<KProperty<*>?> = arrayOf(AppPreferences::started, AppPreferences::url, null, AppPreferences::organic, AppPreferences::paid)
}
