/*
 * Holds the zoom screen's state and the wallpaper being shown. It starts in an initial locked
 * state. toggleLockState flips between the normal and locked states, logs an analytics event for
 * each direction and publishes the new state through a StateFlow.
 */
package ui.zoom;

import androidx.lifecycle.ViewModel;

import app.main2.App;

import kotlin.NoWhenBranchMatchedException;

import logging.Logger;

import com.wp3.features.wallpaper.Wallpaper;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ZoomViewModel extends ViewModel {

    /**
     * Starts as LockedState(true), so the first screen is the initial lock screen.
     */
    public final MutableStateFlow<ZoomScreenState> stateFlow = StateFlowKt.MutableStateFlow(new LockedState(true));

    /** The wallpaper shown full screen. */
    public Wallpaper wallpaper;

    /**
     * Stores the wallpaper reference; nothing here checks it.
     */
    public final void setWallpaper(Wallpaper wallpaper) {
        this.wallpaper = wallpaper;
    }

    /**
     * Normal becomes LockedState(false) and logs the lockscreen event. Either kind of LockedState
     * becomes the normal singleton and logs the homescreen event. For example, starting from
     * LockedState(true), the first toggle gives Normal and the second gives LockedState(false).
     */
    public final void toggleLockState() {
        MutableStateFlow<ZoomScreenState> flow = this.stateFlow;
        ZoomScreenState current = (ZoomScreenState) flow.getValue();
        ZoomScreenState next;
        if (current instanceof NormalScreenState) {
            next = new LockedState(false);
            App.INSTANCE.getClass();
            Logger.logEvent(App.adConfig, "scZoomIn_btnLockscreen_Click");
        } else {
            if (!(current instanceof LockedState)) {
                throw new NoWhenBranchMatchedException();
            }

            next = NormalScreenState.INSTANCE;
            App.INSTANCE.getClass();
            Logger.logEvent(App.adConfig, "scZoomIn_btnHomescreen_Click");
        }

        // Each toggle changes the state's class, so the new value never equals the old one and
        // StateFlow always emits it.
        flow.setValue(next);
    }
}
