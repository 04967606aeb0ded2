/*
 * Runs the first-time reward celebration as three screens in a fixed order: the earned amount, an
 * explanation of how the currency is earned, and a teaser about redeeming it. InitialRewardScreen
 * keeps the current step in local state and cross-fades between steps, and each step's button
 * callback moves the state forward. The final step dispatches a Close navigation action.
 * HandleAnalyticsEvents watches the same step value and reports a screen view for each step shown.
 * Both explanation screens reveal their text on coroutine timers and set their button label only
 * after a further delay.
 */
package com.solveren.rewards.celebrations.modal.ui.currencyEarned

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.solveren.contracts.android.events.app.rewards.RewardsSeedsEarnedScreenViewedProto
import com.solveren.rewards.R
import com.solveren.rewards.celebrations.modal.EarnedCurrencyNavigationIntent
import com.solveren.rewards.celebrations.modal.EarningExplanationVariant
import com.solveren.rewards.celebrations.modal.GamificationCelebrationAction
import com.solveren.rewards.celebrations.modal.GamificationCelebrationState
import com.solveren.rewards.celebrations.modal.ui.LocalGamificationCelebrationDispatch
import com.solveren.rewards.celebrations.modal.ui.LocalRewardsAnalyticsDispatch
import com.solveren.rewards.celebrations.modal.ui.common.GamficationCelebrationScreenScaffold
import com.solveren.rewards.celebrations.modal.ui.common.HeroContent
import com.solveren.rewards.celebrations.modal.ui.common.textInlineSeedsContent
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.tween

import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.delay

@Composable
fun InitialRewardScreen(state: GamificationCelebrationState.ScreenState.CurrencyEarned.FirstTimeReward) {
    // The dispatch must be provided higher in the tree; without it this throws during composition
    // instead of showing a screen that cannot be closed.
    val dispatch = LocalGamificationCelebrationDispatch.current
        ?: error("Gamification celebration dispatch is null")

    // Uses remember rather than a saved state, so the step survives recomposition but restarts at
    // EarnedAmount if the composable is recreated. Steps only move forward: EarnedAmount, then
    // EarningExplanation, then RedeemingExplanation.
    var screenState by remember { mutableStateOf<InitialRewardsState>(InitialRewardsState.EarnedAmount) }

    // Called before AnimatedContent with the current step, so analytics follow the step itself
    // rather than the transition's progress.
    HandleAnalyticsEvents(state, screenState)

    // The incoming step fades in with a tween given 500 ms and an extra 250 ms argument, while the
    // outgoing step fades out over 500 ms.
    AnimatedContent(
        targetState = screenState,
        transitionSpec = {
            fadeIn(
                tween(500.milliseconds, 250.milliseconds)
            ) togetherWith fadeOut(tween(500.milliseconds))
        },
        label = "ScreenState slide transition"
    ) { targetState ->
        when (targetState) {
            // Amounts, animation, progress bar and next goal all come straight from the state;
            // onNext only moves to the next step.
            InitialRewardsState.EarnedAmount -> CurrencyEarnedContent(
                state.totalAmount,
                state.earnedAmount,
                null,
                animation = state.animation,
                showProgressBar = state.showProgressBar,
                nextReward = state.nextGoal,
                onNext = { screenState = InitialRewardsState.EarningExplanation }
            )

            // The variant from the state decides which second half of the explanation sentence is
            // shown.
            InitialRewardsState.EarningExplanation -> {
                EarningExplanationState(state.earningExplanationVariant) {
                    screenState = InitialRewardsState.RedeemingExplanation
                }
            }

            // The last step leaves the flow rather than changing screenState.
            InitialRewardsState.RedeemingExplanation -> RedeemingExplanationState {
                dispatch(GamificationCelebrationAction.Navigate(EarnedCurrencyNavigationIntent.Close))
            }
        }
    }
}

@Composable
private fun HandleAnalyticsEvents(
    currencyState: GamificationCelebrationState.ScreenState.CurrencyEarned.FirstTimeReward,
    screenState: InitialRewardsState
) {
    val analyticsDispatch = LocalRewardsAnalyticsDispatch.current
    // Reports a screen view each time the shown state type changes
    LaunchedEffect(screenState.javaClass) {
        // The effect is keyed on the runtime class rather than the value, so a recomposition with
        // the same step does not log twice. The lambda reads the screenState captured when the
        // effect started.
        analyticsDispatch { analytics ->
            val type = when (screenState) {
                InitialRewardsState.EarnedAmount -> RewardsSeedsEarnedScreenViewedProto.ScreenStateType.SEEDS_PROGRESS_FIRST_TIME
                InitialRewardsState.EarningExplanation -> RewardsSeedsEarnedScreenViewedProto.ScreenStateType.SEEDS_EXPLAINER
                InitialRewardsState.RedeemingExplanation -> RewardsSeedsEarnedScreenViewedProto.ScreenStateType.REWARDS_TEASER
            }
            analytics.seedsEarnedScreenViewed(
                state = type,
                amountEarned = currencyState.earnedAmount,
                newBalance = currencyState.totalAmount
            )
        }
    }
}

@Composable
private fun EarningExplanationState(
    source: EarningExplanationVariant,
    onClick: () -> Unit
) {
    // Starts hidden so both content blocks can fade in after the timer at the end of the content
    // lambda.
    var earningExplanationVisible by remember { mutableStateOf(false) }
    // Stays null until the delayed effect below sets the label.
    var buttonText by remember { mutableStateOf<String?>(null) }

    // Timeline example: the text appears at 0.5 s; the item row also waits on the 0.5 s visibility
    // flag plus its own 550 ms fade delay, so it appears at about 1.05 s; the button label arrives
    // at 1.5 s.
    val primaryContentDelay = 0.5.seconds
    val secondaryContentDelay = 550.milliseconds

    val gotItButtonDelay = 1.5.seconds

    GamficationCelebrationScreenScaffold(
        heroContent = HeroContent.Lottie(
            lottieResId = R.raw.seed_idle,
            iterations = Int.MAX_VALUE,
            modifier = Modifier.width(300.dp)
        ),
        buttonText = buttonText,
        onButtonClick = onClick,
    ) {
        Spacer(modifier = Modifier.height(2.gp))

        AnimatedVisibility(visible = earningExplanationVisible, enter = fadeIn()) {
            val text = buildAnnotatedString {
                append(stringResource(R.string.earning_explanation_part_1))
                // Inserts a placeholder whose id is looked up in the inlineContent map passed to
                // Text below; that map must contain the same id for the seed icon to render.
                appendInlineContent("[seedIcon]")
                append(
                    stringResource(
                        when (source) {
                            EarningExplanationVariant.EarnThroughNoomcoin -> R.string.earning_explanation_part_2_noomcoin
                            EarningExplanationVariant.EarnThroughNoomcoinAndWeighIns -> R.string.earning_explanation_part_2_noomcoin_and_weigh_in
                        }
                    )
                )
            }
            Text(
                text = text,
                style = MaterialTheme.typography.h2,
                inlineContent = textInlineSeedsContent(MaterialTheme.typography.h2.fontSize),
                textAlign = TextAlign.Center,
                color = MaterialTheme.colors.onPrimary,
                modifier = Modifier.padding(horizontal = 3.gp)
            )
        }
        Spacer(modifier = Modifier.height(3.5.gp))
        // Uses the same visibility flag as the text above, so the extra delay only staggers this
        // block behind it.
        AnimatedVisibility(visible = earningExplanationVisible, enter = fadeIn(tween(delay = secondaryContentDelay))) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        painter = painterResource(R.drawable.ic_item_sweater),
                        contentDescription = null,
                        modifier = Modifier.size(5.gp),
                        tint = MaterialTheme.colors.onPrimary,
                    )
                    Spacer(modifier = Modifier.width(2.gp))
                    Icon(
                        painter = painterResource(R.drawable.ic_item_backpack),
                        contentDescription = null,
                        modifier = Modifier.size(5.gp),
                        tint = MaterialTheme.colors.onPrimary,
                    )
                    Spacer(modifier = Modifier.width(2.gp))
                    Icon(
                        painter = painterResource(R.drawable.ic_item_sunglasses),
                        contentDescription = null,
                        modifier = Modifier.size(5.gp),
                        tint = MaterialTheme.colors.onPrimary,
                    )
                    Spacer(modifier = Modifier.width(2.gp))
                    Icon(
                        painter = painterResource(R.drawable.ic_item_watch),
                        contentDescription = null,
                        modifier = Modifier.size(5.gp),
                        tint = MaterialTheme.colors.onPrimary,
                    )
                }

                Spacer(modifier = Modifier.height(2.5.gp))
                Text(
                    text = stringResource(R.string.unlock_items),
                    style = MaterialTheme.typography.subtitle2,
                    fontStyle = FontStyle.Normal,
                    color = MaterialTheme.colors.onPrimary,
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.height(10.gp))
            }
        }

        // Keyed on Unit, so it runs once when this content enters composition. It is not restarted
        // by recompositions.
        LaunchedEffect(Unit) {
            delay(primaryContentDelay)
            earningExplanationVisible = true
        }
    }

    // Read during composition because the coroutine below cannot call the composable
    // stringResource.
    val context = LocalContext.current

    // The button label only appears after a delay
    LaunchedEffect(Unit) {
        delay(gotItButtonDelay)
        // The timers run independently, so the label can arrive while the content is still fading
        // in.
        buttonText = context.getString(R.string.got_it)
    }
}

@Composable
private fun RedeemingExplanationState(onClick: () -> Unit) {
    // Same reveal pattern as the earning step, with one text block and a shorter button delay.
    var contentVisible by remember { mutableStateOf(false) }
    var buttonText by remember { mutableStateOf<String?>(null) }
    val primaryContentDelay = 0.5.seconds
    val gotItButtonDelay = 1.0.seconds

    GamficationCelebrationScreenScaffold(
        heroContent = HeroContent.Lottie(
            lottieResId = R.raw.present_teaser,
            iterations = 1,
            modifier = Modifier.fillMaxWidth()
        ),
        buttonText = buttonText,
        onButtonClick = onClick,
    ) {
        Spacer(modifier = Modifier.height(2.gp))
        AnimatedVisibility(visible = contentVisible, enter = fadeIn()) {
            Text(
                text = stringResource(R.string.redeem_seeds_for_rewards),
                style = MaterialTheme.typography.h2,
                textAlign = TextAlign.Center,
                color = MaterialTheme.colors.onPrimary,
                modifier = Modifier.padding(horizontal = 3.gp)
            )
        }

        // Shows the text at 0.5 s; the button label follows at 1.0 s from the separate effect
        // below.
        LaunchedEffect(Unit) {
            delay(primaryContentDelay)
            contentVisible = true
        }
    }
    val context = LocalContext.current

    // The button label only appears after a delay
    LaunchedEffect(Unit) {
        delay(gotItButtonDelay)
        // Clicking the button here runs the caller's onClick, which closes the flow.
        buttonText = context.getString(R.string.got_it)
    }
}
