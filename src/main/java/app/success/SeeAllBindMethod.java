/*
 * Exposes ViewItemSuccessSeeAllBinding.bind as a Kotlin Function1, so it can be passed wherever a
 * (View) -> binding function is expected.
 */
package app.success;

import android.view.View;

import com.wp3.databinding.ViewItemSuccessSeeAllBinding;

import kotlin.jvm.functions.Function1;

/** The "see all" row's bind method: ViewItemSuccessSeeAllBinding::bind. */
public final class SeeAllBindMethod implements Function1<View, ViewItemSuccessSeeAllBinding> {
    public static final SeeAllBindMethod INSTANCE = new SeeAllBindMethod();

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private SeeAllBindMethod() {
    }

    @Override
    public ViewItemSuccessSeeAllBinding invoke(View view) {
        return ViewItemSuccessSeeAllBinding.bind(view);
    }
}
