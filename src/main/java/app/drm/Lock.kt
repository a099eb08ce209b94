package app.drm

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.prepareGet
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentLength
import io.ktor.utils.io.ByteReadChannel
import java.io.File
import java.io.FileNotFoundException

/**
 * The app's downloader: writes a URL's body to a local path, reporting progress as a fraction.
 * (The merged library parts of this class - media DRM, track selection, extractor, Material
 * calendar style, kotlin-reflect descriptors - were cut: nothing of the app calls them.)
 */
open class Lock {

    constructor()

    suspend fun downloadFile(
        url: String,
        output: String,
        onSuccess: () -> Unit,
        onProgress: (Float) -> Unit,
        onError: (String) -> Unit
    ) {
        val client = HttpClient(OkHttp)
        val file = File(output)
        try {
            // An existing file counts as success without checking its contents. The client is
            // still closed by the finally block.
            if (file.exists()) {
                onSuccess()
                return
            }
            copyTo(client, url, file) { onProgress(it) }
            onSuccess()
        } catch (e: Exception) {
            // The file is deleted on any exception, so a partly written file does not make a later
            // call skip the download.
            onError(e.message ?: "Failed to download file: $url")
            file.delete()
        } finally {
            client.close()
        }
    }

    @Throws(FileNotFoundException::class)
    suspend fun downloadFileWithProgress(
        client: HttpClient,
        url: String,
        output: String,
        onProgress: suspend (Float) -> Unit
    ) {
        // The caller owns the client, so it is not closed here. Exceptions, including a non-OK
        // status, reach the caller and the file is not deleted here.
        val file = File(output)
        if (file.exists()) {
            onProgress(1f)
            return
        }
        copyTo(client, url, file) { onProgress(it) }
        onProgress(1f)
    }

    /**
     * GETs [url] into a temporary file next to [file], renamed into place once complete, so a
     * partly written file never counts as downloaded. A non-OK status throws.
     */
    private suspend fun copyTo(client: HttpClient, url: String, file: File, onProgress: suspend (Float) -> Unit) {
        file.parentFile?.mkdirs()
        // A temporary file of its own: a second download of the same file (the pager's download
        // ahead and a set) must not write into the same one.
        val part = File.createTempFile(file.name, ".part", file.parentFile)
        try {
            client.prepareGet(url).execute { response ->
                if (response.status != HttpStatusCode.OK) {
                    throw FileNotFoundException("Failed to download file: $url")
                }
                val total = response.contentLength() ?: -1L
                val channel: ByteReadChannel = response.bodyAsChannel()
                val buffer = ByteArray(8192)
                var done = 0L
                part.outputStream().use { out ->
                    while (true) {
                        val read = channel.readAvailable(buffer, 0, buffer.size)
                        if (read < 0) break
                        if (read == 0) { if (channel.isClosedForRead) break else continue }
                        out.write(buffer, 0, read)
                        done += read
                        if (total > 0) onProgress(done.toFloat() / total)
                    }
                }
            }
        } catch (e: Throwable) {
            part.delete()
            throw e
        }
        if (!part.renameTo(file)) {
            part.delete()
            throw FileNotFoundException("Failed to store file: $file")
        }
    }
}
