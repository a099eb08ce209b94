/*
 * Applies the language chosen on the language screen. It looks up the view model's selected locale
 * in the current language list, compares the result with the stored preference, and on a
 * difference stores the selected language's locale and switches the app locales through
 * AppCompatDelegate. invokeSuspend has no suspension point, so one call does all of this.
 */
package app.language.ui;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import kotlin.jvm.internal.Intrinsics;

import com.wp3.utils.LanguageUtils;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import java.util.Iterator;


import kotlin.Unit;

import app.core.AppPreferences;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class ApplyLocaleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final LanguageViewModel viewModel;

  public ApplyLocaleCoroutine(final LanguageViewModel viewModel, final Continuation continuation) {
    super(2, continuation);
    this.viewModel = viewModel;
  }

  @Override
  public final Continuation create(final Object value, final Continuation continuation) {
    // Each launch gets a fresh instance bound to the same view model; the first argument is not
    // used.
    return new ApplyLocaleCoroutine(viewModel, continuation);
  }

  @Override
  public final Object invoke(final Object scope, final Object value) {
    // Builds a new instance for this continuation and runs its body at once; the result is always
    // Unit.
    final ApplyLocaleCoroutine coroutine =
        (ApplyLocaleCoroutine) create(scope, (Continuation) value);
    final Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    ResultKt.throwOnFailure(result);
    final LanguageViewModel viewModel = this.viewModel;
    final Iterator iterator1 =
        ((Iterable) viewModel.languages.getValue()).iterator();
    LanguageUtils.LanguageModel model = null;
    while (iterator1.hasNext()) {
      final LanguageUtils.LanguageModel candidate = (LanguageUtils.LanguageModel) iterator1.next();
      // Locales are compared with null-aware equality, so a null selectedLocale matches only a
      // model whose locale is null.
      if (Intrinsics.areEqual(candidate.getLanguage().getLocale(), viewModel.selectedLocale)) {
        model = candidate;
        break;
      }
    }
    // Stays null when no model in the list matches, for example when the list is still empty.
    String locale = null;
    if (model != null) {
      final LanguageUtils.Language language = model.getLanguage();
      if (language != null) {
        locale = language.getLocale();
      }
    }
    final AppPreferences appPreferences = AppPreferences.INSTANCE;
    // Example: selectedLocale "fr", the list holds "fr", the stored preference is "en"; then
    // locale is "fr", which differs, so "fr" is stored and applied. When selectedLocale already
    // equals the preference, nothing is written.
    if (!Intrinsics.areEqual(locale, appPreferences.getPref_language())) {
      final String selectedLanguage = viewModel.getSelectedLanguage().getLocale();
      appPreferences.setPref_language(selectedLanguage);
      final LocaleListCompat appLocales =
          LocaleListCompat.forLanguageTags(viewModel.getSelectedLanguage().getLocale());
      // The app locales are set from the same language tag that was just stored, so the preference
      // and the applied locale agree.
      AppCompatDelegate.setApplicationLocales(appLocales);
    }
    return Unit.INSTANCE;
  }
}
