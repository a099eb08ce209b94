/*
 * Carries UMP consent information on an Adapter; it must be set before any read, or lateinit
 * throws.
 */
package consent

import ads.adapter.Adapter
import com.google.android.ump.ConsentInformation

/** Holds UMP's consent information for the SDK initializer. */
class ConsentAdapter : Adapter() {
    lateinit var consentInformation: ConsentInformation
}
