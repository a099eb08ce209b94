/*
 * Continuation frame that resumes a flow emit. It saves the incoming result, flags itself resumed
 * through the top bit of labelBits, and re-enters emit on the held collector with a null value.
 */
package app.wallpaper.coroutines;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final FlowCollector collector;

    public FlowEmitContinuation(FlowCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // The MIN_VALUE bit marks this frame as already resumed, as Kotlin suspend functions check
        // when they are re-entered.
        this.labelBits |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
