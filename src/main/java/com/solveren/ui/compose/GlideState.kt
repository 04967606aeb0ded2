/*
 * Holds a Glide load's inputs and its current image as Compose snapshot state, so composables
 * reading any property recompose when it changes. The image starts as a bitmap of the placeholder
 * drawable when one is given, otherwise as no image.
 */
package com.solveren.ui.compose

import android.graphics.drawable.Drawable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.asImageBitmap
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.RequestBuilder
import java.net.URI

// A class to hold all the properties of Glide
class GlideState(
    url: URI?,
    glideModifier: (RequestBuilder<Drawable>) -> RequestBuilder<Drawable> = { it },
    placeHolderDrawable: Drawable?,
    errorDrawable: Drawable?
) {
    var url: URI? by mutableStateOf(url)
    var glideModifier: (RequestBuilder<Drawable>) -> RequestBuilder<Drawable> by mutableStateOf(
        glideModifier
    )
    var placeHolderDrawable: Drawable? by mutableStateOf(placeHolderDrawable)
    var errorDrawable: Drawable? by mutableStateOf(errorDrawable)
    // The setter is internal, so only this module can change it. The placeholder is rasterized
    // once in this initializer, which does not rerun when placeHolderDrawable changes later.
    internal var _image: ImageState by mutableStateOf(
        when (placeHolderDrawable) {
            null -> ImageState.NoImage
            else -> ImageState.Placeholder(placeHolderDrawable.toBitmap().asImageBitmap())
        }
    )
    val image: ImageState
        get() = _image
}
