/*
 * Two shared dialog options; without an equals override they compare by identity, so primaryDialog
 * never equals secondaryDialog.
 */
package app.ads.fullscreen;

public final class DefaultDialog extends DialogOption {
    public static final DefaultDialog primaryDialog;
    public static final DefaultDialog secondaryDialog;

    static {
        primaryDialog = new DefaultDialog();
        secondaryDialog = new DefaultDialog();
    }
    
    public DefaultDialog() {
    }
}
