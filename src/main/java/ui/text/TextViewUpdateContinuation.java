/*
 * Continuation for TextAnimator.animate: on resume it stores the result, sets the top bit of label
 * and calls animate again with itself.
 */
package ui.text;

import android.widget.TextView;

import continuations.ContinuationImpl;
import coroutines.Continuation;

public final class TextViewUpdateContinuation extends ContinuationImpl {
    /**
     * These fields hold a TextView, two ints, two longs and a float; this class declares them but
     * never reads them.
     */
    public TextView L$0;
    public int I$0;
    public int I$1;
    public long J$0;
    public long J$1;
    public float F$0;
    public Object result;
    public int label;
    public final TextAnimator this$0;

    public TextViewUpdateContinuation(TextAnimator textAnimator, Continuation continuation) {
        super(continuation);
        this.this$0 = textAnimator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE keeps the low bits, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return TextAnimator.animate(this.this$0, null, 0, 0L, this);
    }
}
