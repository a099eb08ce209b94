/*
 * Stores one file's fraction in the shared weights list and sends the average over all slots as a
 * ProgressResult percentage.
 */
package app.state

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * 记录单个文件的进度，并发送所有文件的平均百分比
 */
class ProgressUpdater(
    private val handle: Mutex,
    private val weights: MutableList<Float>,
    private val index: Int,
    private val totalSlots: Int,
    private val scope: ProducerScope<Any>,
) : suspend (Float) -> Unit {
    override suspend fun invoke(value: Float) {
        // The lock keeps each write, sum and send together across concurrent files.
        handle.withLock {
            weights[index] = value.coerceIn(0f, 1f)
            // For example, 0.8 and 0.4 over two slots give 0.6, which is sent as 60.
            val combined = weights.sum() / totalSlots
            scope.send(
                ProgressResult((combined * 100).toInt()),
            )
        }
    }
}
