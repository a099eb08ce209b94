/*
 * Hilt-style base for SuccessFragment that supplies a component-aware context, layout inflater and
 * ViewModel factory, and builds its FragmentComponentManager lazily. Both onAttach variants create
 * the wrapped context, then run a one-time injection step guarded by the injected flag. The
 * Activity variant also rejects reattachment to a different activity. getContext returns the
 * wrapper, or null when the fragment has no host context and contextEmbedded is unset.
 */
package app.success;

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

import app.base.BaseViewBindingFragment;

import com.wp3.screens.success.SuccessFragment;

public abstract class BaseSuccessFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager = null;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ContextWrapper componentContext;
    public boolean contextEmbedded;

    /**
     * Builds the wrapper once per instance; later calls keep the first one, which is why
     * onAttach(Activity) checks its activity before calling this.
     */
    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextEmbedded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // After detach super.getContext() is null; the method then returns null unless
        // contextEmbedded was set, in which case the earlier wrapper is returned.
        if (super.getContext() == null && !this.contextEmbedded) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: componentManager is volatile, so a thread that skips the lock
        // still sees a fully built manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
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
        initComponentContext();
        // The injected flag keeps this step to one run across both onAttach overloads; the cast
        // requires the instance to be a SuccessFragment.
        if (!this.injected) {
            this.injected = true;
            WallpaperComponent injector = (WallpaperComponent) generatedComponent();
            SuccessFragment successFragment = (SuccessFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        // An existing wrapper must belong to this activity; a fragment reattached to another
        // activity fails with IllegalStateException.
        com.google.common.base.Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            WallpaperComponent injector = (WallpaperComponent) generatedComponent();
            SuccessFragment successFragment = (SuccessFragment) this;
            injector.getClass();
        }
    }
}
