/*
 * Checks that a StringPref given an Expiry keeps its value together with a "<key>_expired_at" time
 * in the store's preferences, returns its default once that time has passed and then removes the
 * time entry. A longer-lived value in the same store is unaffected. The Store subclass declares
 * both delegated properties. The test writes both values, waits past the short expiry and reads
 * them again, then checks that AppPreferences writes through to its own file.
 */
package app.prefs

import androidx.test.core.app.ApplicationProvider
import app.core.AppPreferences
import dev.norletor.haki.basket.BasketContext
import expiry.Expiry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import prefs.StringPref
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.milliseconds

@RunWith(RobolectricTestRunner::class)
class PreferenceExpiryTest {

    class Store : PreferenceStore("expiry-test") {
        var shortLived: String by StringPref("shortLived", "none", Expiry(1000.milliseconds), 0)
        var longLived: String by StringPref("longLived", "none", Expiry(1.hours), 0)
    }

    @Test
    fun aValueIsDroppedOnceItsExpiryHasPassed() {
        BasketContext.appContext = ApplicationProvider.getApplicationContext()
        val store = Store()
        store.shortLived = "token"
        store.longLived = "kept"
        assertEquals("token", store.shortLived)
        // The expiry time is stored next to the value, under the key plus the suffix
        // "_expired_at".
        val expiredAt = store.getPreferences().getLong("shortLived_expired_at", 0)
        assertEquals(true, expiredAt > System.currentTimeMillis() - 1000)

        // 1100 ms is 100 ms past the 1000 ms expiry, so the read below happens after the stored
        // time.
        Thread.sleep(1100)
        assertEquals("none", store.shortLived)
        assertEquals(false, store.getPreferences().contains("shortLived_expired_at"))
        assertEquals("kept", store.longLived)

        // The app's own preferences (no expiry) keep what was written, in the "haki-configs" file.
        AppPreferences.pref_applyCount = 3
        assertEquals(3, AppPreferences.pref_applyCount)
        assertEquals(3, BasketContext.appContext!!.getSharedPreferences("haki-configs", 0).getInt("pref_applyCount", 0))
    }
}
