/*
 * Raises the dialog's shown progress by one every half second, switching to the main thread for
 * each update, until the coroutine is cancelled.
 */
package app.wp3.ui

import com.wp3.databinding.DialogDownloadBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 加载进度
 */
internal suspend fun DownloadDialog.downloadProgress(
    binding: DialogDownloadBinding,
) {
    repeat(Int.MAX_VALUE) { i ->
        withContext(Dispatchers.Main) {
            updateProgress(i)
        }
        delay(500)
    }
}
