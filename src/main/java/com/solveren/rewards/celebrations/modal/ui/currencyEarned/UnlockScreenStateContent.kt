/*
 * Renders the unlock step into a caller's Column. It shows the newly unlocked reward's label and,
 * when there is a next reward, that reward's icon and label beneath it. Visibility is driven by
 * two MutableState flags that the caller creates and passes in. This content sets each flag to
 * true after its own fixed delay, which fades the text in.
 */
package com.solveren.rewards.celebrations.modal.ui.currencyEarned

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.solveren.rewards.assets.RewardImage
import com.solveren.rewards.icon
import com.solveren.rewards.celebrations.modal.Reward
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.tween
import kotlinx.coroutines.delay
import kotlin.time.Duration

/**
 * Bundles one unlock state with its timings; it reads only the text flag and writes true into both
 * flags, never false.
 */
private class UnlockScreenStateContent(
    private val state: ThresholdReachedScreenState.UnlockScreen,
    private val secondaryContentDelay: Duration,
    private val initialTextDelay: Duration,
    private val pillDelay: Duration,
    private val textVisibilityTrigger: MutableState<Boolean>,
    private val pillVisibilityTrigger: MutableState<Boolean>,
) {
    /**
     * Takes the caller's ColumnScope so that Modifier.align is available to the children, which
     * are emitted straight into that column rather than into a new layout.
     */
    @Composable
    operator fun invoke(columnScope: ColumnScope): Unit = with(columnScope) {
        Spacer(Modifier.height(2.gp))
        AnimatedVisibility(
            visible = textVisibilityTrigger.value,
            enter = fadeIn(),
            content = {
                UnlockedMoreRewards(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    rewardName = state.newlyUnlockedReward.label(),
                )
            },
        )
        Spacer(Modifier.height(4.gp))
        // Copied to a local so the null check smart-casts it inside the lambda; when it is null,
        // the up-next block is skipped but the spacer above still takes up its height.
        val nextReward = state.nextReward
        if (nextReward != null) {
            val message = nextReward.label()
            // Watches the same flag as the headline, but its fade is built with
            // secondaryContentDelay, so it trails the headline instead of appearing at the same
            // time.
            AnimatedVisibility(
                visible = textVisibilityTrigger.value,
                enter = fadeIn(
                    tween(delay = secondaryContentDelay),
                ),
                content = {
                    UnlockUpNext(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        message = message,
                        image = nextReward.image,
                    )
                },
            )
        }

        // Keyed on Unit, so this effect starts once when the content enters composition and is not
        // restarted by recomposition; leaving composition cancels the pending delay, and the flag
        // stays unset.
        LaunchedEffect(Unit) {
            delay(initialTextDelay)
            textVisibilityTrigger.value = true
        }
        // Runs alongside the effect above, so both delays count from the same start: an
        // initialTextDelay of 400 ms and a pillDelay of 1 s flip the flags at about 400 ms and 1
        // s, not at 1.4 s.
        LaunchedEffect(Unit) {
            delay(pillDelay)
            pillVisibilityTrigger.value = true
        }
    }
}

@Composable
private fun UnlockedMoreRewards(modifier: Modifier, rewardName: String) {
    Text(
        text = rewardName,
        modifier = modifier,
        style = MaterialTheme.typography.h2,
        color = MaterialTheme.colors.onPrimary,
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun UnlockUpNext(modifier: Modifier, message: String, image: RewardImage) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // A null contentDescription marks the icon as decorative for accessibility services; the
        // text below carries the meaning.
        Image(painter = image.icon(), contentDescription = null, modifier = Modifier.size(12.gp))
        Text(
            text = message,
            style = MaterialTheme.typography.body1,
            color = MaterialTheme.colors.onPrimary,
            textAlign = TextAlign.Center,
        )
    }
}
