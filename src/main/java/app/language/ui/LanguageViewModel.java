package app.language.ui;

import androidx.lifecycle.ViewModel;

import checks.RuntimeChecks;

import collections.EmptyItems;

import com.wp3.utils.LanguageUtils;

import java.util.Iterator;
import java.util.List;

import app.prefs.PreferenceProperty;

import kotlin.reflect.KProperty;

import app.core.AppPreferences;
import app.core.LanguageCatalog;

import state.MutableObservableState;
import state.StateFactory;

public final class LanguageViewModel extends ViewModel {
  public final MutableObservableState languages =
      StateFactory.create(EmptyItems.INSTANCE);
  public String selectedLocale;

  public LanguageViewModel() {
    final AppPreferences appPreferences = AppPreferences.INSTANCE;
    this.selectedLocale = appPreferences.getPref_language();
  }

  public final LanguageUtils.Language getSelectedLanguage() {
    final Iterator iterator = ((Iterable) this.languages.getValue()).iterator();
    LanguageUtils.LanguageModel model = null;
    while (iterator.hasNext()) {
      final LanguageUtils.LanguageModel candidate = (LanguageUtils.LanguageModel) iterator.next();
      if (RuntimeChecks.areEqual(candidate.getLanguage().getLocale(), selectedLocale)) {
        model = candidate;
        break;
      }
    }
    if (model != null) {
      final LanguageUtils.Language language = model.getLanguage();
      if (language != null) {
        return language;
      }
    }
    final AppPreferences appPreferences = AppPreferences.INSTANCE;
    final String locale = appPreferences.getPref_language();
    final List catalog = LanguageCatalog.languages;
    LanguageUtils.Language language3 = null;
    for (final Object item : catalog) {
      if (RuntimeChecks.areEqual(((LanguageUtils.Language) item).getLocale(), locale)) {
        language3 = (LanguageUtils.Language) item;
        break;
      }
    }
    // Fall back to the first catalog language when the stored locale is unknown.
    if (language3 == null) {
      language3 = (LanguageUtils.Language) catalog.get(0);
    }
    return language3;
  }
}
