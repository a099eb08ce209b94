package app.ads2;

import android.content.DialogInterface;

/**
 * Ignores both the dialog and the button index.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Only loads the helper; the click itself does nothing
        AdPopupHelper helper = AdPopupHelper.INSTANCE;
    }
}
