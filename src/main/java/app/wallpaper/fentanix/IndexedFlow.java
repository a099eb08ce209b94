/*
 * Flow wrapper that collects its upstream through an IndexedFlowCollector carrying this flow's
 * index, so each upstream value reaches the given collector by way of that tagged collector.
 */
package app.wallpaper.fentanix;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class IndexedFlow implements Flow {
    public final int index;
    public final Flow upstream;

    public IndexedFlow(Flow upstream, int index) {
        this.index = index;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        Flow upstream = this.upstream;
        // Indexes 0, 1 and 2 are passed through as they are; any other value, negative or larger,
        // becomes 3.
        switch (i) {
            case 0:
                Object objCollect = upstream.collect(new IndexedFlowCollector(flowCollector, 0), continuation);
                // When the upstream collect suspends, the marker is handed back so the caller
                // suspends too; otherwise collection has finished and Unit is returned.
                return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : unit;
            case 1:
                Object objCollect2 = upstream.collect(new IndexedFlowCollector(flowCollector, 1), continuation);
                return objCollect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect2 : unit;
            case 2:
                Object objCollect3 = upstream.collect(new IndexedFlowCollector(flowCollector, 2), continuation);
                return objCollect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect3 : unit;
            default:
                Object objCollect4 = upstream.collect(new IndexedFlowCollector(flowCollector, 3), continuation);
                return objCollect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect4 : unit;
        }
    }
}
