/*
 * Wraps HorizontalPager so that, after the user releases a drag, the current page is pushed
 * sideways in proportion to how far it still is from settling, and then springs back with
 * overshoot. A collector records the pager's latest interaction, and the measured width sets how
 * large the push can be. Each page reads both values, together with the pager's current page and
 * offset, to choose a translation target. It then animates that target with a bouncy spring.
 */
package com.solveren.ui.compose

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Bouncy HorizontalPager that bounces slightly on page change.
 */
@Composable
fun BouncyHorizontalPager(
    state: PagerState,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    pageSize: PageSize = PageSize.Fill,
    beyondBoundsPageCount: Int = 0,
    pageSpacing: Dp = 0.dp,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    flingBehavior: TargetedFlingBehavior = PagerDefaults.flingBehavior(state = state),
    userScrollEnabled: Boolean = true,
    reverseLayout: Boolean = false,
    key: ((Int) -> Any)? = null,
    nestedScrollConnection: NestedScrollConnection = PagerDefaults.pageNestedScrollConnection(
        state, Orientation.Horizontal
    ),
    bounceFraction: Float = 0.2f,
    pageContent: @Composable PagerScope.(page: Int) -> Unit
) {
    // Only a DragInteraction.Stop enables the extra offset, so a new drag start, or any later
    // interaction, turns it off again.
    var lastInteraction by remember { mutableStateOf<Interaction?>(null) }

    // The constant key starts the collector once when the pager enters composition and cancels it
    // when the pager leaves.
    LaunchedEffect(true) {
        state.interactionSource.interactions.collect {
            lastInteraction = it
        }
    }

    // Zero until the first size measurement, so no page is translated before layout.
    var elementWidth by remember { mutableFloatStateOf(0f) }

    HorizontalPager(
        state = state,
        modifier = modifier.onSizeChanged {
            // Full pager width in pixels times bounceFraction, for example 1000 px with 0.2 gives
            // 200.
            elementWidth = it.width * bounceFraction
        },
        contentPadding = contentPadding,
        pageSize = pageSize,
        beyondViewportPageCount = beyondBoundsPageCount,
        pageSpacing = pageSpacing,
        verticalAlignment = verticalAlignment,
        flingBehavior = flingBehavior,
        userScrollEnabled = userScrollEnabled,
        reverseLayout = reverseLayout,
        key = key,
        pageNestedScrollConnection = nestedScrollConnection
    ) { page ->
        val translationX by animateFloatAsState(
            targetValue = if (lastInteraction is DragInteraction.Stop && state.currentPage == page) {
                // With elementWidth 200 and currentPageOffsetFraction 0.3, the target is 200 × 0.3
                // × 2 = 120 px. As the pager settles, the fraction moves toward 0 and the target
                // follows it. The medium-bouncy spring then overshoots zero before it rests. Every
                // other page targets 0.
                elementWidth * state.currentPageOffsetFraction * 2
            } else 0f,
            animationSpec = spring(
                dampingRatio = Spring.DampingRatioMediumBouncy,
                stiffness = Spring.StiffnessMediumLow,
            ),
            label = "pageTranslationAnimation"
        )

        // graphicsLayer applies the shift only when drawing, so the page's measured layout
        // position does not change.
        Box(modifier = Modifier.wrapContentSize().graphicsLayer {
            this.translationX = translationX
        }) {
            pageContent(page)
        }
    }
}
