package search.viewmodel;

import android.content.Context;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/** Adapter: the name this package's Hilt fragment base uses for Hilt's FragmentComponentManager. */
final class FFragmentComponentManager {
    private FFragmentComponentManager() {
    }

    static Context findActivity(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
