/*
 * File helpers: one creates missing parent directories and reports success instead of throwing;
 * the other maps a compression format to a file extension.
 */
@file:JvmName("ImageStoreKt")

package com.solveren.android.image

import android.graphics.Bitmap
import android.os.Build
import java.io.File
import kotlin.io.path.createParentDirectories
import kotlin.text.substringBefore

private const val MAX_QUALITY = 100

/** Create parent directories if needed */
internal fun File.createParents() = runCatching { toPath().normalize().createParentDirectories() }.isSuccess

/** Returns file extension for the file format. */
public fun Bitmap.CompressFormat.getFileExtension(): String {
    // WEBP_LOSSY and WEBP_LOSSLESS exist only from API level R, hence the version guard before
    // comparing against them.
    return when (this) {
        Bitmap.CompressFormat.PNG -> "png"
        Bitmap.CompressFormat.JPEG -> "jpg"
        Bitmap.CompressFormat.WEBP -> "webp"
        else ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
                (
                    this == Bitmap.CompressFormat.WEBP_LOSSY ||
                        this == Bitmap.CompressFormat.WEBP_LOSSLESS
                    )
            ) {
                "webp"
            } else {
                // Other formats use their lowercased name up to the first underscore, so a name
                // like WEBP_LOSSY would give webp.
                name.lowercase().substringBefore(delimiter = '_')
            }
    }
}
