package app.wp3.generated;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.wallpaper.BaseWallpaperFragment;
import app.wallpaper.BaseWallpaperViewModel;

import com.wp3.screens.home.VipWallpaperFragment;

public abstract class HiltVipWallpaperFragment<VB extends ViewBinding, VM extends BaseWallpaperViewModel> extends BaseWallpaperFragment<VB, VM> implements ra.b {
    public pa.l_2 componentContext;
    public boolean hasLegacyContext;
    public volatile pa.h_2 componentManager;
    public final Object componentLock = new Object();
    public boolean isInjected = false;

    /**
     * The component context is built only once. hasLegacyContext is taken from the same super
     * context at that moment.
     */
    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new pa.l_2(super.getContext(), this);
            this.hasLegacyContext = b5.a_2.R(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while unattached and no legacy context was recorded. Otherwise it
        // returns the component context.
        if (super.getContext() == null && !this.hasLegacyContext) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return oa.d_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * componentManager is volatile, so a non-null read sees a fully built manager. The lock
     * ensures only one manager is built.
     */
    @Override
    public final Object n() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new pa.h_2(this);
                }
            }
        }
        return this.componentManager.n();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // isInjected stops a second run when both onAttach overloads fire for one attach.
        if (!this.isInjected) {
            this.isInjected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            VipWallpaperFragmentInjector injector = (VipWallpaperFragmentInjector) n();
            VipWallpaperFragment fragment = (VipWallpaperFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a new pa.l_2 context bound to this fragment, so views inflated through
        // it see that context.
        return inflater.cloneInContext(new pa.l_2(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        pa.l_2 c = this.componentContext;
        // Checks that a repeat attach comes from the activity the component context was built on.
        // The first attach always passes because c is still null.
        com.google.common.base.Preconditions.checkState(c == null || pa.h_2.b(c) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.isInjected) {
            this.isInjected = true;
            VipWallpaperFragmentInjector injector = (VipWallpaperFragmentInjector) n();
            VipWallpaperFragment fragment = (VipWallpaperFragment) this;
            injector.getClass();
        }
    }
}
