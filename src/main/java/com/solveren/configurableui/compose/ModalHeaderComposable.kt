/*
 * Draws a modal header as a 180 dp box with a rounded bottom-end corner. Inside it stacks an
 * optional background visual, an optional foreground and an optional close button, each painting
 * over the one before. The close button runs on a store scoped from the parent store. That store's
 * state is always this header's button, and its every action becomes Dismissed carrying that
 * button.
 */
package com.solveren.configurableui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solveren.configurableui.components.ModalHeader
import com.solveren.configurableui.interstitial.ConfigurableInterstitialAction
import com.solveren.tea.Store
import com.solveren.ui.compose.ThemedSurface

@Composable
internal fun ModalHeader.Composable(
    store: Store<ModalHeader, ConfigurableInterstitialAction>,
    modifier: Modifier = Modifier,
) {
    // `padding(insets)` resolves to the Spacing overload in this package, since the layout
    // `padding` is not imported here. A missing background colour leaves the box unpainted.
    Box(
        modifier = modifier
            .height(180.dp)
            .clip(RoundedCornerShape(bottomEnd = 70.dp))
            .background(background?.color ?: Color.Unspecified)
            .padding(insets),
        contentAlignment = Alignment.Center,
    ) {
        val visual = background?.visual
        when (visual) {
            is ModalHeader.Background.BackgroundVisual.ImageBackground -> visual.image.Composable()
            is ModalHeader.Background.BackgroundVisual.AnimationBackground -> visual.animation.Composable()
            null -> {}
        }
        // Binding the property to a local lets each branch smart cast it.
        when (val foreground = foreground) {
            is ModalHeader.Foreground.ImageForeground -> foreground.image.Composable()
            is ModalHeader.Foreground.AnimationForeground -> foreground.animation.Composable()
            null -> {}
        }
        if (closeButton != null) {
            // Both lambdas ignore their input and are remembered per header, so the scoped store
            // below is rebuilt only when the header or parent store changes.
            val getData = remember(this@Composable) { { _: ModalHeader -> closeButton } }
            val createAction = remember(this@Composable) {
                { _: CloseButtonAction -> ConfigurableInterstitialAction.Dismissed(closeButton) }
            }
            val closeButtonStore = remember(store, getData, createAction) {
                store.scope(getData, createAction)
            }
            CloseButtonComposable(
                store = closeButtonStore,
                modifier = Modifier.align(Alignment.TopEnd),
            )
        }
    }
}

@Composable
@Preview
private fun MainPreview() {
    ThemedSurface {
    }
}
