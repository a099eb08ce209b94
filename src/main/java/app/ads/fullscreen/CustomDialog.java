/*
 * A dialog option carrying a caller-supplied CustomAdDialog, compared and hashed by that dialog.
 */
package app.ads.fullscreen;

import android.app.Dialog;

import dialogs.CustomAdDialog;
import io.supa.rest.Intrinsics;

public final class CustomDialog extends DialogOption {
    public final Dialog dialog;

    public CustomDialog(CustomAdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof CustomDialog)) return false;

        if (!Intrinsics.areEqual(this.dialog, ((CustomDialog) obj).dialog)) return false;

        return true;
    }

    /**
     * Dereferences dialog, which the constructor does not check, so a null dialog makes hashCode
     * throw while equals still works.
     */
    public final int hashCode() {
        return this.dialog.hashCode();
    }

    public final String toString() {
        return "Custom(dialog=" + this.dialog + ")";
    }
}
