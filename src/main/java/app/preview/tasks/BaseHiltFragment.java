/*
 * Abstract fragment base that adds Hilt injection to a view-binding fragment. On attach,
 * ensureComponentManager wraps the base context in a Hilt fragment context wrapper, then
 * injectFragment builds the component and copies the preferences and cache data source factory
 * into the fields of PreviewWallpaperListFragment. getContext and onGetLayoutInflater hand out
 * wrapped contexts, so later lookups and inflated views resolve through the fragment component.
 * The injected flag and the double-checked componentCache limit injection and component creation
 * to one time per instance.
 */
package app.preview.tasks;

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
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.viewbinding.ViewBinding;

import app.core.AppPreferences;
import app.main.AppSingletonComponent;
import app.main.WallpaperComponent;
import app.base.BaseViewBindingFragment;


import com.wp3.screens.preview.PreviewWallpaperListFragment;

public abstract class BaseHiltFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that the unlocked first null check in generatedComponent sees a fully built
     * manager published by another thread.
     */
    public volatile FragmentComponentManager componentCache;
    /**
     * Stays null until the first attach or getContext call creates it, and is kept from then on.
     */
    public ContextWrapper componentManager;

    public final Object componentLock;
    /**
     * Set from FragmentGetContextFix when the wrapper is made; when true, getContext keeps
     * returning the wrapper even after the base context becomes null.
     */
    public boolean contextReady;

    public boolean injected;

    /**
     * The wrapper is built only once, so onAttach(Activity) can check a cached wrapper against the
     * new activity.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context superContext = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(superContext, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!this.injected) {
            // The flag is set before the lookups, so a second attach never runs injection again,
            // even if a lookup below throws.
            this.injected = true;
            WallpaperComponent generatedComponent = (WallpaperComponent) generatedComponent();
            // This cast requires the instance to be a PreviewWallpaperListFragment; any other
            // subclass throws ClassCastException here.
            PreviewWallpaperListFragment fragment = (PreviewWallpaperListFragment) this;
            AppSingletonComponent appSingletonComponent = ((WallpaperComponent) generatedComponent).module;
            fragment.preferences = (AppPreferences) appSingletonComponent.preferencesProvider.get();
            fragment.cacheDataSourceFactory = (CacheDataSource.Factory) appSingletonComponent.helperProvider.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only while there is no base context and the fix flag is off; in every other
        // case it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory serves Hilt view models and delegates all others to the default factory
        // that is passed in.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock after creation, and the inner check stops two threads
        // from both creating a manager.
        if (this.componentCache == null) {
            synchronized (this.componentLock) {
                if (this.componentCache == null) {
                    this.componentCache = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentCache.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // The super call comes first so that super.getContext() is non-null when the wrapper is
        // built.
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapped context so that views inflated for this fragment
        // resolve through the fragment component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentManager;
        // An attach to a different activity fails here, because the cached wrapper would still
        // point at the first one.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }

    public BaseHiltFragment() {
        // The lock is created in the constructor because generatedComponent synchronizes on it and
        // cannot create it lazily.
        this.componentLock = new Object();
        this.injected = false;
    }
}
