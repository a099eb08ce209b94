/*
 * Handles the language screen's three actions in one callback, chosen by the code given at
 * construction. Code 0 logs the back event and navigates up. Code 1 calls the fragment's proceed.
 * Any other value launches LanguageLoadCoroutine on the fragment's view lifecycle scope.
 */
package app.language.ui;

import analytics.Analytics;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavController;

import com.wp3.screens.language.LanguageFragment;


import kotlin.jvm.functions.Function0;

import logging.Logger;

import kotlin.Unit;

import app.main2.App;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LanguageActions implements Function0<Object> {
  public final int action;
  public final LanguageFragment fragment;

  public LanguageActions(final LanguageFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    switch (action) {
      case 0:
        final Analytics analytics = App.adConfig;
        // The same event name is sent through both logging calls.
        Logger.logEvent(analytics, "scLanguage_BACK");
        Logger.trackEvent(analytics, "scLanguage_BACK");
        final NavController nav = fragment.navController();
        // navController can return null; then the back action only logs.
        if (nav != null) {
          nav.navigateUp();
        }
        return Unit.INSTANCE;
      case 1:
        fragment.proceed();
        return Unit.INSTANCE;
      default:
        final LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        // Tied to the view lifecycle, so the launch is cancelled when the fragment's view is
        // destroyed.
        BuildersKt.launch(
            LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner),
            EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT,
            new LanguageLoadCoroutine(fragment, null));
        return Unit.INSTANCE;
    }
  }
}
