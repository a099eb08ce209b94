/*
 * Provides Hilt plumbing for the collection fragment: a component context wrapper, a lazily built
 * fragment component manager, and a view model factory routed through Hilt's defaults.
 * ensureComponentContext has to run before the wrapper is read, so getContext and both onAttach
 * overloads call it first. The injected flag limits the component lookup in onAttach to the first
 * attach of each instance.
 */
package app.home.collections;

import dagger.hilt.internal.Preconditions;
import app.main.WallpaperComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base.BaseViewBindingFragment;
import com.wp3.screens.home.collections.CollectionWallpaperFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltCollectionFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Created once from the fragment's base context. Later calls keep this first wrapper.
     */
    public ContextWrapper componentContextWrapper;
    /**
     * Holds whether the get-context fix is disabled. When true, getContext returns the wrapper
     * even after the base context is gone.
     */
    public boolean contextInjected;
    /**
     * Declared volatile so the double-checked creation in generatedComponent publishes a fully
     * built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureComponentContext() {
        if (componentContextWrapper == null) {
            componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When the base context is null and the flag is false, returns null instead of a wrapper
        // that outlived the attachment.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureComponentContext();
        return componentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips locking once the manager exists. The inner check stops two threads
        // from each creating a manager.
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
        ensureComponentContext();
        if (!injected) {
            injected = true;
            WallpaperComponent injector = (WallpaperComponent) generatedComponent();
            CollectionWallpaperFragment fragment = (CollectionWallpaperFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a component wrapper, so views inflated for this fragment see
        // the fragment's component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContextWrapper;
        // Throws IllegalStateException if an existing wrapper belongs to a different activity than
        // the one being attached.
        Preconditions.checkState(componentContextWrapper == null
                || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            WallpaperComponent injector = (WallpaperComponent) generatedComponent();
            CollectionWallpaperFragment fragment = (CollectionWallpaperFragment) this;
        }
    }
}
