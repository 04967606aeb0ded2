/*
 * Stands in when no remote image renderer has been supplied: it logs a warning when it enters
 * composition and, instead of fetching anything, draws the remote value's placeholder. Every
 * layout and drawing parameter goes unchanged to Compose's Image.
 */
package com.solveren.res.ui

import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.UiComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import com.solveren.res.domain.ImageValue

/**
 * A default implementation of [RemoteImageRenderer] that just logs a warning, and then renders an
 * [Image] using the specified [ImageValue.Remote.placeholder].
 */
object DefaultImageRenderer : RemoteImageRenderer {
    @Composable
    @UiComposable
    override fun Render(
        image: ImageValue.Remote,
        modifier: Modifier,
        contentDescription: String?,
        alignment: Alignment,
        contentScale: ContentScale,
        alpha: Float,
        colorFilter: ColorFilter?,
    ) {
        // Keyed on Unit, the effect runs once each time this call enters composition, so
        // recompositions do not repeat the warning.
        LaunchedEffect(Unit) {
            Log.w(
                "ImageValue",
                "RemoteImageRenderer was not provided; falling back to the default",
            )
        }

        // Resolution order is the value's own placeholder, then a gallery icon in previews, then a
        // transparent ColorPainter that keeps the modifier's size but shows nothing. When there is
        // no placeholder, painterResource is still called outside previews, and takeIf then
        // discards its result.
        val isInEditMode = LocalInspectionMode.current
        // The gallery icon is only shown in previews; otherwise nothing visible is drawn.
        val placeholder = image.placeholder?.painter
            ?: painterResource(android.R.drawable.ic_menu_gallery).takeIf { isInEditMode }
            ?: ColorPainter(Color.Transparent)

        Image(
            painter = placeholder,
            contentDescription = contentDescription,
            modifier = modifier,
            alignment = alignment,
            contentScale = contentScale,
            alpha = alpha,
            colorFilter = colorFilter,
        )
    }
}
