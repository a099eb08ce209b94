package app.language.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import base.BaseFragment;

import com.wp3.screens.language.LanguageFragment;

import componentmanager.ComponentContextWrapper;
import componentmanager.ComponentManager;

import componentowner.GeneratedComponentOwner;

import preconditions.StateChecks;

import utils.AdViewUtils;

import viewmodelfactory.ViewModelFactories;

/** Hilt base for {@link LanguageFragment} that owns its component and wrapped context. */
public abstract class BaseLanguageFragment<VB extends ViewBinding> extends BaseFragment<VB>
    implements GeneratedComponentOwner {
  public ComponentContextWrapper componentManager;
  public boolean contextReady;
  public volatile ComponentManager component;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public final void initComponentManager() {
    if (componentManager == null) {
      componentManager = new ComponentContextWrapper(super.getContext(), this);
      contextReady = AdViewUtils.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextReady) {
      return null;
    } else {
      initComponentManager();
      return componentManager;
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = new ComponentManager(this);
        }
      }
    }
    return component.generatedComponent();
  }

  private void injectIfNecessary() {
    if (!injected) {
      injected = true;
      // LanguageFragment has no injected members; only the casts remain.
      final LanguageFragmentInjector component =
          (LanguageFragmentInjector) generatedComponent();
      final LanguageFragment fragment =
          (LanguageFragment) this;
    }
  }

  @Override
  public final void onAttach(final Context context) {
    super.onAttach(context);
    initComponentManager();
    injectIfNecessary();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
    final LayoutInflater localInflater = super.onGetLayoutInflater(bundle);

    // Views inflated through this inflater see a context wrapped around this fragment.
    return localInflater.cloneInContext(
        new ComponentContextWrapper(localInflater, this));
  }

  @Override
  public final void onAttach(final Activity activity) {
      super.onAttach(activity);
      final ComponentContextWrapper contextWrapper = componentManager;
      StateChecks.checkState(
          contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments"
          + " should not be retained.");
      initComponentManager();
      injectIfNecessary();
  }
}
