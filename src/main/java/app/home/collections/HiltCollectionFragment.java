package app.home.collections;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base.BaseFragment;
import com.wp3.screens.home.collections.CollectionWallpaperFragment;

import b5.a_2;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import pa.h_2;
import pa.l_2;
import ra.b;
import collect.h2_2;

/**
 * Fragment base that sets up the Hilt component context and performs injection once per instance.
 */
public abstract class HiltCollectionFragment<VB extends ViewBinding> extends BaseFragment<VB> implements b {
    public l_2 componentContextWrapper;
    public boolean contextInjected;
    public volatile h_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureComponentContext() {
        if (componentContextWrapper == null) {
            componentContextWrapper = new l_2(super.getContext(), this);
            // Records whether the context was already handled, which lets getContext return the
            // wrapper before the fragment is attached.
            contextInjected = a_2.R(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attachment, unless the context flag was set earlier.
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
    public final Object n() {
        // Double checked locking: the volatile field plus the lock make sure only one component
        // manager is ever built.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new h_2(this);
                }
            }
        }
        return componentManager.n();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // The flag keeps both onAttach overloads from injecting twice.
        if (!injected) {
            injected = true;
            CollectionWallpaperFragmentInjector injector = (CollectionWallpaperFragmentInjector) n();
            CollectionWallpaperFragment fragment = (CollectionWallpaperFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflaters get the wrapped context, so views they inflate are tied to this fragment's
        // component.
        return inflater.cloneInContext(new l_2(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        l_2 componentContextWrapper = this.componentContextWrapper;
        // A retained fragment attached again to another activity would keep a stale wrapper, so
        // this check fails in that case.
        h2_2.e(componentContextWrapper == null
                || h_2.b(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            CollectionWallpaperFragmentInjector injector = (CollectionWallpaperFragmentInjector) n();
            CollectionWallpaperFragment fragment = (CollectionWallpaperFragment) this;
        }
    }
}
