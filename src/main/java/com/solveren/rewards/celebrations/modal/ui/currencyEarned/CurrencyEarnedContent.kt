/*
 * Shows a currency-earned celebration inside the scaffold: a Lottie hero animation chosen from the
 * animation value, then a headline with the earned amount, an optional reason line, and an
 * optional progress bar toward the next reward. Two LaunchedEffects set the timing. One, inside
 * the scaffold content, sets a shared visibility flag after one second so that each
 * AnimatedVisibility starts its own delayed fade. The other, at the top level, either calls onNext
 * after the given duration or sets the button text after buttonDelay. Until that text is set, the
 * scaffold gets null button text.
 */
package com.solveren.rewards.celebrations.modal.ui.currencyEarned

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.solveren.rewards.R
import com.solveren.rewards.celebrations.modal.Reward
import com.solveren.rewards.celebrations.modal.ui.common.CurrentProgressPlaceable
import com.solveren.rewards.celebrations.modal.ui.common.GamficationCelebrationScreenScaffold
import com.solveren.rewards.celebrations.modal.ui.common.HeroContent
import com.solveren.rewards.celebrations.modal.ui.common.RewardPlaceable
import com.solveren.rewards.gamification.model.celebrations.CurrencyEarnedReason
import com.solveren.rewards.gamification.model.celebrations.SeedsAnimation
import com.solveren.rewards.model.RewardsSoundEffect
import com.solveren.rewards.progress.AnimatedRewardsProgressBar
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.tween
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

@Composable
fun CurrencyEarnedContent(
    totalCurrency: Int,
    newlyEarnedCurrency: Int,
    reason: CurrencyEarnedReason?,
    animation: SeedsAnimation,
    showProgressBar: Boolean,
    nextReward: Reward?,
    duration: Duration? = null,
    onNext: () -> Unit,
) {
    // All AnimatedVisibility blocks read this one flag, and each adds its own tween delay after
    // the one-second wait: the headline and the reason fade in at about 1.25s, the bar at about
    // 1.5s.
    var contentVisibilityTrigger by remember { mutableStateOf(false) }
    // Set only in the no-duration branch below, so when a duration is given this stays null for
    // the life of the screen.
    var buttonTextState by remember { mutableStateOf<String?>(null) }

    val initialTextDelay = 1.seconds
    val secondaryTextDelay = 0.25.seconds
    val progressBarAppearingDelay = 0.5.seconds
    val progressBarAnimationDelay = 1.4.seconds
    val progressBarAnimationDuration = 0.5.seconds
    // The button waits half a second longer when the progress bar is shown.
    val buttonDelay = if (showProgressBar) 2.0.seconds else 1.5.seconds

    GamficationCelebrationScreenScaffold(
        heroContent = HeroContent.Lottie(
            when (animation) {
                SeedsAnimation.SeedDropMedium -> R.raw.seed_drop_medium
                SeedsAnimation.SeedDropLarge -> R.raw.seed_drop_large
            },
            soundEffect = RewardsSoundEffect.SeedDrop,
            modifier = Modifier.width(340.dp),
        ),
        buttonText = buttonTextState,
        onButtonClick = onNext,
    ) {
        Spacer(Modifier.height(12.dp))
        AnimatedVisibility(
            visible = contentVisibilityTrigger,
            enter = fadeIn(tween(delay = secondaryTextDelay)),
        ) {
            Text(
                stringResource(R.string.you_ve_earned_d_seeds, newlyEarnedCurrency),
                modifier = Modifier
                    .padding(horizontal = 3.gp),
                color = MaterialTheme.colors.onPrimary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h1,
            )
        }
        // When reason is null, both the spacer and the reason text are skipped, so the headline
        // sits directly above the 5.gp spacer.
        reason?.let {
            Spacer(Modifier.height(12.dp))
            AnimatedVisibility(
                visible = contentVisibilityTrigger,
                enter = fadeIn(tween(delay = secondaryTextDelay)),
            ) {
                when (reason) {
                    CurrencyEarnedReason.Noomcoin -> {
                        Text(
                            stringResource(R.string.earn_reason_noomcoin),
                            modifier = Modifier
                                .padding(horizontal = 3.gp),
                            color = MaterialTheme.colors.onPrimary,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.body2,
                        )
                    }
                }
            }
        }
        Spacer(Modifier.height(5.gp))

        if (showProgressBar) {
            AnimatedVisibility(
                visible = contentVisibilityTrigger,
                enter = fadeIn(tween(delay = progressBarAppearingDelay)),
            ) {
                // Without a next reward the bar is shown half full
                val completionPercentage = totalCurrency.toFloat() / (nextReward?.thresholdAmount ?: (totalCurrency * 2))

                // The division is Float by Int, so there is no integer truncation. For example,
                // totalCurrency 30 with threshold 120 gives 0.25, and with no next reward 30/60
                // gives 0.5. CurrentProgressPlaceable gets 1.4s + 0.5s × 0.7 = 1.75s, which is 70%
                // of the way into the fill animation.
                AnimatedRewardsProgressBar(
                    progress = completionPercentage,
                    color = MaterialTheme.colors.background,
                    animationSpec = tween(
                        duration = progressBarAnimationDuration,
                        delay = progressBarAnimationDelay,
                    ),
                    currentProgressContent = {
                        CurrentProgressPlaceable(
                            totalCurrency,
                            progressBarAnimationDelay + (progressBarAnimationDuration * 0.7),
                        )
                    },
                    endContent = {
                        nextReward?.let { RewardPlaceable(reward = it) }
                    },
                )
            }
        }

        // Keyed on Unit, so it runs once when this content enters composition and is not restarted
        // on recomposition.
        LaunchedEffect(Unit) {
            delay(initialTextDelay)
            contentVisibilityTrigger = true
        }
    }

    // Read during composition because composition locals cannot be read inside the coroutine
    // below.
    val context = LocalContext.current

    // With a duration the screen closes by itself; otherwise the button text appears after a delay
    LaunchedEffect(Unit) {
        if (duration != null) {
            delay(duration)
            // When the screen closes by itself, onNext is the only exit, and the button never gets
            // its text.
            onNext()
        } else {
            delay(buttonDelay)
            // Resolved through context rather than stringResource, because stringResource is
            // composable and cannot be called from the coroutine.
            buttonTextState = context.getString(R.string.bank_seeds)
        }
    }
}
