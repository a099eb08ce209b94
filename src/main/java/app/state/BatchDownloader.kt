/*
 * Downloads each url and path pair concurrently, one FileDownloader per async child, all sharing
 * one HttpClient, one Mutex and a per-file weights list that ProgressUpdater averages. IdleState
 * is sent once every download finishes.
 */
package app.state

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import app.drm.Lock
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.sync.Mutex
import java.io.File

/**
 * 批量下载引擎
 * 负责实际的文件下载逻辑
 */
class BatchDownloader(
    private val files: List<Pair<String, String>>,
    private val client: Lock,
) {
    suspend fun download(scope: ProducerScope<Any>) {
        // Nothing is fetched if every path already exists, and an empty list also lands here.
        if (files.all { File(it.second).exists() }) {
            scope.send(IdleState.INSTANCE)
            return
        }

        val weights = MutableList(files.size) { 0f }
        val file = HttpClient(OkHttp)
        val progressHandle = Mutex()

        try {
            files.mapIndexed { index, (fileUrl, filePath) ->
                scope.async {
                    FileDownloader(client, file, fileUrl, filePath, scope,
                            progressHandle, weights, index, files.size).download()
                }
            }.awaitAll()

            // Skipped when a failed download cancels the scope.
            scope.send(IdleState.INSTANCE)
        } catch (e: Exception) {
            // 异常被忽略；单个文件的失败由 FileDownloader 上报
        } finally {
            // The shared client is closed on success or failure.
            file.close()
        }
    }
}
