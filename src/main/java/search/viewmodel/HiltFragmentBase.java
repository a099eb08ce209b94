/*
 * Gives the search fragment its Hilt component. It wraps the fragment's context and layout
 * inflater so that lookups reach the fragment component, and it sends default view-model creation
 * through Hilt's factory. It builds the component manager lazily under a lock. Both onAttach
 * overloads create the context wrapper once and run the injection step at most once per instance,
 * guarded by the injected flag. The Activity overload also rejects reattachment to a different
 * activity.
 */
package search.viewmodel;

import app.main.WallpaperComponent;
import dagger.hilt.internal.Preconditions;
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


import app.wallpaper.BaseWallpaperFragment;
import app.wallpaper.BaseWallpaperViewModel;



import com.wp3.screens.search.SearchFragment;



/**
 * Subclasses supply the binding and view-model types, but both onAttach overloads cast this to
 * SearchFragment, so attaching any other subclass throws ClassCastException.
 */
public abstract class HiltFragmentBase<VB extends androidx.viewbinding.ViewBinding, VM extends app.wallpaper.BaseWallpaperViewModel> extends app.wallpaper.BaseWallpaperFragment<VB, VM> implements GeneratedComponentManager<Object> {

    /**
     * Null until the first ensureComponentContext call, then kept and reused for the rest of the
     * fragment's life.
     */
    public ContextWrapper componentContext;
    /**
     * Read once, together with the wrapper. When true, getContext keeps returning the cached
     * wrapper even after the host context is gone.
     */
    public boolean contextReady;

    /**
     * Volatile so that the unlocked first check in generatedComponent sees a manager that another
     * thread has fully built.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before the injection step, so a second onAttach call on the same instance skips it.
     */
    public boolean injected = false;

    // Lazily creates the component context wrapper and caches the context flag
    public final void ensureComponentContext() {
        // The null check makes repeated calls cheap and keeps one wrapper. Because both onAttach
        // overloads call this, only the first call builds anything.
        if (componentContext == null) {
            Context parentContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(parentContext, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null. With contextReady false this returns
        // null, like a plain fragment. With it true, the cached wrapper is returned instead.
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            ensureComponentContext();
            return componentContext;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a wrapped context lets views inflated by this fragment reach the fragment
        // component through their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the normal factory so that view models built by Hilt, such as SearchViewModel with
        // its constructor dependencies, can be created for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second check inside the lock stops two threads that both saw
        // null from each building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // The manager builds the component itself on the first request and returns the same one
        // afterwards.
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        // The superclass runs first so the host context exists before the wrapper is built from
        // super.getContext().
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // The casts throw if the component or the fragment has another type. The getClass call
            // serves only as a null check on the component, and these lines set no field on the
            // fragment.
            WallpaperComponent generatedInjector = (WallpaperComponent) generatedComponent();
            SearchFragment unsafeCasted = (com.wp3.screens.search.SearchFragment) this;
            generatedInjector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A fragment attached a second time to a different activity would keep a wrapper that
        // points at the old one. The check throws IllegalStateException in that case and allows a
        // first attach, when the wrapper is still null.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            WallpaperComponent generatedInjector = (WallpaperComponent) generatedComponent();
            SearchFragment unsafeCasted = (com.wp3.screens.search.SearchFragment) this;
            generatedInjector.getClass();
        }
    }
}
