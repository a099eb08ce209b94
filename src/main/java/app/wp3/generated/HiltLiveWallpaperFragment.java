/*
 * Supplies LiveWallpaperFragment, through the BaseWallpaperFragment chain, with Hilt's fragment
 * plumbing: a context wrapper built on first attach, a per-fragment component manager created on
 * demand, an inflater cloned onto a fresh wrapper, and a view model factory that passes the
 * default one to Hilt. Both onAttach overloads share one path. They wrap the host context once,
 * then run a one-time block whose only effect is to check that the component is a
 * WallpaperComponent and this object a LiveWallpaperFragment.
 */
package app.wp3.generated;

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

import com.wp3.screens.home.LiveWallpaperFragment;

public abstract class HiltLiveWallpaperFragment<VB extends ViewBinding, VM extends BaseWallpaperViewModel> extends BaseWallpaperFragment<VB, VM> implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean hasLegacyContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean isInjected = false;

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasLegacyContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before the first attach, because the flag still defaults to false. It also
        // returns null after a detach, unless the context fix is disabled; in that case the
        // wrapper from the first attach keeps being returned.
        if (super.getContext() == null && !this.hasLegacyContext) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The fragment's own default factory is handed to Hilt as the delegate, so view models
        // Hilt does not provide still come from that factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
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
        // androidx's Fragment.onAttach(Context) calls onAttach(Activity) when the host has an
        // activity, so the overload below runs first, inside this call. The two steps after it
        // then find their work already done.
        super.onAttach(context);
        ensureComponentContext();
        if (!this.isInjected) {
            // Setting the flag before the casts means a ClassCastException from either leaves it
            // true, so no later attach repeats the check.
            this.isInjected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            WallpaperComponent injector = (WallpaperComponent) generatedComponent();
            LiveWallpaperFragment fragment = (LiveWallpaperFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a new FragmentContextWrapper context bound to this fragment, so views inflated through
        // it see that context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper c = this.componentContext;
        com.google.common.base.Preconditions.checkState(c == null || FragmentComponentManager.findActivity(c) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.isInjected) {
            this.isInjected = true;
            WallpaperComponent injector = (WallpaperComponent) generatedComponent();
            LiveWallpaperFragment fragment = (LiveWallpaperFragment) this;
            injector.getClass();
        }
    }
}
