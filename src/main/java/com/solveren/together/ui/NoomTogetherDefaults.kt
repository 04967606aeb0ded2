/*
 * Shared dimensions for Noom Together user rows, with a bigger avatar and wider spacing for the
 * current user than for others.
 */
package com.solveren.together.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object NoomTogetherDefaults {

    /**
     * Start 16, top 16, end 8, bottom 16.
     */
    val UserItemRowPadding = PaddingValues(16.dp, 16.dp, 8.dp, 16.dp)

    val AvatarSizeOther = 40.dp
    val AvatarSizeSelf = 64.dp

    val AvatarSpacingOther = 8.dp
    val AvatarSpacingSelf = 16.dp

    val InfoSpacing = 8.dp
    val NoomcoinInfoSpacing = 16.dp

    /**
     * Composable because start padding follows layout direction: 16 + 40 + 8 gives 64dp, where
     * content after another user's avatar begins.
     */
    val DividerAvatarIndent: Dp
        @Composable @JvmName("getDividerAvatarIndent") get() =
            UserItemRowPadding.calculateStartPadding(LocalLayoutDirection.current) +
                AvatarSizeOther +
                AvatarSpacingOther

}
