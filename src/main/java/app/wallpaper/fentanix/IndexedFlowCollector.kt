package app.wallpaper.fentanix

import kotlinx.coroutines.flow.FlowCollector

/** The name IndexedFlow gives CollectorWrapper: the same filtering/mapping modes, handed on. */
class IndexedFlowCollector(downstream: FlowCollector<Any?>, mode: Int) :
    FlowCollector<Any?> by CollectorWrapper(downstream, mode)
