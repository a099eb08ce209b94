package app.success;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import base.BaseBindingFragment;

import com.wp3.screens.success.SuccessFragment;

/**
 * Fragment base that wraps its context and injects itself once on first attach.
 */
public abstract class BaseSuccessFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> implements ra.b {
    public volatile pa.h_2 componentManager = null;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public pa.l_2 componentContext;
    public boolean contextEmbedded;

    /**
     * Builds the wrapper only once; later calls keep the first context.
     */
    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new pa.l_2(super.getContext(), this);
            this.contextEmbedded = b5.a_2.R(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Without a host context and no embedded flag, callers see null instead of a wrapper
        // around null.
        if (super.getContext() == null && !this.contextEmbedded) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return oa.d_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object n() {
        // Double-checked locking; componentManager is volatile so the second check sees the
        // published instance.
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
        initComponentContext();
        // The injected flag keeps the two onAttach overloads from injecting twice.
        if (!this.injected) {
            this.injected = true;
            SuccessFragmentInjector injector = (SuccessFragmentInjector) n();
            SuccessFragment successFragment = (SuccessFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Every inflater gets a fresh wrapper so inflated views resolve the component context.
        return onGetLayoutInflater.cloneInContext(new pa.l_2(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        pa.l_2 componentContextWrapper = this.componentContext;
        // Reattaching to a different activity fails this check; the fragment must not be retained
        // across activities.
        com.google.common.base.Preconditions.checkState(componentContextWrapper == null || pa.h_2.b(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            SuccessFragmentInjector injector = (SuccessFragmentInjector) n();
            SuccessFragment successFragment = (SuccessFragment) this;
            injector.getClass();
        }
    }
}
