package com.solveren.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.layout.ContentScale
import com.solveren.res.domain.ImageValue
import com.solveren.res.ui.ImageValue
import com.solveren.res.ui.ProvideImageRenderer

/**
 * Composable for [ImageValue].
 *
 * @param image [ImageValue] to be rendered.
 * @param modifier [Modifier] to be applied to the image composable.
 * @param contentDescription Content description of the image.
 * @param alignment [Alignment] for the image.
 * @param contentScale [ContentScale] for the image.
 * @param alpha Alpha to be applied to the image.
 * @param colorFilter [ColorFilter] for the image.
 */
@Composable
fun NoomImageValue(
    image: ImageValue,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null
) {
    // Every image drawn here goes through GlideImageRenderer, so callers never need to provide a
    // renderer themselves.
    ProvideImageRenderer(GlideImageRenderer) {
        // All arguments pass through unchanged; only the renderer differs from calling ImageValue
        // directly.
        ImageValue(
            value = image,
            modifier = modifier,
            contentDescription = contentDescription,
            alignment = alignment,
            contentScale = contentScale,
            alpha = alpha,
            colorFilter = colorFilter
        )
    }
}
