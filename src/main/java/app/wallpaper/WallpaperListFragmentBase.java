/*
 * Adds dependency-injection plumbing to a view-binding fragment for the wallpaper list. getContext
 * hands out a component-aware ContextWrapper created once by initContext. The view model factory
 * and layout inflater are wrapped by Hilt helpers, and one FragmentComponentManager is built
 * lazily under componentLock. On attach, the wrapper is set up before the one-time block that
 * fetches the component and casts this to WallpaperListFragment. That cast throws
 * ClassCastException for any other subclass.
 */
package app.wallpaper;

import dagger.hilt.internal.Preconditions;
import app.main.WallpaperComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.wp3.screens.wallpaper.WallpaperListFragment;


public abstract class WallpaperListFragmentBase<VB extends ViewBinding, VM extends BaseWallpaperViewModel> extends BaseViewBindingFragment<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Lock object used only to serialize creation of componentManager.
     */
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean contextInjected;
    /**
     * Volatile so a thread that skips the lock still sees a completely constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    public final void initContext() {
        if (contextWrapper == null) {
            // Only the first call creates the wrapper. contextInjected keeps the Hilt flag value
            // read for the base context at that point.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null when there is no host context and the recorded flag is false; otherwise it
        // returns the wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The null test is repeated inside the lock so concurrent callers end up sharing one
        // manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // injected ensures this block runs once per instance even though both onAttach overloads
        // contain it.
        if (!injected) {
            injected = true;
            WallpaperComponent wallpaperListComponent = (WallpaperComponent) generatedComponent();
            WallpaperListFragment wallpaperListFragment = (WallpaperListFragment) this;
            wallpaperListComponent.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses a component wrapper, so views it inflates see the injected
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = contextWrapper;
        // If a wrapper already exists, its activity must equal the one being attached, or
        // IllegalStateException is thrown.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            WallpaperComponent wallpaperListComponent = (WallpaperComponent) generatedComponent();
            WallpaperListFragment wallpaperListFragment = (WallpaperListFragment) this;
            wallpaperListComponent.getClass();
        }
    }
}
