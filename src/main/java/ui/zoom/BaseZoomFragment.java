/*
 * Gives a zoom-wallpaper fragment Hilt support. It lazily creates a FragmentComponentManager,
 * hands out a wrapped context and inflater, and injects a cache data source factory once. Both
 * onAttach overloads run initializeComponentManager and then injectIfNeeded, in that order. This
 * way the wrapper context exists before injection asks for the component. getContext and
 * onGetLayoutInflater return the same wrapper, so views and view models see the Hilt-aware
 * context.
 */
package ui.zoom;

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
import androidx.media3.datasource.cache.CacheDataSource;


import com.wp3.screens.zoom.LiveZoomWallpaperFragment;






public abstract class BaseZoomFragment extends ZoomWallpaperFragment implements GeneratedComponentManager<Object> {

    /**
     * Created once, on the first attach or getContext call, and reused after that. It is the
     * context getContext returns.
     */
    public ContextWrapper fragmentComponentManager;

    /**
     * Records whether the context fix flag is disabled. When it is true, getContext keeps
     * returning the wrapper even after the fragment's own context has gone null.
     */
    public boolean hasContextInfo;

    /**
     * volatile so that the double-checked lock in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean hasInjected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The unlocked check avoids synchronizing on every call, and the
        // locked recheck stops two threads from each creating a manager.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto the wrapper context, so layouts inflated for this fragment
        // resolve the Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentManager();
        this.injectIfNeeded();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.fragmentComponentManager;
        // Throws IllegalStateException if the fragment is attached again to a different activity
        // than the one its wrapper already points at.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentManager();
        this.injectIfNeeded();
    }

    public final void initializeComponentManager() {
        if (this.fragmentComponentManager == null) {
            Context context = super.getContext();
            this.fragmentComponentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.hasContextInfo = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        // The flag is set before injecting, so repeated attaches, or both onAttach overloads
        // running, inject only once.
        if (!this.hasInjected) {
            this.hasInjected = true;
            // Assumes the concrete instance is a LiveZoomWallpaperFragment. It fills that
            // subclass's cacheDataSourceFactory from the singleton component's provider.
            WallpaperComponent injector = (WallpaperComponent) generatedComponent();
            ((LiveZoomWallpaperFragment) this).cacheDataSourceFactory = (CacheDataSource.Factory) injector.singletonComponent.helperProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, unless the fix flag keeps the wrapper available.
        if (super.getContext() == null && !this.hasContextInfo) {
            return null;
        }
        this.initializeComponentManager();
        return this.fragmentComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
