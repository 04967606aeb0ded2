/*
 * Shows a short auto-dismissing banner announcing that a tool was unlocked, plus a design-time
 * preview of the same card. ToolUnlockedPopup reads the tool's title text once and uses it three
 * ways: to set how long the popup stays up, as the popup key, and as the label inside
 * ToolUnlockedCard. The card is a fixed-height colored box with a Lottie animation on its right
 * edge and the tool icon and name on its left.
 */
package com.solveren.home.nx1

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.solveren.home.ToolUnlocked
import com.solveren.home.ui.R
import com.solveren.home.ui.autodismisspopup.calculateDuration
import com.solveren.res.ui.text
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.AutoDismissPopup
import com.solveren.userTools.PinState
import com.solveren.userTools.ToolType
import com.solveren.userTools.allTools.ToolIcon
import com.solveren.userTools.traits.UserToolAppearance

/**
 * The card box and the animation both use this height, so the animation spans the full height of
 * the card.
 */
private val cardHeight = 84.dp

@Preview
@Composable
private fun CardPreview() {
    // unlockableTool can return null, and in that case the preview renders nothing.
    val unlocked = unlockableTool(ToolType.WeighIn, PinState.Unpinned, false)
    unlocked?.apply {
        ToolUnlockedCard(
            toolName = strings.title.text,
            appearance = appearance,
        )
    }
}

@Composable
private fun ToolUnlockedCard(
    toolName: String,
    appearance: UserToolAppearance,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(cardHeight)
            .background(NoomColor.blueberry)
    ) {
        // The composition value is null while the raw resource is still loading, and nothing is
        // drawn in this area until it is ready.
        LottieAnimation(
            composition = rememberLottieComposition(
                spec = LottieCompositionSpec.RawRes(R.raw.tool_unlocked_thumbs_up)
            ).value,
            modifier = Modifier
                .height(cardHeight)
                .width(150.dp)
                .align(Alignment.CenterEnd)
        )
        // This comes after the animation in the Box, so the icon and name draw on top of it
        // wherever they overlap.
        Row(
            modifier = Modifier.align(Alignment.CenterStart).padding(start = 2.gp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The icon always gets PinState.Pinned(true), whatever the tool's real pin state is.
            ToolIcon(appearance, PinState.Pinned(true), true, 3.gp, 10.dp)

            Spacer(modifier = Modifier.width(1.gp))

            // The text centers itself even though the Row aligns to Top. maxLines = 1 keeps a long
            // name on one line, inside the fixed card height.
            Text(
                text = toolName,
                modifier = Modifier.align(Alignment.CenterVertically),
                color = Color.White,
                maxLines = 1,
                style = NoomTypography.p2medium,
            )
        }
    }
}

@Composable
@Suppress("MagicNumber")
fun ToolUnlockedPopup(toolUnlocked: ToolUnlocked, onDismiss: () -> Unit) {
    // Reading the title once means the duration, the key and the card label all come from the same
    // string.
    val toolName = toolUnlocked.strings.title.text
    AutoDismissPopup(
        durationMillis = calculateDuration(toolName),
        onDismiss = onDismiss,
        key = toolName
    ) {
        ToolUnlockedCard(toolName, toolUnlocked.appearance)
    }
}
