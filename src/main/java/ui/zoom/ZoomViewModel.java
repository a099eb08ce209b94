package ui.zoom;

import androidx.lifecycle.ViewModel;

import app.main2.App;

import kotlin.NoWhenBranchMatchedException;

import logging.Logger;

import state.MutableObservableState;
import state.StateFactory;

public final class ZoomViewModel extends ViewModel {

    /**
     * Starts locked with isInitial true. No transition produces that value again.
     */
    public final MutableObservableState stateFlow = StateFactory.create(new LockedState(true));

    public final void toggleLockState() {
        MutableObservableState flow = this.stateFlow;
        ZoomScreenState current = (ZoomScreenState) flow.getValue();
        ZoomScreenState next;
        // Normal becomes Locked(false), and Locked becomes Normal, each logging its own click
        // event. Any other state type throws.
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

        flow.setValue(next);
    }
}
