/*
 * Holds the language screen's state: the language models in a state flow that starts empty, and
 * the chosen locale string, seeded from the stored preference. getSelectedLanguage turns that
 * locale into a Language in three steps. It checks the current list first, then the catalog using
 * the stored preference, and last the first catalog entry.
 */
package app.language.ui;

import androidx.lifecycle.ViewModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.wp3.utils.LanguageUtils;

import java.util.Iterator;
import java.util.List;

import app.core.AppPreferences;
import app.core.LanguageCatalog;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class LanguageViewModel extends ViewModel {
  public final MutableStateFlow<List<LanguageUtils.LanguageModel>> languages =
      StateFlowKt.MutableStateFlow(CollectionsKt.<LanguageUtils.LanguageModel>emptyList());
  /**
   * Matched against each model's locale with null-aware equality in both this class and
   * ApplyLocaleCoroutine.
   */
  public String selectedLocale;

  public LanguageViewModel() {
    this.selectedLocale = AppPreferences.INSTANCE.getPref_language();
  }

  public final LanguageUtils.Language getSelectedLanguage() {
    final Iterator iterator = ((Iterable) this.languages.getValue()).iterator();
    LanguageUtils.LanguageModel model = null;
    while (iterator.hasNext()) {
      final LanguageUtils.LanguageModel candidate = (LanguageUtils.LanguageModel) iterator.next();
      if (Intrinsics.areEqual(candidate.getLanguage().getLocale(), selectedLocale)) {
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
    // This step looks up the stored preference, not selectedLocale; for example, with an empty
    // list, selectedLocale "de" and preference "en", it returns the catalog's "en" entry.
    final String locale = AppPreferences.INSTANCE.getPref_language();
    final List catalog = LanguageCatalog.languages;
    LanguageUtils.Language language3 = null;
    for (final Object item : catalog) {
      if (Intrinsics.areEqual(((LanguageUtils.Language) item).getLocale(), locale)) {
        language3 = (LanguageUtils.Language) item;
        break;
      }
    }
    // Fall back to the first catalog language when the stored locale is unknown.
    if (language3 == null) {
      // The catalog must be non-empty here, since get(0) on an empty list throws
      // IndexOutOfBoundsException.
      language3 = (LanguageUtils.Language) catalog.get(0);
    }
    return language3;
  }
}
