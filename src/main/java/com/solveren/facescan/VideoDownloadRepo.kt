/*
 * Downloads a video from a URL into a new temporary mp4 file, running on the IO dispatcher and
 * copying the response body in fixed-size chunks.
 */
package com.solveren.facescan

import android.content.Context
import com.solveren.util.coroutines.Io
import com.lorbebex.common.android.file.FileUtils
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * 4 * 1024 = 4096 bytes are read per loop pass.
 */
private const val BUFFER_SIZE = 4*1024

class VideoDownloadRepo @Inject constructor(
    private val context: Context,
    @Io private val ioDispatcher: CoroutineDispatcher,
    private val downloadVideoApi: DownloadVideoApi
) {
    // Downloads video and returns the local file, or null when the response has no body
    suspend fun downloadToFile(url: String): File? = withContext(ioDispatcher) {
        val body = downloadVideoApi.download(url).body() ?: return@withContext null
        // use closes the response body after copying, including when copying throws.
        body.use {
            // apply returns the file itself, so it becomes the value of use and of withContext.
            FileUtils.createTempFile(context, "mp4").apply {
                val inputStream = body.byteStream()
                FileOutputStream(this).use { outputStream ->
                    val buffer = ByteArray(BUFFER_SIZE)
                    while (true) {
                        // read can fill less than the whole buffer, so only bytesRead bytes are
                        // written, and it returns -1 at end of stream.
                        val bytesRead = inputStream.read(buffer)
                        if (bytesRead == -1) break
                        outputStream.write(buffer, 0, bytesRead)
                    }
                    outputStream.flush()
                }
            }
        }
    }
}
