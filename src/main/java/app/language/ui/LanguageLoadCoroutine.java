/*
 * Runs on the fragment's view lifecycle scope, as launched by LanguageActions, and starts
 * ApplyLocaleCoroutine on the view model's scope. A LanguageFragmentHandler with code 0 is
 * attached to that job, so the fragment reacts once the locale work ends. This coroutine itself
 * returns without waiting.
 */
package app.language.ui;

import androidx.lifecycle.ViewModelKt;

import com.wp3.screens.language.LanguageFragment;

import kotlin.coroutines.Continuation;


import kotlin.jvm.functions.Function2;


import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LanguageLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final LanguageFragment fragment;

  public LanguageLoadCoroutine(final LanguageFragment fragment, final Continuation continuation) {
    super(2, continuation);
    this.fragment = fragment;
  }

  @Override
  public final Continuation create(final Object value, final Continuation continuation) {
    return new LanguageLoadCoroutine(fragment, continuation);
  }

  @Override
  public final Object invoke(final Object scope, final Object value) {
    final LanguageLoadCoroutine coroutine = (LanguageLoadCoroutine) create(
        scope, (Continuation) value);
    final Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    ResultKt.throwOnFailure(result);
    final LanguageFragment fragment = this.fragment;
    final LanguageViewModel viewModel = (LanguageViewModel) fragment.viewModelLazy.getValue();
    // Running the locale work on viewModelScope keeps it from being cancelled with the fragment's
    // view; the completion handler runs on normal finish, on failure and on cancellation.
    BuildersKt.launch(
            ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApplyLocaleCoroutine(viewModel, null))
        .invokeOnCompletion(new LanguageFragmentHandler(fragment, 0));
    return Unit.INSTANCE;
  }
}
