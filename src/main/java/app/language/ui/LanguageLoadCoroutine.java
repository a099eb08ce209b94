package app.language.ui;

import androidx.lifecycle.ViewModelKt;

import com.wp3.screens.language.LanguageFragment;

import continuations.CoroutineContinuation;

import coroutines.CoroutineUtils;

import functions.TwoArgFunction;

import results.ResultChecks;

import runtime.UnitValue;

import suspending.SuspendBlock;

public final class LanguageLoadCoroutine extends SuspendBlock implements TwoArgFunction {
  public final LanguageFragment fragment;

  public LanguageLoadCoroutine(final LanguageFragment fragment, final CoroutineContinuation continuation) {
    super(2, continuation);
    this.fragment = fragment;
  }

  @Override
  public final CoroutineContinuation create(final Object value, final CoroutineContinuation continuation) {
    return new LanguageLoadCoroutine(fragment, continuation);
  }

  @Override
  public final Object invoke(final Object scope, final Object value) {
    final LanguageLoadCoroutine coroutine = (LanguageLoadCoroutine) create(
        scope, (CoroutineContinuation) value);
    final UnitValue unit = UnitValue.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    ResultChecks.throwOnFailure(result);
    final LanguageFragment fragment = this.fragment;
    final LanguageViewModel viewModel = (LanguageViewModel) fragment.viewModelLazy.getValue();
    CoroutineUtils.launch(
            ViewModelKt.getViewModelScope(viewModel), null, null, new ApplyLocaleCoroutine(viewModel, null), 3)
        .onCompletion(new LanguageFragmentHandler(fragment, 0));
    return UnitValue.INSTANCE;
  }
}
