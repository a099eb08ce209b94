/*
 * Clears AdPopupHelper's sensor helper property to null whenever the dialog is dismissed.
 */
package app.ads2;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        AdPopupHelper helper = AdPopupHelper.INSTANCE;
        AdPopupHelper.sensorHelper.setValue(null, AdPopupHelper.PROPERTIES[0]);
    }
}
