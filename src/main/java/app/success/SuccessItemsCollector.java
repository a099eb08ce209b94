package app.success;

import base.BaseBindingFragment;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.wp3.databinding.FragmentSuccessBinding;
import com.wp3.screens.success.SuccessFragment;

import java.util.List;

/**
 * Coroutine block that pushes each emitted item list into the success screen's recycler.
 */
public final class SuccessItemsCollector extends cf.i_2 implements if_.c {
    public Object items;
    public final SuccessFragment fragment;

    public SuccessItemsCollector(SuccessFragment successFragment, af.e continuation) {
        super(2, continuation);
        this.fragment = successFragment;
    }

    @Override
    public final af.e create(Object obj, af.e continuation) {
        // Each emission gets a fresh block holding that list.
        SuccessItemsCollector successItemsCollector = new SuccessItemsCollector(this.fragment, continuation);
        successItemsCollector.items = obj;
        return successItemsCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SuccessItemsCollector successItemsCollector = (SuccessItemsCollector) create((List) obj, (af.e) obj2);
        we.y_2 unit = we.y_2.a;
        successItemsCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        bf.a_2 coroutineSingletons = bf.a_2.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result is a failure before any UI work.
        kc.y_2.U(obj);
        List list = (List) this.items;
        int i = SuccessFragment.INITIAL_INDEX;
        BaseBindingFragment baseFragment = this.fragment;
        FragmentSuccessBinding fragmentSuccessBinding = (FragmentSuccessBinding) baseFragment.binding;
        // Binding is null once the view is destroyed, so late emissions are skipped.
        if (fragmentSuccessBinding != null) {
            EpoxyRecyclerView epoxyRecyclerView = fragmentSuccessBinding.epoxyRecyclerView;
            if (epoxyRecyclerView != null) {
                epoxyRecyclerView.e(new p9.n_2(5, list, baseFragment));
            }
        }
        return we.y_2.a;
    }
}
