/*
 * Draws a reward's gemstone icon with a ribbon over it. Charity rewards get a horizontal banner
 * with a bold label along the bottom. Gift-card rewards get a circle-clipped icon with a small
 * vertical ribbon in the top-left corner showing a dollar amount. Both public overloads turn their
 * input (a RewardsLevel or a celebration Reward) into a RewardType and pass it to one private
 * renderer, so both sources share the same layout. Gift-card overlay sizes come from the measured
 * maximum width, so they scale with the icon.
 */
package com.solveren.rewards.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.solveren.rewards.R
import com.solveren.rewards.celebrations.modal.Reward
import com.solveren.rewards.icon
import com.solveren.rewards.model.RewardsLevel
import com.solveren.ui.compose.nonScaled

/**
 * Share of the available width given to the charity label. For example, at a maxWidth of 200 px
 * the label is 150 px wide (converted to dp), and longer text is cut off with an ellipsis.
 */
private const val BANNER_TEXT_AREA_TO_WIDTH_RATIO = 0.75

@Composable
fun GemstoneWithRibbon(level: RewardsLevel, modifier: Modifier = Modifier) {
    // Binding `type` smart-casts it, so the gift-card branch can read `amount`; the charity branch
    // needs only the level's image.
    val rewardType = when (val type = level.type) {
        is RewardsLevel.Type.Charity -> RewardType.Charity(level.image)
        is RewardsLevel.Type.GiftCard -> RewardType.GiftCard(type.amount, level.image)
    }
    RewardRibbon(rewardType, modifier)
}

@Composable
fun GemstoneWithRibbon(reward: Reward, modifier: Modifier = Modifier) {
    // Donations and gift cards map to the same two RewardType variants as the level-based
    // overload, so both callers draw identically.
    val rewardType = when (reward) {
        is Reward.Donation -> RewardType.Charity(reward.image)
        is Reward.GiftCard -> RewardType.GiftCard(reward.giftCardAmount, reward.image)
    }
    RewardRibbon(rewardType, modifier)
}

@Composable
private fun RewardRibbon(rewardType: RewardType, modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only gift-card icons are clipped to a circle; charity icons keep their full shape.
        val boxModifier = when (rewardType) {
            is RewardType.Charity -> Modifier
            is RewardType.GiftCard -> Modifier.clip(CircleShape)
        }

        // BoxWithConstraints exposes `constraints.maxWidth` in pixels, which every overlay below
        // uses for sizing. The icon is the first child, so the later children stack on top of it.
        BoxWithConstraints(boxModifier) {
            Image(
                painter = rewardType.image.icon(),
                contentDescription = "Reward icon"
            )

            val density = LocalDensity.current

            when (rewardType) {
                is RewardType.Charity -> {
                    // The pixel width is truncated with toInt before being converted to dp.
                    val bannerWidth = with(density) { (BANNER_TEXT_AREA_TO_WIDTH_RATIO * constraints.maxWidth).toInt().toDp() }

                    // The banner and the label are both aligned BottomCenter, so the text sits on
                    // the banner; the label's 4 dp bottom padding raises it off the bottom edge.
                    Image(
                        painter = painterResource(R.drawable.ic_horizontal_banner),
                        contentDescription = "Ribbon",
                        modifier = Modifier.align(Alignment.BottomCenter)
                    )

                    Text(
                        text = stringResource(R.string.charity),
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(bottom = 4.dp)
                            .width(bannerWidth),
                        style = MaterialTheme.typography.body1,
                        color = MaterialTheme.colors.onPrimary,
                        fontSize = 10.sp.nonScaled,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
                is RewardType.GiftCard -> {

                    // Ribbon and amount text scale with the available width
                    val smallerBoxSize = with(density) { (constraints.maxWidth * 0.28).toInt().toDp() }
                    // All four sizes are fractions of maxWidth. At 200 px: the ribbon box is 56
                    // px, the padding is 8 px, and the amount font is 24 px expressed as sp.
                    val padding = with(density) { (constraints.maxWidth * 0.04).toInt().toDp() }

                    val textFontSize = with(density) { (constraints.maxWidth * 0.12).toInt().toSp() }.nonScaled
                    // The dollar sign is 0.7 of the amount font. It is converted back to pixels
                    // first, so 24 px becomes 16.8, truncates to 16 px, and is then turned into
                    // sp.
                    val dollarSignSize = with(density) { (textFontSize.toPx() * 0.7).toInt().toSp() }.nonScaled

                    // The ribbon box is anchored at the top-left of the icon, inset by the same
                    // padding on both the start and top edges.
                    Box(
                        modifier = Modifier
                            .width(smallerBoxSize)
                            .padding(start = padding, top = padding),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_vertical_banner),
                            contentDescription = "Ribbon"
                        )

                        // The top padding equals the box width, so the amount row starts one
                        // box-width below the top of the ribbon and is centred across the box's
                        // width.
                        Row(
                            modifier = Modifier
                                .padding(top = smallerBoxSize)
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.Top
                        ) {
                            // Both texts are top-aligned in the row; the extra 1 dp drops the
                            // smaller dollar sign slightly.
                            Text(
                                text = stringResource(R.string.usd_sign),
                                modifier = Modifier.padding(top = 1.dp),
                                style = MaterialTheme.typography.body1,
                                color = MaterialTheme.colors.onPrimary,
                                fontSize = dollarSignSize,
                                fontWeight = FontWeight.Medium,
                            )
                            // The amount is shown as `amount.units.toString()`, with no further
                            // formatting.
                            Text(
                                text = rewardType.amount.units.toString(),
                                style = MaterialTheme.typography.body1,
                                color = MaterialTheme.colors.onPrimary,
                                fontSize = textFontSize,
                                fontWeight = FontWeight.Bold,
                            )
                        }
                    }
                }
            }
        }
    }
}
