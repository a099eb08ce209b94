/*
 * Three-argument function object that expects Integer arguments and picks its body by kind. Kind 0
 * passes the three Integers to the ad span-size helper. Every other kind returns the first
 * argument unchanged.
 */
package app.ui.epoxy;

import com.wp3.design.AdView;
import com.wp3.screens.success.SuccessFragment;

import functions.Function3;

// Three-argument function object whose behaviour is selected by kind.
public final class TripleArgLambda implements Function3 {
    public final int kind;

    public TripleArgLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Integer num = (Integer) obj;
        switch (i) {
            case 0:
                return AdView.spanSizeFirst(num, (Integer) obj2, (Integer) obj3);
            default:
                // Each getClass() call throws NullPointerException when its Integer is null, so
                // all three arguments must be non-null.
                num.getClass();
                ((Integer) obj2).getClass();
                ((Integer) obj3).getClass();
                int i2 = SuccessFragment.INITIAL_INDEX;
                return num;
        }
    }
}
