/*
 * Shows an image loaded from a URI, stretched to exactly fill its box, and tells the caller when
 * loading fails. The box stores its measured size in dp after each layout, and the image is sized
 * from that state. The image therefore starts at zero size until the first placement triggers a
 * recomposition.
 */
package com.solveren.activities.ui.components

import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.solveren.ui.compose.GlideImage
import com.solveren.ui.compose.ImageState
import com.solveren.ui.compose.rememberGlideState
import java.net.URI

@Composable
fun ActivityBackgroundImage(
    modifier: Modifier,
    uri: URI,
    placeholder: Drawable? = null,
    error: Drawable? = null,
    onError: () -> Unit,
) {
    var boxSize by remember { mutableStateOf(DpSize(0.dp, 0.dp)) }
    val density = LocalDensity.current
    val state = rememberGlideState(uri = uri, placeholder = placeholder, error = error)
    // Keyed on state.image, so onError runs when the image state changes to a failed state, not on
    // every recomposition.
    LaunchedEffect(state.image) {
        (state.image as? ImageState.ImageLoadingFailed)?.let {
            onError()
        }
    }

    Box(
        modifier = modifier
            .onGloballyPositioned { coordinates ->
                with(density) {
                    // Pixel sizes are converted with the current density, so a 300 px wide box at
                    // density 2.0 gives a width of 150.dp.
                    boxSize = DpSize(
                        width = coordinates.size.width.toDp(),
                        height = coordinates.size.height.toDp(),
                    )
                }
            },
    ) {
        GlideImage(
            state = state,
            modifier = Modifier.size(boxSize),
            contentScale = ContentScale.FillBounds,

        )
    }
}
