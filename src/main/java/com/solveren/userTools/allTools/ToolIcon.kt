/*
 * Draws one tool's icon inside a container of fixed size, clipped to a shape. It draws a coin
 * background image, an outlined and filled box, or nothing, depending on the pin state and whether
 * the tool is unlocked. It then centres the icon on top, tinted with colours from buildToolColors.
 * The previews render every tool that has an appearance trait, once for each combination of pin
 * state, unlock state and provided UserToolStyle.
 */
package com.solveren.userTools.allTools

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.solveren.logger.NoomLogger
import com.solveren.res.ui.ImageValue
import com.solveren.userTools.PinState
import com.solveren.userTools.R
import com.solveren.userTools.ToolType
import com.solveren.userTools.UserToolColors
import com.solveren.userTools.UserToolStyle
import com.solveren.userTools.iconColors
import com.solveren.userTools.lockedColors
import com.solveren.userTools.provideUserToolStyle
import com.solveren.userTools.userTools
import com.solveren.userTools.traits.ToolDefaults
import com.solveren.userTools.traits.UserToolAppearance
import java.time.Instant

@Composable
fun ToolIcon(
    appearance: UserToolAppearance,
    pinState: PinState,
    isUnlocked: Boolean,
    containerSize: Dp,
    iconSize: Dp,
    modifier: Modifier = Modifier,
    shape: Shape = CircleShape
) {
    // True only for PinState.Pinned whose awardsNoomcoinPiece is exactly true. Unpinned,
    // Pinned(false) and Pinned(null) all give false, because of the == true comparison on the
    // nullable value.
    val isNoomcoinPiece = (pinState as? PinState.Pinned)?.awardsNoomcoinPiece == true
    // Chosen once per composition and shared by the outline box and the icon tint, so the stroke,
    // fill and icon stay in the same palette.
    val colors = buildToolColors(appearance, isUnlocked)
    // Clipping the outer Box to the shape also trims the coin background image, which is only
    // sized and not clipped itself.
    Box(
        modifier = modifier
            .size(containerSize)
            .clip(shape),
        contentAlignment = Alignment.TopStart,
    ) {
        // Noomcoin background for unlocked coin tools, no background when neither applies, outlined otherwise
        if (isNoomcoinPiece && isUnlocked) {
            Image(
                painter = painterResource(R.drawable.tool_noomcoin_pinned_bg),
                contentDescription = null,
                modifier = Modifier.size(containerSize),
            )
        } else {
            // Reached when the coin-and-unlocked case fails. For example, a locked coin piece gets
            // the outline in locked colours, an unlocked tool without a coin gets it in appearance
            // colours, and a locked tool without a coin gets no background at all.
            if (isNoomcoinPiece || isUnlocked) {
                // Stroke and fill both use the same shape as the clip, so the outline follows the
                // container's edge.
                Box(
                    modifier = Modifier
                        .size(containerSize)
                        .border(
                            width = 1.dp,
                            color = colors.strokeColor,
                            shape = shape,
                        )
                        .background(
                            color = colors.backgroundColor,
                            shape = shape,
                        )
                )
            }
        }
        // Drawn last, so it sits above whichever background was chosen. The tint replaces the
        // drawable's own colours with contentColor in every state.
        ImageValue(
            value = appearance.iconValue,
            modifier = Modifier
                .align(Alignment.Center)
                .size(iconSize),
            colorFilter = ColorFilter.tint(color = colors.contentColor),
        )
    }
}

/**
 * Composable, so it can only be called during composition. Unlocked tools get colours derived from
 * their appearance, while locked tools get one shared palette that ignores the appearance.
 */
@Composable
fun buildToolColors(
    appearance: UserToolAppearance,
    isUnlocked: Boolean,
): UserToolColors = if (isUnlocked) {
    ToolDefaults.iconColors(appearance)
} else {
    ToolDefaults.lockedColors()
}

/**
 * Unpinned and unlocked, so each icon shows the outlined box in its appearance colours.
 */
@Preview
@Composable
private fun ToolIconsPreview_Unlocked() {
    // Adaptive columns fit as many 48dp cells as the preview width allows, matching the
    // containerSize of each icon.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(48.dp),
    ) {
        // One appearance per ToolType that has an entry in userTools. Types with no entry return
        // null from let and are dropped by mapNotNull.
        val appearances = ToolType.entries.mapNotNull { type ->
            userTools[type]?.let { tool ->
                val matching = tool.traits.filterIsInstance<UserToolAppearance>()
                // Only reports the duplicate. Execution continues to the check below.
                if (matching.size > 1) {
                    NoomLogger.e("ToolTrait", "Received more than one trait of type ${UserToolAppearance::class}")
                }
                // singleOrNull gives null for zero or for several appearance traits, so
                // requireNotNull throws and the preview fails in both cases. For example, with two
                // traits, the error is logged first and then the exception follows.
                requireNotNull(matching.singleOrNull())
            }
        }
        // Each grid cell holds one appearance, in ToolType.entries order.
        items(appearances) {
            ToolIcon(
                appearance = it,
                pinState = PinState.Unpinned,
                isUnlocked = true,
                containerSize = 48.dp,
                iconSize = 24.dp,
            )
        }
    }
}

/**
 * Unpinned and locked, so neither background branch runs and only the icon is drawn, in locked
 * colours.
 */
@Preview
@Composable
private fun ToolIconsPreview_Locked() {
    LazyVerticalGrid(
        columns = GridCells.Adaptive(48.dp),
    ) {
        val appearances = ToolType.entries.mapNotNull { type ->
            userTools[type]?.let { tool ->
                val matching = tool.traits.filterIsInstance<UserToolAppearance>()
                if (matching.size > 1) {
                    NoomLogger.e("ToolTrait", "Received more than one trait of type ${UserToolAppearance::class}")
                }
                requireNotNull(matching.singleOrNull())
            }
        }
        items(appearances) {
            ToolIcon(
                appearance = it,
                pinState = PinState.Unpinned,
                isUnlocked = false,
                containerSize = 48.dp,
                iconSize = 24.dp,
            )
        }
    }
}

/**
 * Pinned(null) does not count as a coin piece. Together with isUnlocked = false, this takes the
 * no-background path, the same as the locked preview.
 */
@Preview
@Composable
private fun ToolIconsPreview_NoomcoinLocked() {
    LazyVerticalGrid(
        columns = GridCells.Adaptive(48.dp),
    ) {
        val appearances = ToolType.entries.mapNotNull { type ->
            userTools[type]?.let { tool ->
                val matching = tool.traits.filterIsInstance<UserToolAppearance>()
                if (matching.size > 1) {
                    NoomLogger.e("ToolTrait", "Received more than one trait of type ${UserToolAppearance::class}")
                }
                requireNotNull(matching.singleOrNull())
            }
        }
        items(appearances) {
            ToolIcon(
                appearance = it,
                pinState = PinState.Pinned(awardsNoomcoinPiece = null),
                isUnlocked = false,
                containerSize = 48.dp,
                iconSize = 24.dp,
            )
        }
    }
}

/**
 * The only preview where both the coin flag and the unlock flag are true, so it draws the
 * tool_noomcoin_pinned_bg image behind each icon.
 */
@Preview
@Composable
private fun ToolIconsPreview_AwardsNoomcoin() {
    LazyVerticalGrid(
        columns = GridCells.Adaptive(48.dp),
    ) {
        val appearances = ToolType.entries.mapNotNull { type ->
            userTools[type]?.let { tool ->
                val matching = tool.traits.filterIsInstance<UserToolAppearance>()
                if (matching.size > 1) {
                    NoomLogger.e("ToolTrait", "Received more than one trait of type ${UserToolAppearance::class}")
                }
                requireNotNull(matching.singleOrNull())
            }
        }
        items(appearances) {
            ToolIcon(
                appearance = it,
                pinState = PinState.Pinned(awardsNoomcoinPiece = true),
                isUnlocked = true,
                containerSize = 48.dp,
                iconSize = 24.dp,
            )
        }
    }
}

/**
 * Pinned(false) and unlocked, so the icon gets the outlined box, composed with
 * UserToolStyle.Inverted provided.
 */
@Preview
@Composable
private fun ToolIconsPreview_Inverted() {
    LazyVerticalGrid(
        columns = GridCells.Adaptive(48.dp),
    ) {
        val appearances = ToolType.entries.mapNotNull { type ->
            userTools[type]?.let { tool ->
                val matching = tool.traits.filterIsInstance<UserToolAppearance>()
                if (matching.size > 1) {
                    NoomLogger.e("ToolTrait", "Received more than one trait of type ${UserToolAppearance::class}")
                }
                requireNotNull(matching.singleOrNull())
            }
        }
        items(appearances) {
            // The provider wraps each icon individually, so the style is visible to everything
            // ToolIcon calls during composition.
            CompositionLocalProvider(provideUserToolStyle(UserToolStyle.Inverted)) {
                ToolIcon(
                    appearance = it,
                    pinState = PinState.Pinned(awardsNoomcoinPiece = false),
                    isUnlocked = true,
                    containerSize = 48.dp,
                    iconSize = 24.dp,
                )
            }
        }
    }
}

/**
 * Pinned(null) is treated as not a coin piece, so this unlocked preview shows the outlined box,
 * composed with UserToolStyle.Surface provided.
 */
@Preview
@Composable
private fun ToolIconsPreview_Surface() {
    LazyVerticalGrid(
        columns = GridCells.Adaptive(48.dp),
    ) {
        val appearances = ToolType.entries.mapNotNull { type ->
            userTools[type]?.let { tool ->
                val matching = tool.traits.filterIsInstance<UserToolAppearance>()
                if (matching.size > 1) {
                    NoomLogger.e("ToolTrait", "Received more than one trait of type ${UserToolAppearance::class}")
                }
                requireNotNull(matching.singleOrNull())
            }
        }
        items(appearances) {
            CompositionLocalProvider(provideUserToolStyle(UserToolStyle.Surface)) {
                ToolIcon(
                    appearance = it,
                    pinState = PinState.Pinned(awardsNoomcoinPiece = null),
                    isUnlocked = true,
                    containerSize = 48.dp,
                    iconSize = 24.dp,
                )
            }
        }
    }
}
