/*
 * Reacts to each new language list. It rebuilds the RecyclerView rows from the list, then colours
 * the save label with the primary colour when any model is selected, or with the disabled colour
 * otherwise. create stores its first argument in models and invokeSuspend reads it back, so each
 * emitted list gets its own instance.
 */
package app.language.ui;

import androidx.core.content.ContextCompat;

import com.wallpapers.wallpaper4k.livewallpaper.R;
import android.widget.TextView;

import com.wp3.databinding.FragmentLanguageBinding;
import com.wp3.screens.language.LanguageFragment;
import com.wp3.utils.LanguageUtils;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import app.wp3.ui.ViewActionLambda;

import kotlin.jvm.functions.Function1;


import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class LanguageSaveButtonCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Holds the value passed as the first argument to create; it is cast to the model list in
   * invokeSuspend.
   */
  public Object models;
  public final FragmentLanguageBinding binding;
  public final LanguageFragment fragment;

  public LanguageSaveButtonCoroutine(final FragmentLanguageBinding binding, final LanguageFragment fragment,
      final Continuation continuation) {
    super(2, continuation);
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public final Continuation create(final Object value, final Continuation continuation) {
    LanguageSaveButtonCoroutine coroutine = new LanguageSaveButtonCoroutine(binding, fragment, continuation);
    coroutine.models = value;
    return coroutine;
  }

  @Override
  public final Object invoke(final Object scope, final Object value) {
    // The first argument is the emitted list, not a scope; create keeps it in models.
    final LanguageSaveButtonCoroutine coroutine = (LanguageSaveButtonCoroutine) create(
        scope, (Continuation) value);
    final Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    ResultKt.throwOnFailure(result);
    final List<LanguageUtils.LanguageModel> list = (List<LanguageUtils.LanguageModel>) models;
    final FragmentLanguageBinding binding = this.binding;
    // The row builder gets both the list and the fragment, with mode code 3 choosing the
    // ViewActionLambda behaviour.
    binding.rvLanguage.withModels((Function1) new ViewActionLambda(3, list, fragment));

    boolean selected = false;
    // An empty list leaves the label in the disabled colour.
    if ((list instanceof Collection && ((Collection) list).isEmpty())) {
      selected = false;
    } else {
      final Iterator<LanguageUtils.LanguageModel> iterator = list.iterator();
      // Stops at the first selected model; for example [unselected, selected, unselected] sets
      // selected true after two checks.
      while (iterator.hasNext()) {
        if (iterator.next().isSelected()) {
          selected = true;
          break;
        }
      }

    }

    // The colour is resolved through the label's own context, so it follows that view's theme.
    final TextView tvSave = binding.tvSave;
    final int color;
    if (selected) {
      color = ContextCompat.getColor(tvSave.getContext(), R.color.primary);
    } else if (!selected) {
      color = ContextCompat.getColor(tvSave.getContext(), R.color.language_save_disabled);
    } else {
      throw new NoWhenBranchMatchedException();
    }
    tvSave.setTextColor(color);
    return Unit.INSTANCE;
  }
}
