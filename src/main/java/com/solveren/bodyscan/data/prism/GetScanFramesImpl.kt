/*
 * Opens a zip archive, parses a JSON list of pose entries from a fixed-name member, and decodes
 * each listed image through getBitmap. The work runs on the injected background scope's context.
 * Any exception is logged and yields an empty list, while frames that fail individually are
 * dropped.
 */
package com.solveren.bodyscan.data.prism

import android.graphics.Bitmap

import com.solveren.logger.NoomLogger
import com.solveren.util.coroutines.IoSupervisor
import com.squareup.moshi.JsonAdapter

import java.io.File
import java.util.zip.ZipFile

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

import okio.buffer
import okio.source

class GetScanFramesImpl @Inject constructor(
    private val adapter: JsonAdapter<List<PoseMetadatum>>,
    @IoSupervisor private val backgroundScope: CoroutineScope,
) : GetScanFrames {

    private fun ZipFile.getPoseMetadata(): List<PoseMetadatum> {
        // Both !! throw when the metadata member is missing or the parsed JSON is null, and invoke
        // turns that into an empty list.
        return getInputStream(getEntry(POSE_METADATA_FILENAME))!!
            .source().buffer().use(adapter::fromJson)!!
    }

    override suspend fun invoke(file: File): List<Bitmap> {
        return withContext(backgroundScope.coroutineContext) {
            runCatching {
                // use closes the archive only after every bitmap is decoded, because getBitmap
                // reads from the open file.
                ZipFile(file).use { zipFile: ZipFile ->
                    zipFile.getPoseMetadata()
                        .mapNotNull { metadatum: PoseMetadatum -> zipFile.getBitmap(metadatum) }
                }
            }
                .onFailure(NoomLogger::log)
                .getOrElse { emptyList() }
        }
    }

    companion object {
        const val POSE_METADATA_FILENAME = "pose_metadata.json"
    }
}
