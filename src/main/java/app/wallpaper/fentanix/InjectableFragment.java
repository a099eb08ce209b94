/*
 * Base fragment that wires a wallpaper screen into Hilt. It wraps its context and layout inflater
 * so lookups reach the fragment's component, creates that component lazily, and requests it once
 * on the first attach. Subclasses keep the view binding and view model types of
 * BaseWallpaperFragment.
 */
package app.wallpaper.fentanix;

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




public abstract class InjectableFragment<VB extends ViewBinding, VM extends BaseWallpaperViewModel> extends BaseWallpaperFragment<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Created once on first use and then reused; getContext returns it instead of the plain host
     * context.
     */
    public ContextWrapper hiltContext;
    /**
     * True when Hilt's getContext fix is disabled; getContext then keeps returning the wrapper
     * even after the host context is gone.
     */
    public boolean hiltAttached;
    /**
     * Volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Set on the first attach so that a later attach does not request the component again.
     */
    public boolean injected = false;

    public final void initHiltContext() {
        if (this.hiltContext == null) {
            this.hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hiltAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, and after detach when the fix is on, there is no context to wrap, so null
        // is returned.
        if (super.getContext() == null && !this.hiltAttached) {
            return null;
        }
        initHiltContext();
        return this.hiltContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt build view models for this fragment, falling back to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock and again inside it, so two threads cannot build two
        // managers.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initHiltContext();
        if (this.injected) {
            return;
        }
        // Set before the component is fetched; the cast result is not kept, so the call only makes
        // sure the component is built.
        this.injected = true;
        ((WallpaperComponent) generatedComponent()).getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a Hilt wrapper around the inflater's context, so they resolve against
        // this fragment.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.hiltContext;
        // An existing wrapper must belong to the activity now attaching; otherwise checkState
        // throws IllegalStateException, because a retained fragment would carry the old activity's
        // context.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initHiltContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((WallpaperComponent) generatedComponent()).getClass();
    }
}
