package com.solveren.android.imagesharing

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.FileProvider
import androidx.core.graphics.applyCanvas
import androidx.core.view.ViewCompat
import java.io.File
import java.io.FileOutputStream
import kotlin.io.resolve

fun Context.getImageFilePath(name: String): File? {
  // Returns null when there is no external cache directory, for example when external storage is
  // unavailable.
  val cacheDirectory = externalCacheDir ?: return null
  return cacheDirectory.resolve(name)
}

// Get Uri from File-based image
fun Context.getImageFileUri(file: File): Uri {
  // The package name is used as the authority, so a FileProvider must be registered under that
  // authority with a path covering the external cache, or this call throws.
  return FileProvider.getUriForFile(this, packageName, file)
}

/**
 * Generates an image file from a Bitmap using a File Provider
 */
@Deprecated("Use ImageStore")
@Suppress("MagicNumber")
fun Context.generateImageFile(
  with: Bitmap,
  named: String,
  format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG,
  extension: String = if (format == Bitmap.CompressFormat.PNG) "png" else "jpg"
): Uri {
  val imageFile = getImageFilePath("$named.$extension")
  if (imageFile == null) {
    // No file is written in this case; callers get an empty Uri instead of null.
    return Uri.EMPTY
  }

  // createNewFile returns false for an existing file, so the old image is removed first to let it
  // be rewritten.
  if (imageFile.exists()) {
    imageFile.delete()
  }
  if (imageFile.createNewFile()) {
    FileOutputStream(imageFile).use { out ->
      with.compress(format, MAX_QUALITY, out)
    }
  }

  return getImageFileUri(imageFile)
}

/**
 * Writes [image] as a PNG named [fileNamePrefix].png through the File Provider; the same as
 * Context.generateImageFile for callers that pass the context as an argument.
 */
@Suppress("DEPRECATION")
fun generateImageFile(context: Context, image: Bitmap, fileNamePrefix: String): Uri =
  context.generateImageFile(with = image, named = fileNamePrefix)

/**
 * Share intent for this image Uri with optional text; see [getImageShareIntent].
 */
fun Uri.getImageShareIntent(extraText: String? = null): Intent =
  getImageShareIntent(imageUri = this, extraText = extraText)

@Deprecated("Use Capturable")
fun View.draw(
  config: Bitmap.Config = Bitmap.Config.ARGB_8888,
  backgroundColor: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.White
): Bitmap {
  if (!isReadyToDraw()) {
    throw IllegalStateException("View needs to be laid out before calling drawToBitmap()")
  }

  return Bitmap.createBitmap(width, height, config).applyCanvas {
    // Offsets by the scroll position so the currently visible area lands at the bitmap's origin.
    translate(-scrollX.toFloat(), -scrollY.toFloat())

    // If the view doesn't hold a background color, some part of the bitmap may be missing.
    if (background == null) {
      // Filled before the view draws so the fill sits underneath its content.
      drawColor(backgroundColor.toArgb())
    }
    draw(this)
  }
}

/**
 * Generates an intent to share an image with text.
 * @param imageUri       The image to share.
 * @param extraText      Text to be included with the image share.
 * @param extraSubject   Subject to be included with the image share.
 * @param mediaType      MIME type for the blob being shared.
 */
fun getImageShareIntent(
  imageUri: Uri,
  extraText: String? = null,
  extraSubject: String? = null,
  mediaType: String = "image/jpeg"
): Intent {
  val shareIntent = Intent(Intent.ACTION_SEND).apply {
    extraText?.let { putExtra(Intent.EXTRA_TEXT, it) }
    extraSubject?.let { putExtra(Intent.EXTRA_SUBJECT, it) }
    putExtra(Intent.EXTRA_STREAM, imageUri)
    // The image Uri is sent as both the stream and the data, and the flags below grant the
    // receiver read access to it.
    setDataAndType(imageUri, mediaType)
    addFlags(
        Intent.FLAG_GRANT_READ_URI_PERMISSION or
            Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
    )
  }
  return shareIntent
}

fun View.isReadyToDraw(): Boolean {
  /**
   * The view needs to be laid out before creating the associated bitmap. This is true if the view
   * is attached to the view tree and has gone through at least one layout pass.
   */
  if (!ViewCompat.isLaidOut(this)) return false
  /**
   * The bitmap needs at least one dimension to be greater than zero. Otherwise an exception is
   * thrown when creating the corresponding bitmap.
   */
  if (width <= 0) return false
  // Both dimensions must be positive, since createBitmap throws for a zero width or height.
  return height > 0
}

private const val MAX_QUALITY = 100
