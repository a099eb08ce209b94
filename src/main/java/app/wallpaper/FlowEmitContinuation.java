/*
 * Carries the suspended state of CollectorWrapper.emit. When resumed, it stores the result, sets
 * the top bit of label and calls emit again with a null value and itself as continuation.
 */
package app.wallpaper;

import app.wallpaper.fentanix.CollectorWrapper;

public final class FlowEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final CollectorWrapper collector;
    public int label;

    public FlowEmitContinuation(CollectorWrapper collectorWrapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collectorWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
