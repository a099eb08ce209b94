package app.success;

import android.view.View;

import com.wp3.databinding.ViewItemSuccessSeeAllBinding;

import kotlin.jvm.functions.Function1;

/** The "see all" row's bind method: ViewItemSuccessSeeAllBinding::bind. */
public final class k_2 implements Function1<View, ViewItemSuccessSeeAllBinding> {
    public static final k_2 c = new k_2();

    private k_2() {
    }

    @Override
    public ViewItemSuccessSeeAllBinding invoke(View view) {
        return ViewItemSuccessSeeAllBinding.bind(view);
    }
}
