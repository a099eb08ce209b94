/*
 * Coroutine lambda that takes each emitted item list for a SuccessFragment and rebuilds the
 * fragment's Epoxy models from it. create copies the lambda with the list stored in items, and
 * invoke runs the body immediately and returns Unit. The body calls withModels on the binding's
 * recycler view with a ViewActionLambda built from the list and the fragment.
 */
package app.success;

import app.base.BaseViewBindingFragment;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.wp3.databinding.FragmentSuccessBinding;
import com.wp3.screens.success.SuccessFragment;

import java.util.List;

public final class SuccessItemsCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object items;
    public final SuccessFragment fragment;

    public SuccessItemsCollector(SuccessFragment successFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = successFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SuccessItemsCollector successItemsCollector = new SuccessItemsCollector(this.fragment, continuation);
        successItemsCollector.items = obj;
        return successItemsCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument is cast to List here, so any other type fails with ClassCastException
        // before the body runs.
        SuccessItemsCollector successItemsCollector = (SuccessItemsCollector) create((List) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        successItemsCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value; the body never suspends, so it completes in this call.
        kotlin.ResultKt.throwOnFailure(obj);
        List list = (List) this.items;
        int i = SuccessFragment.INITIAL_INDEX;
        BaseViewBindingFragment baseFragment = this.fragment;
        FragmentSuccessBinding fragmentSuccessBinding = (FragmentSuccessBinding) baseFragment.binding;
        // With no binding or recycler view the list is left unused and Unit is still returned.
        if (fragmentSuccessBinding != null) {
            EpoxyRecyclerView epoxyRecyclerView = fragmentSuccessBinding.epoxyRecyclerView;
            if (epoxyRecyclerView != null) {
                epoxyRecyclerView.withModels((kotlin.jvm.functions.Function1) new app.wp3.ui.ViewActionLambda(5, list, baseFragment));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
