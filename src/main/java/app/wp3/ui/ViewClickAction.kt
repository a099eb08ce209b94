/*
 * Handles a dialog button click by kind; every path ends by dismissing the dialog.
 */
package app.wp3.ui

import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * The dialogs' plain buttons, by [kind]: 5 closes the dialog (exit dialog's cancel), 6 opens the
 * system's network settings and closes the dialog (no-internet dialog).
 */
class ViewClickAction(private val dialog: DialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            6 -> {
                // If no settings screen can be opened, the exception is printed and the dialog
                // still closes.
                try {
                    dialog.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // dismissAllowingStateLoss does not throw when the host's state is already saved.
                dialog.dismissAllowingStateLoss()
            }
            else -> {
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
