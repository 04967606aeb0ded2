/*
 * Draws one reward tile: a 56dp column with an icon (a gift box for a donation, a gemstone with
 * ribbon for a gift card) above a label showing the seed threshold and, for gift cards, the card
 * amount. The label is 96dp wide and is placed through the centering layout, so it spills evenly
 * past both sides of the tile without widening it. The label's measured size is written to
 * remembered state and read back as a top spacer of the same height.
 */
package com.solveren.rewards.celebrations.modal.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solveren.rewards.R
import com.solveren.rewards.celebrations.modal.Reward
import com.solveren.rewards.ui.GemstoneWithRibbon
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

/**
 * Width is taken from constraints.maxWidth, so callers must give a bounded width, as the 56dp
 * modifier here does; height follows the child.
 */
@Composable
private fun FixedWidthLayoutWithCenteredOverflowContent(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // Measures the content without a width limit and centers it within the given width,
    // so wider content overflows evenly on both sides without affecting its neighbours.
    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = { measurables, constraints ->
            val placeable = measurables.first().measure(
                constraints.copy(maxWidth = Integer.MAX_VALUE)
            )
            layout(constraints.maxWidth, placeable.height) {
                // With a 56dp slot and a 96dp child, the x offset is (56 - 96) / 2 = -20dp, so
                // 20dp hangs over each side.
                placeable.placeRelative((constraints.maxWidth - placeable.width) / 2, 0)
            }
        }
    )
}

@Composable
fun RewardPlaceable(
    reward: Reward
) {
    // Both icons fill this 56dp width, which also sets the tile's footprint in any surrounding
    // row.
    Column(modifier = Modifier.width(56.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // Starts at zero and is filled in by the label's onSizeChanged callback.
        val labelSize = remember { mutableStateOf(IntSize(0, 0)) }
        // Matching the label's height above the icon balances the column, so the icon stays
        // vertically centered. On the first frame this is 0dp until the label reports its size and
        // recomposition follows.
        Spacer(modifier = Modifier.height(LocalDensity.current.run { labelSize.value.height.toDp() }))
        when(reward) {
            is Reward.Donation -> {
                Image(
                    painter = painterResource(id = R.drawable.gift_box),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth()
                )
            }
            is Reward.GiftCard -> {
                GemstoneWithRibbon(
                    reward = reward,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
        FixedWidthLayoutWithCenteredOverflowContent(
            modifier = Modifier.width(56.dp)
        ) {
            Column(
                modifier = Modifier
                    .onSizeChanged {
                        // The callback fires only when the size changes, so this write settles
                        // instead of looping.
                        labelSize.value = it
                    }
                    .width(96.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(0.5.gp))
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_seed),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp)
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                    Text(
                        text = String.format("%,d", reward.thresholdAmount),
                        color = NoomColor.white,
                        style = NoomTypography.caption
                    )

                }
                if (reward is Reward.GiftCard) {
                    Spacer(modifier = Modifier.height(2.dp))
                    // The amount's units fill the string's placeholder before uppercasing, and
                    // automatic hyphenation lets long words break within the 96dp label.
                    Text(
                        text = stringResource(
                           id = R.string.d_gift_card, reward.giftCardAmount.units
                        ).uppercase(),
                        textAlign = TextAlign.Center,
                        color = NoomColor.white,
                        style = NoomTypography.tag.copy(
                            fontSize = 12.sp, hyphens = Hyphens.Auto
                        )
                    )
                }
            }
        }
    }
}
