/*
 * Base activity that wires Hilt into MainActivity. The constructor registers
 * ActivityContextListener, which, once a context is available, obtains the activity component
 * through generatedComponent() and the lazily built ActivityComponentManager. onCreate and
 * onDestroy then attach and release the SavedStateHandleHolder from that same manager.
 */
package app.main;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.ui2.MainActivityBase;

import com.wp3.MainActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * componentManager() lazily creates the ActivityComponentManager using double-checked locking on componentLock.
 */
public abstract class InjectableActivity extends MainActivityBase implements GeneratedComponentManager<Object> {

    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Must stay volatile so the unlocked first check in componentManager() never sees a partly
     * constructed ActivityComponentManager.
     */
    public volatile ActivityComponentManager scopedContextHolder;
    public final Object componentLock = new Object();
    /**
     * Set by ActivityContextListener so the component lookup runs only once, even if the
     * context-available callback fires again.
     */
    public boolean injected = false;

    public InjectableActivity() {
        // The cast means only MainActivity may extend this class; any other subclass fails here
        // with ClassCastException.
        addOnContextAvailableListener(new ActivityContextListener((MainActivity) this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the platform factory so that view models registered with Hilt, such as those in
        // ProviderRegistry, are built through Hilt, while others fall back to pf.
        ViewModelProvider.Factory pf = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, pf);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped entirely when the application does not implement GeneratedComponentManager,
        // which leaves savedStateHandleHolder null.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            savedStateHandleHolder = holder;
            // Extras are supplied only when the holder reports itself invalid; otherwise the ones
            // it already has are left in place.
            if (holder.isInvalid()) {
                holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    public final ActivityComponentManager componentManager() {
        if (scopedContextHolder == null) {
            synchronized (componentLock) {
                if (scopedContextHolder == null) {
                    scopedContextHolder = new ActivityComponentManager(this);
                }
            }
        }

        return scopedContextHolder;
    }
}
