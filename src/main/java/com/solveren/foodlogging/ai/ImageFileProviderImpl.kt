/*
 * Creates an empty JPEG temp file in the app cache directory and returns a content Uri for it
 * through FileProvider. getUriForFile throws IllegalArgumentException unless a provider whose
 * authority equals the package name covers the cache directory. createTempFile adds a random part
 * to the name, so two calls in the same millisecond still give different files. The file is also
 * marked for deletion when the JVM exits.
 */
package com.solveren.foodlogging.ai

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

import androidx.core.content.FileProvider

import com.solveren.android.image.getFileExtension

import java.io.File

internal class ImageFileProviderImpl internal constructor(
    private val context: Context,
): ImageFileProvider {
    override fun create(): Uri =
        File
            .createTempFile(
                name(),
                ".${Bitmap.CompressFormat.JPEG.getFileExtension()}",
                context.cacheDir,
            )
            .apply { deleteOnExit() }
            .let { file ->
                FileProvider
                    .getUriForFile(context, context.packageName, file)
            }

    /**
     * The prefix plus the current epoch milliseconds, for example "meal_img_1234" at millisecond
     * 1234.
     */
    override fun name(): String = "$MEAL_IMAGE_PREFIX${System.currentTimeMillis()}"
}
