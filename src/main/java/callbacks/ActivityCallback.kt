/*
 * Shows a placement's settings in an AlertDialog when a row is clicked.
 */
package callbacks

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import dev.norletor.haki.config.PlacementConfig

/** A placement browser row's click (kind 1): the placement's settings in a dialog. */
class ActivityCallback(private val activity: Activity, private val kind: Int) : (PlacementConfig) -> Unit {
    override fun invoke(placement: PlacementConfig) {
        // The dialog is titled with the placement id and lists type, network, unit, enabled,
        // reload and frequency one per line, with a single OK button that only closes it.
        AlertDialog.Builder(activity)
            .setTitle(placement.id)
            .setMessage(
                "type: ${placement.adType.name}\nnetwork: ${placement.network().name}\nunit: ${placement.unitId}\n" +
                    "enabled: ${placement.enable}\nreload: ${placement.reload}\nfrequency: ${placement.frequency}"
            )
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
