package com.solveren.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import com.solveren.res.domain.ImageValue
import com.solveren.res.ui.RemoteImageRenderer
import java.net.URI
import java.net.URISyntaxException

object GlideImageRenderer : RemoteImageRenderer {

    @Composable
    override fun Render(
        image: ImageValue.Remote,
        modifier: Modifier,
        contentDescription: String?,
        alignment: Alignment,
        contentScale: ContentScale,
        alpha: Float,
        colorFilter: ColorFilter?,
    ) {
        val context = LocalContext.current
        // A malformed url falls back to an empty URI. The placeholder drawable is resolved only when
        // image.placeholder changes, not on every recomposition.
        val uri = try {
            URI(image.url)
        } catch (e: URISyntaxException) {
            URI("")
        }
        val imageState = rememberGlideState(
            uri = uri,
            placeholder = remember(image.placeholder) {
                image.placeholder?.asDrawable(context)
            }
        )
        // The image's own tint applies only once loaded and only without an explicit filter
        val resolvedColorFilter = when {
            // A caller's filter always wins over the image's tint.
            colorFilter != null -> colorFilter
            imageState.image is ImageState.ImageLoaded -> image.tint?.asColorFilter()
            else -> null
        }
        // Until loading finishes the filter stays null unless the caller passed one, so the
        // placeholder is drawn untinted.
        GlideImage(
            modifier = modifier,
            state = imageState,
            contentDescription = contentDescription,
            contentScale = contentScale,
            contentOpacity = alpha,
            colorFilter = resolvedColorFilter,
        )
    }
}
