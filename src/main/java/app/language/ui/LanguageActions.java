package app.language.ui;

import analytics.Analytics;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavController;

import com.wp3.screens.language.LanguageFragment;

import coroutines.CoroutineUtils;

import functions.NoArgFunction;

import logging.Logger;

import kotlin.Unit;

import tracking.AnalyticsProvider;

public final class LanguageActions implements NoArgFunction {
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
        final Analytics analytics = AnalyticsProvider.analytics;
        Logger.logEvent(analytics, "scLanguage_BACK", null, 6);
        Logger.sendEvent(analytics, "scLanguage_BACK");
        final NavController nav = fragment.navController();
        if (nav != null) {
          nav.navigateUp();
        }
        return Unit.INSTANCE;
      case 1:
        fragment.proceed();
        return Unit.INSTANCE;
      default:
        final LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        CoroutineUtils.launch(
            LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner),
            null,
            null,
            new LanguageLoadCoroutine(fragment, null),
            3);
        return Unit.INSTANCE;
    }
  }
}
