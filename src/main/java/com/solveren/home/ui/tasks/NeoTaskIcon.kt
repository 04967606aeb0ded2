/*
 * Renders a task's TrackerIcon through Neo.Icon, picking the painter by icon variant, and previews
 * all three cases side by side, including a Lottie animation that gives way to a static tool icon
 * once it finishes.
 */
package com.solveren.home.ui.tasks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.solveren.bodyscan.R
import com.solveren.home.ui.trackers.TrackerIcon
import com.solveren.res.domain.ImageValue
import com.solveren.res.ui.painter
import com.solveren.ui.neo.ExperimentalNeoUi
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Icon
import com.solveren.ui.neo.styles.NeoIconDefaults
import com.solveren.userTools.PinState
import com.solveren.userTools.ToolType

/**
 * Holds no state: switching between the animated and static icon is done by recomposing with a
 * different TrackerIcon, as the preview's third icon shows.
 */
@Composable
@ExperimentalNeoUi
fun NeoTaskIcon(icon: TrackerIcon) {
    when (icon) {
        is TrackerIcon.Raw ->
            Neo.Icon(
                painter = painterResource(icon.resId)
            )
        is TrackerIcon.Tool -> with(icon) {
            // Tool icons take their image from the tool's appearance rather than a resource id,
            // and keep Neo.Icon's default style.
            Neo.Icon(
                appearance.iconValue.painter
            )
        }
        is TrackerIcon.Animation -> with(icon) {
            // Only this branch passes an explicit inline style, giving Color.Unspecified as its
            // colour instead of a concrete tint.
            Neo.Icon(
                imageValue.painter,
                style = NeoIconDefaults.inline(Color.Unspecified)
            )
        }
    }
}

@Preview
@Composable
private fun NeoTaskIconPreview() {
    Row(
        modifier = Modifier.padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        NeoTaskIcon(
            icon = TrackerIcon.Tool(
                tool = ToolType.MealLogging,
                pinState = PinState.Unpinned
            )
        )

        NeoTaskIcon(
            icon = TrackerIcon.Tool(
                tool = ToolType.BodyScan,
                pinState = PinState.Pinned(true)
            )
        )

        // This composition only times the swap below; the animation actually drawn is the separate
        // ImageValue built from the same raw resource with one iteration.
        val composition by rememberLottieComposition(
            LottieCompositionSpec.RawRes(
                R.raw.ic_bodyscan_processing_animation
            )
        )
        // Starts at 0 and stays there while the composition loads, so the animation stays on
        // screen until one play-through reaches exactly 1f.
        val progress by animateLottieCompositionAsState(
            composition
        )
        // Once the animation has played through, show the static tool icon instead
        NeoTaskIcon(
            icon =
            if (progress == 1f) {
                TrackerIcon.Tool(
                    tool = ToolType.BodyScan,
                    pinState = PinState.Pinned(false)
                )
            } else {
                TrackerIcon.Animation(
                    imageValue = ImageValue.animation(
                        compositionResId = R.raw.ic_bodyscan_processing_animation,
                        iterations = 1
                    )
                )
            }
        )
    }
}
