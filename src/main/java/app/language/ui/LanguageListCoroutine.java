package app.language.ui;

import collections.CollectionSizes;

import com.wp3.screens.language.LanguageFragment;
import com.wp3.utils.LanguageUtils;

import continuations.CoroutineContinuation;

import functions.TwoArgFunction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import results.ResultChecks;

import runtime.UnitValue;

import app.core.LanguageCatalog;

import state.MutableObservableState;

import suspending.SuspendBlock;

public final class LanguageListCoroutine extends SuspendBlock implements TwoArgFunction {
  public final LanguageFragment fragment;

  public LanguageListCoroutine(
      final LanguageFragment fragment, final CoroutineContinuation continuation) {
    super(2, continuation);
    this.fragment = fragment;
  }

  @Override
  public final CoroutineContinuation create(final Object value, final CoroutineContinuation continuation) {
    return new LanguageListCoroutine(fragment, continuation);
  }

  @Override
  public final Object invoke(final Object scope, final Object value) {
    final LanguageListCoroutine coroutine = (LanguageListCoroutine) create(
        scope, (CoroutineContinuation) value);
    final UnitValue unit = UnitValue.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    ResultChecks.throwOnFailure(result);
    final LanguageViewModel viewModel = (LanguageViewModel) fragment.viewModelLazy.getValue();
    final MutableObservableState languages = viewModel.languages;
    final List<LanguageUtils.Language> languageList = LanguageCatalog.languages;
    final int collectionSizeOrDefault = CollectionSizes.sizeOrDefault(languageList, 10);
    final ArrayList<LanguageUtils.LanguageModel> models = new ArrayList<>(collectionSizeOrDefault);
    final Iterator<LanguageUtils.Language> iterator = languageList.iterator();
    while (iterator.hasNext()) {
      final LanguageUtils.LanguageModel languageModel =
          new LanguageUtils.LanguageModel(iterator.next(), false);
      models.add(languageModel);
    }
    languages.setValue(models);
    return UnitValue.INSTANCE;
  }
}
