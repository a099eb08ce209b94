/*
 * Switch handler that stores the checked state into one of two AdPopupHelper boolean properties,
 * picked by the index given at construction: 0 selects the fullscreen popup flag, any other value
 * the inline one.
 */
package app.ads2;

import android.widget.CompoundButton;

public final class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final int which;

    public ToggleCheckListener(int i) {
        this.which = i;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.which) {
            case 0:
                AdPopupHelper fullscreenHelper = AdPopupHelper.INSTANCE;
                fullscreenHelper.getClass();
                // Each case writes through its own PROPERTIES entry, 1 for fullscreen and 2 for
                // inline.
                AdPopupHelper.popupFullscreen.setValue(fullscreenHelper, z, AdPopupHelper.PROPERTIES[1]);
                return;
            default:
                AdPopupHelper inlineHelper = AdPopupHelper.INSTANCE;
                inlineHelper.getClass();
                AdPopupHelper.popupInline.setValue(inlineHelper, z, AdPopupHelper.PROPERTIES[2]);
                return;
        }
    }
}
