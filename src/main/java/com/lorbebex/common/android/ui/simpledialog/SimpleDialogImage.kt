/*
 * Describes what a SimpleDialog can show as an image: a drawable, a raw-resource Lottie animation
 * that does not loop by default, or a URI loaded through Glide.
 */
package com.lorbebex.common.android.ui.simpledialog

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import java.net.URI

sealed class SimpleDialogImage {
    data class Image(@DrawableRes val resId: Int) : SimpleDialogImage()
    data class LottieAnimation(@RawRes val resId: Int, val shouldLoop: Boolean = false) :
        SimpleDialogImage()

    data class GlideImage(val imageUri: URI) : SimpleDialogImage()
}
