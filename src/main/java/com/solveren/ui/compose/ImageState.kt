/*
 * Models an image's load state as sealed cases; ImageLoaded needs a bitmap, NoImage always carries
 * none.
 */
package com.solveren.ui.compose

import androidx.compose.ui.graphics.ImageBitmap

sealed class ImageState(val bitmap: ImageBitmap?) {

    class ImageLoaded(bitmap: ImageBitmap) : ImageState(bitmap)
    class ImageLoadingFailed(bitmap: ImageBitmap?) : ImageState(bitmap)
    data object NoImage : ImageState(null)
    class Placeholder(bitmap: ImageBitmap?) : ImageState(bitmap)
}
