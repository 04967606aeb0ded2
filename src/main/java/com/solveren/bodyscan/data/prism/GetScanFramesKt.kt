/*
 * Decodes one image member of a scan archive and corrects it with the EXIF orientation tag read
 * from that same member. getBitmap finds and decodes the entry. applyOrientation then reads the
 * tag through getOrientation and builds a corrected copy with transform, which recycles the
 * source. A missing or undecodable entry yields null with a warning.
 */
@file:JvmName("GetScanFramesKt")

package com.solveren.bodyscan.data.prism

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix

import androidx.exifinterface.media.ExifInterface

import com.solveren.logger.NoomLogger

import java.util.zip.ZipEntry
import java.util.zip.ZipFile

private const val ROTATE_90 = 90f
private const val ROTATE_180 = 180f
private const val ROTATE_270 = 270f

private fun applyOrientation(
    file: ZipFile,
    bitmap: Bitmap,
    entry: ZipEntry,
): Bitmap {
    // getOrientation opens a fresh stream on the entry because the decode stream has already been
    // consumed and closed.
    return when (getOrientation(file, entry)) {
        ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> {
            bitmap.transform { setScale(-1F, 1F) }
        }

        ExifInterface.ORIENTATION_ROTATE_180 -> {
            bitmap.transform { setRotate(ROTATE_180) }
        }

        ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
            // A vertical flip is done as a 180° rotation followed by a horizontal mirror.
            bitmap.transform {
                setRotate(ROTATE_180)
                postScale(-1F, 1F)
            }
        }

        ExifInterface.ORIENTATION_TRANSPOSE -> {
            bitmap.transform {
                setRotate(ROTATE_90)
                postScale(-1F, 1F)
            }
        }

        ExifInterface.ORIENTATION_ROTATE_90 -> {
            bitmap.transform { setRotate(ROTATE_90) }
        }

        ExifInterface.ORIENTATION_TRANSVERSE -> {
            bitmap.transform {
                setRotate(-ROTATE_90)
                postScale(-1F, 1F)
            }
        }

        ExifInterface.ORIENTATION_ROTATE_270 -> {
            bitmap.transform { setRotate(ROTATE_270) }
        }

        else -> {
            // Normal, undefined and absent tags land here, and the decoded bitmap is returned
            // unchanged.
            bitmap
        }
    }
}

private fun getOrientation(file: ZipFile, entry: ZipEntry): Int {
    return file.getInputStream(entry).use { inputStream ->
        ExifInterface(inputStream).getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_UNDEFINED,
        )
    }
}

private inline fun Bitmap.transform(crossinline transform: Matrix.() -> Unit): Bitmap {
    val matrix = Matrix().apply {
        transform()
    }
    return Bitmap.createBitmap(
        this,
        0,
        0,
        width,
        height,
        matrix,
        true,
    ).also {
        // The source is recycled once copied, so callers must use only the returned bitmap
        // afterwards.
        recycle()
    }
}

internal fun ZipFile.getBitmap(metadatum: PoseMetadatum): Bitmap? {
    val entry: ZipEntry? = getEntry(metadatum.filename)
    // return@let null exits just the let block when decoding gives null, leaving bitmap null so
    // the warning below still fires.
    val bitmap: Bitmap? = entry
        ?.let { nonNullEntry: ZipEntry ->
            val currentBitmap: Bitmap = getInputStream(nonNullEntry).use { inputStream ->
                BitmapFactory.decodeStream(inputStream)
            } ?: return@let null
            applyOrientation(this, currentBitmap, nonNullEntry)
        }
    // Null here means the entry named in the metadata is absent or cannot be decoded, and the
    // caller then drops this frame.
    if (bitmap == null) {
        NoomLogger.w("GetScanFrames", "Failed to get entry for ${metadatum.filename}")
    }
    return bitmap
}
