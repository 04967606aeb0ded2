/*
 * Declares a pluggable composable contract for drawing an ImageValue.Remote with a caller-supplied
 * modifier, alt text, alignment, scaling, alpha and color filter.
 */
package com.solveren.res.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.UiComposable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import com.solveren.res.domain.ImageValue

/**
 * Implementations are supplied to composition through LocalImageRenderer.
 */
interface RemoteImageRenderer {
    @Composable
    @UiComposable
    fun Render(
        image: ImageValue.Remote,
        modifier: Modifier,
        altText: String?,
        alignment: Alignment,
        contentScale: ContentScale,
        alpha: Float,
        colorFilter: ColorFilter?,
    )
}
