/*
 * Connects a view-binding fragment to Hilt. onAttach creates the context wrapper once and runs the
 * one-time injection step. getContext and onGetLayoutInflater hand out contexts wrapped around
 * this fragment. The fragment component is built lazily under a lock. initComponentManager sets
 * componentManager and contextReady together, and every later call reuses that first wrapper.
 */
package app.language.ui;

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

import com.wp3.screens.language.LanguageFragment;






/** Hilt base for {@link LanguageFragment} that owns its component and wrapped context. */
public abstract class BaseLanguageFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB>
    implements GeneratedComponentManager<Object> {
  /**
   * Null until the first attach, then kept for the fragment's lifetime.
   */
  public ContextWrapper componentManager;
  /**
   * When true, getContext keeps returning the wrapper even after the host context has gone null.
   */
  public boolean contextReady;
  /**
   * Volatile so the double-checked creation in generatedComponent publishes a fully built manager
   * to other threads.
   */
  public volatile FragmentComponentManager component;
  public final Object componentLock = new Object();
  /**
   * Guards injection, since both onAttach overloads call injectIfNecessary.
   */
  public boolean injected = false;

  public final void initComponentManager() {
    if (componentManager == null) {
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null only while detached and the get-context fix flag left contextReady false.
    if (super.getContext() == null && !contextReady) {
      return null;
    } else {
      initComponentManager();
      return componentManager;
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // Checked again inside the lock so two racing threads create only one manager.
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = new FragmentComponentManager(this);
        }
      }
    }
    return component.generatedComponent();
  }

  private void injectIfNecessary() {
    if (!injected) {
      injected = true;
      // LanguageFragment has no injected members; only the casts remain.
      final WallpaperComponent component =
          (WallpaperComponent) generatedComponent();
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
        FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  /**
   * A reattach must come from the same activity the existing wrapper points to; otherwise
   * checkState fails with the given message.
   */
  @Override
  public final void onAttach(final Activity activity) {
      super.onAttach(activity);
      final ContextWrapper contextWrapper = componentManager;
      Preconditions.checkState(
          contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments"
          + " should not be retained.");
      initComponentManager();
      injectIfNecessary();
  }
}
