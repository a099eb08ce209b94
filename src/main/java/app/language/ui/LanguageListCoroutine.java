/*
 * Fills the view model's language list from the catalog. Each catalog Language becomes a
 * LanguageModel marked unselected, in catalog order, and the finished list replaces the state flow
 * value in a single setValue, so collectors never see a half-built list.
 */
package app.language.ui;

import com.wp3.screens.language.LanguageFragment;
import com.wp3.utils.LanguageUtils;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


import kotlin.Unit;

import app.core.LanguageCatalog;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class LanguageListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final LanguageFragment fragment;

  public LanguageListCoroutine(
      final LanguageFragment fragment, final Continuation continuation) {
    super(2, continuation);
    this.fragment = fragment;
  }

  @Override
  public final Continuation create(final Object value, final Continuation continuation) {
    return new LanguageListCoroutine(fragment, continuation);
  }

  @Override
  public final Object invoke(final Object scope, final Object value) {
    final LanguageListCoroutine coroutine = (LanguageListCoroutine) create(
        scope, (Continuation) value);
    final Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    ResultKt.throwOnFailure(result);
    // Resolving viewModelLazy here creates the view model if it does not exist yet.
    final LanguageViewModel viewModel = (LanguageViewModel) fragment.viewModelLazy.getValue();
    final MutableStateFlow<List<LanguageUtils.LanguageModel>> languages = viewModel.languages;
    final List<LanguageUtils.Language> languageList = LanguageCatalog.languages;
    // The list is sized to the catalog up front, since each entry maps to exactly one model.
    final int collectionSizeOrDefault = languageList.size();
    final ArrayList<LanguageUtils.LanguageModel> models = new ArrayList<>(collectionSizeOrDefault);
    final Iterator<LanguageUtils.Language> iterator = languageList.iterator();
    while (iterator.hasNext()) {
      final LanguageUtils.LanguageModel languageModel =
          new LanguageUtils.LanguageModel(iterator.next(), false);
      models.add(languageModel);
    }
    // An empty catalog stores an empty list.
    languages.setValue(models);
    return Unit.INSTANCE;
  }
}
