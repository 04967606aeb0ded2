/*
 * Loads the image behind a content URI and scales it down so neither side exceeds the photo meal
 * logging config's maximum dimension, keeping the aspect ratio. It returns null when the URI
 * cannot be decoded.
 */
package com.solveren.foodlogging.ai.photo

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import com.solveren.foodlogging.ai.AiConfigRepo
import java.io.IOException

internal class UriImageResolverImpl(
    private val aiConfigRepo: AiConfigRepo,
    private val contentResolver: ContentResolver,
) : UriImageResolver {
    @SuppressLint("Recycle")
    override suspend fun getImage(uri: Uri): Bitmap? {
        val source = ImageDecoder.createSource(contentResolver, uri)
        // A URI that cannot be opened or decoded, such as a removed file, gives no bitmap
        val original = try {
            // The image is decoded at full resolution with sample size 1 and as a mutable bitmap,
            // so all resizing happens in the scaling step below.
            ImageDecoder.decodeBitmap(source) { decoder, _, _ ->
                decoder.setTargetSampleSize(1)
                decoder.isMutableRequired = true
            }
        } catch (e: IOException) {
            return null
        }
        val maxSize = aiConfigRepo.getConfig().photoMealLoggingConfig.imageMaxDimensionInPx
        val aspectRatio = original.width.toFloat() / original.height
        // The longer side is scaled to maxSize. For maxSize 1000, 4000x3000 gives 0.25 and
        // 1000x750, while 3000x4000 gives 750x1000. A square has an aspect ratio of exactly 1, so
        // it is scaled by height. Images already within the limit keep a scale of 1.
        val scaleValue = when {
            original.width > maxSize || original.height > maxSize -> {
                maxSize.toFloat() / if (aspectRatio > 1) original.width else original.height
            }
            else -> 1.0f
        }
        val newWidth = (original.width * scaleValue).toInt()
        val newHeight = (original.height * scaleValue).toInt()

        // Passing false turns off filtering, so pixels are sampled rather than smoothed while
        // scaling.
        return Bitmap.createScaledBitmap(original, newWidth, newHeight, false)
    }
}
