/*
 * Resumption point for a suspended IndexedFlowCollector.emit. When resumed, it records the result,
 * sets the sign bit of label and calls emit again with itself as the continuation and null as the
 * value.
 */
package app.wallpaper.fentanix;

import continuations.ContinuationImpl;
import coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final IndexedFlowCollector collector;

    public EmitContinuation(IndexedFlowCollector indexedFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = indexedFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
