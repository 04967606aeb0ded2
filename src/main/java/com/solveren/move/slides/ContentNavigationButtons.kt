/*
 * Draws a back button at the bottom-left and a forward button at the bottom-right over the slide
 * content. A back click passes the pager, the dispatcher and the scope to contentBack. A forward
 * click launches forward on the pager in the given scope while the pager can still scroll forward.
 * On the last page it instead dispatches a Navigate action with NavigationIntent.Close, so the
 * final slide's forward button closes the flow.
 */
package com.solveren.move.slides

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.solveren.ui.compass.gp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class ContentNavigationButtons(
    private val pagerState: PagerState,
    private val dispatch: (MoveSlidesAction) -> Unit,
    private val scope: CoroutineScope,
    private val pageState: MoveSlidesState.Slide,
) {

    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
    ) = Box(
        modifier = Modifier
            .padding(2.gp)
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        IconButton(onClick = { contentBack(pagerState, dispatch, scope) }, modifier = Modifier.align(Alignment.BottomStart)) {
            Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
        }
        // Enabled comes from the slide state, so a disabled button ignores clicks even when more
        // pages follow. canScrollForward is read when the click happens, not during composition.
        IconButton(
            onClick = {
                if (pagerState.canScrollForward) scope.launch { pagerState.forward() } else dispatch(
                    MoveSlidesAction.Navigate(
                        NavigationIntent.Close
                    )
                )
            },
            modifier = Modifier.align(Alignment.BottomEnd),
            enabled = pageState.isForwardButtonEnabled
        ) {
            Icon(imageVector = Icons.Filled.ArrowForward, contentDescription = null)
        }
    }
}
