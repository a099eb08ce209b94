/*
 * Passes each value to a downstream FlowCollector, chosen by the fixed mode: modes 0 to 3 forward
 * it only when a test passes, and any other mode forwards one half of a Pair.
 */
package app.wallpaper.fentanix

import kotlinx.coroutines.flow.FlowCollector

// Filters or maps each value according to the mode before passing it downstream
class CollectorWrapper(val downstream: FlowCollector<Any?>, val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Mode 0 forwards any non-null value; the cast throws if a non-null value is not a
                // Boolean.
                if (value as Boolean? != null) {
                    this.downstream.emit(value)
                }
            }
            1 -> {
                // Modes 1 and 2 cast to List, so a non-list value throws; mode 1 forwards only
                // empty lists and mode 2 only non-empty ones.
                if ((value as List<*>).isEmpty()) {
                    this.downstream.emit(value)
                }
            }
            2 -> {
                if ((value as List<*>).isNotEmpty()) {
                    this.downstream.emit(value)
                }
            }
            3 -> {
                if (value == Unit) {
                    this.downstream.emit(value)
                }
            }
            // Modes 4 and above always emit, unwrapping the Pair (first for 4, second for 5 and
            // up); a non-Pair value throws.
            4 -> {
                this.downstream.emit((value as Pair<*, *>).first)
            }
            else -> {
                this.downstream.emit((value as Pair<*, *>).second)
            }
        }
    }
}
