/*
 * Adds Hilt dependency injection to a view-binding fragment. The fragment context is wrapped in a
 * component context, and a fragment component is built lazily and at most once. On the first
 * attach the preferences are injected. Either `onAttach` overload builds the context wrapper
 * before injecting. `getContext` and the layout inflater both hand out the wrapped context, so
 * views and lookups see the injected component.
 */
package app.animation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.wp3.screens.splash.SplashFragment;


import app.base.BaseViewBindingFragment;

import app.core.AppPreferences;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.main.WallpaperComponent;

import android.content.ContextWrapper;

public abstract class InjectedBindingFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Result of `isFragmentGetContextFixDisabled`. When true, `getContext` keeps returning the
     * wrapper after the fragment's own context has gone.
     */
    public boolean contextWrapped;
    /**
     * Lazily built wrapper around the host context. It stays null until `initContextWrapper` first
     * runs with a context available.
     */
    public ContextWrapper componentManager;
    public final Object componentLock = new Object();
    /**
     * Volatile, so the double-checked creation in `generatedComponent` publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager generatedComponentHolder;
    /**
     * Guards `inject` so that both `onAttach` overloads firing on one attach inject only once.
     */
    public boolean injectionDone = false;

    /**
     * Idempotent. Once the wrapper exists, later calls keep it and do not re-read the fix flag.
     */
    public final void initContextWrapper() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no host context and the fix enabled, the fragment reports no context. Otherwise the
        // cached wrapper is returned, and it is built first if needed.
        if (super.getContext() == null && !this.contextWrapped) {
            return null;
        }
        initContextWrapper();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models created from this fragment can receive
        // Hilt-provided dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking on `componentLock`. At most one manager is created even if
        // several threads ask at once.
        if (this.generatedComponentHolder == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentHolder.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before injection, since the component is built against this
        // fragment's wrapped context.
        initContextWrapper();
        inject();
    }

    /**
     * Casts `this` to `SplashFragment`, so any other concrete subclass throws a
     * `ClassCastException` here. The preferences are pulled from the singleton component's
     * provider.
     */
    public final void inject() {
        if (!this.injectionDone) {
            this.injectionDone = true;
            WallpaperComponent component = (WallpaperComponent) generatedComponent();
            ((SplashFragment) this).preferences = (AppPreferences) component.singletonComponent.preferencesProvider.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a component-aware context, so views inflated by this fragment
        // see the wrapper rather than the bare activity.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentManager;
        // A wrapper built on an earlier attach must belong to the same activity. Re-attaching to a
        // different activity throws an `IllegalStateException`.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
