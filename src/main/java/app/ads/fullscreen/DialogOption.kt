/*
 * Models what appears while a full-screen ad loads: either nothing, or a given dialog kept up for
 * a minimum time.
 */
package app.ads.fullscreen

import android.app.Dialog

/** What is shown while a full-screen ad loads. */
abstract class DialogOption

/** Nothing is shown. */
object NoDialog : DialogOption() {
    override fun toString() = "NoDialog"
}

/** [dialog] is shown while the ad loads, for at least [ShowDialog.MIN_SHOW_MS]. */
class ShowDialog(val dialog: Dialog) : DialogOption() {
    override fun toString() = "ShowDialog($dialog)"

    companion object {
        const val MIN_SHOW_MS = 400L
    }
}
