package app.animation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.wp3.screens.splash.SplashFragment;

import app.adview.AdViewUtils;

import app.base.BaseViewBindingFragment;

import app.core.AppPreferences;

import app.di.GeneratedComponentOwner;
import app.di.factories.ViewModelFactoryHelper;
import app.di.managers.ComponentContextWrapper;
import app.di.managers.ComponentManager;

import app.main.ComponentEntryPoint;

import collect.ActivityUtils;

/**
 * Fragment that wraps its context for component injection and fills its fields once on attach.
 */
public abstract class InjectedBindingFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponentOwner {
    public boolean contextWrapped;
    public ComponentContextWrapper componentManager;
    public final Object componentLock = new Object();
    public volatile ComponentManager generatedComponentHolder;
    public boolean injectionDone = false;

    public final void initContextWrapper() {
        // Built once; later calls keep the first wrapper and its contextWrapped flag.
        if (this.componentManager == null) {
            this.componentManager = new ComponentContextWrapper(super.getContext(), this);
            this.contextWrapped = AdViewUtils.isInjectable(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only before attach, unless the context was already marked injectable.
        if (super.getContext() == null && !this.contextWrapped) {
            return null;
        }
        initContextWrapper();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // app.di.GeneratedComponentOwner
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets threads skip the lock once the holder
        // exists, and the lock makes sure only one holder is created.
        if (this.generatedComponentHolder == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new ComponentManager(this);
                }
            }
        }
        return this.generatedComponentHolder.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    public final void inject() {
        // The flag makes injection run once, even though both onAttach overloads call it.
        if (!this.injectionDone) {
            this.injectionDone = true;
            HttpClientScope component = (HttpClientScope) generatedComponent();
            ((SplashFragment) this).preferences = (AppPreferences) ((ComponentEntryPoint) component).singletonComponent.preferencesProvider.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a wrapped context so they can reach this fragment's component.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = this.componentManager;
        // A second attach must be to the same activity as the first, since the wrapper keeps the
        // first context.
        ActivityUtils.checkState(componentContextWrapper == null || ComponentManager.getActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
