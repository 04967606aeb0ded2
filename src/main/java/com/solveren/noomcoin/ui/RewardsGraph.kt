/*
 * Draws a coin progress graph: a pill showing current/goal coins, above a bar whose end sits under
 * a gift icon, followed by the chosen reward or a caption. RewardsGraph works out the bar's fill
 * fraction and animates it up from zero. It does this through a remembered state that a
 * LaunchedEffect sets after composition. The animated value goes to RewardProgress.
 * CoinCountIndicator and RewardProgress keep no state and draw only from their parameters.
 */
package com.solveren.noomcoin.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.ThemedSurface
import com.solveren.ui.compose.invertedTriangleShape

@Composable
public fun RewardsGraph(
    current: Int,
    goal: Int,
    total: Int,
    rewardName: String?,
    modifier: Modifier = Modifier,
    showReward: Boolean = true,
) {
    // The filled share counts back from a full bar by the coins still needed. With current 8, goal
    // 10 and total 43, the 2 remaining coins give (43 - 2) / 43 ≈ 0.95. Reaching or passing the
    // goal clamps the remainder to 0, so the bar is full. A remainder above total clamps to total,
    // so the bar is empty.
    val percentage =
        if (total > 0) {
            (total - (goal - current).coerceIn(0, total)).toFloat() / total
        } else {
            // A non-positive total skips the division, which would divide by zero or hand coerceIn
            // an empty range, and leaves the bar empty.
            0f
        }

    // This starts at 0 and is re-created at 0 whenever percentage changes. The effect at the end
    // then sets the real target, so animateFloatAsState plays a fill from 0 instead of jumping
    // straight to the value.
    var progress by remember(percentage) { mutableStateOf(0f) }
    val animatedPercentage =
        animateFloatAsState(
            progress,
            ProgressIndicatorDefaults.ProgressAnimationSpec,
        )
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // Both children are centered in one box and overlap. The full-width inner box pins the
        // gift icon to its bottom-right corner, while the coin indicator sits in the middle.
        Box(contentAlignment = Alignment.Center) {
            Box(modifier = Modifier.fillMaxWidth()) {
                Image(
                    painter = painterResource(id = R.drawable.ic_gift_circle),
                    modifier = Modifier
                        .size(5.gp)
                        .align(Alignment.BottomEnd),
                    contentDescription = null,
                )
            }
            CoinCountIndicator(text = "$current/$goal")
        }
        Spacer(Modifier.height(1.gp))
        RewardProgress(percentage = animatedPercentage.value)
        // When showReward is false, neither branch runs and nothing appears below the bar.
        if (showReward && rewardName != null) {
            Spacer(Modifier.height(3.gp))
            ChosenReward(reward = rewardName)
        } else if (showReward && rewardName == null) {
            Text(
                text = stringResource(id = R.string.noomcoin_reward_explanation_your_reward).toUpperCase(Locale.current),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 1.gp),
                style = NoomTypography.caption,
                textAlign = TextAlign.End,
            )
        }
    }

    // In order to allow animation at first show
    LaunchedEffect(key1 = percentage) {
        // This runs after the first composition, while progress is still 0, so the new value is
        // picked up as a fresh animation target.
        progress = percentage
    }
}

/**
 * Draws a rounded pill holding the count text and a coin icon. Below it sits a small inverted
 * triangle of the same color, so the pill points down toward the bar.
 */
@Composable
private fun CoinCountIndicator(
    text: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.widthIn(min = 8.gp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier =
                modifier
                    .background(
                        color = NoomColor.tarocco,
                        shape = RoundedCornerShape(1.gp),
                    )
                    .padding(0.5.gp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text, color = MaterialTheme.colors.surface, style = NoomTypography.p1medium)
            Spacer(Modifier.width(1.gp))
            Image(
                painter = painterResource(id = R.drawable.ic_coin_full),
                modifier =
                    Modifier
                        .size(2.gp),
                contentDescription = null,
            )
        }
        // The triangle is 2.gp wide and 1.gp tall, and is centered under the pill by the column's
        // horizontal alignment.
        Box(
            modifier =
                modifier
                    .size(2.gp, 1.gp)
                    .background(color = NoomColor.tarocco, shape = invertedTriangleShape),
        )
    }
}

/**
 * Draws a rounded sand-colored track 12.dp tall, with a tarocco fill that grows from its start
 * edge.
 */
@Composable
private fun RewardProgress(
    percentage: Float,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier =
            modifier
                .background(
                    color = NoomColor.sand1,
                    shape = RoundedCornerShape(1.gp),
                )
                .fillMaxWidth()
                .height(12.dp),
    ) {
        Box(
            modifier =
                Modifier
                    .background(
                        color = NoomColor.tarocco,
                        shape = RoundedCornerShape(1.gp),
                    )
                    .fillMaxHeight()
                    .fillMaxWidth(fraction = percentage.coerceIn(0f, 1f)),
        )
    }
}

@Preview
@Composable
public fun RewardsGraphPreview() {
    ThemedSurface {
        // These sample values give a fill of 41/43, about 0.95.
        RewardsGraph(
            current = 8,
            goal = 10,
            total = 43,
            rewardName = "Lorem ipsum dolor sit",
        )
    }
}
