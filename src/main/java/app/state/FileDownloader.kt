/*
 * Downloads one url to path through client.downloadFileWithProgress, using the shared HttpClient
 * and a ProgressUpdater that writes this file's weight slot.
 */
package app.state

import io.ktor.client.HttpClient
import app.drm.Lock
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.CancellationException

/**
 * 文件下载器
 * 负责处理单个文件的下载操作
 */
class FileDownloader(
    private val client: Lock,
    private val file: HttpClient,
    private val url: String,
    private val path: String,
    private val scope: ProducerScope<Any>,
    private val progressHandle: Mutex,
    private val weights: MutableList<Float>,
    private val index: Int,
    private val count: Int,
) {
    suspend fun download() {
        try {
            client.downloadFileWithProgress(file, url, path,
                    ProgressUpdater(progressHandle, weights, index, count, scope))
        } catch (e: Exception) {
            // Any exception is reported as ErrorResult, with "Unknown error" when its message is
            // null.
            scope.send(ErrorResult(e.message ?: "Unknown error"))
            // Cancelling the shared scope also stops sibling downloads, and keeps the original
            // exception as the cause.
            scope.cancel(CancellationException("Download failed").also { it.initCause(e) })
        }
    }
}
