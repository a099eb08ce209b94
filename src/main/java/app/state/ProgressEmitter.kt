/*
 * Turns byte counts into a progress callback, with kind choosing the callback's type.
 */
package app.state

/**
 * 下载进度回调
 * kind 为 0 时回调百分比，否则回调 0..1 之间的比例
 */
class ProgressEmitter(
    private val kind: Int,
    private val callback: Any,
) {
    suspend fun emit(downloadedBytes: Long, totalBytes: Long) {
        when (kind) {
            // With 250 of 1000 bytes, the callback gets 25.
            0 -> (callback as (Int) -> Unit).invoke((downloadedBytes * 100f / totalBytes).toInt())
            else -> {
                // Other kinds get a 0..1 fraction, or 0 when totalBytes is not positive.
                val progress = if (totalBytes > 0) downloadedBytes.toFloat() / totalBytes else 0f
                (callback as suspend (Float) -> Unit).invoke(progress)
            }
        }
    }
}
