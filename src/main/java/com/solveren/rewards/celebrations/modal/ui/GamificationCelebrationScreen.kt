/*
 * Renders the gamification celebration modal from its state: a full-size loading screen while
 * loading, otherwise the screen chosen by the current screen state, cross-faded whenever that
 * state changes. The sound, analytics and action callbacks are put into composition locals around
 * everything rendered, so nested screens can reach them without extra parameters. The three streak
 * screens get a remembered callback that dispatches NextScreen, while the other screens receive
 * only their own screen state.
 */
package com.solveren.rewards.celebrations.modal.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier

import com.solveren.rewards.analytics.RewardsAnalytics
import com.solveren.rewards.celebrations.modal.GamificationCelebrationAction
import com.solveren.rewards.celebrations.modal.GamificationCelebrationState
import com.solveren.rewards.celebrations.modal.ui.currencyEarned.InitialRewardScreen
import com.solveren.rewards.celebrations.modal.ui.currencyEarned.RegularRewardScreen
import com.solveren.rewards.celebrations.modal.ui.currencyEarned.ThresholdReachedScreen
import com.solveren.rewards.celebrations.modal.ui.goalAchieved.GoalAchievedScreen
import com.solveren.rewards.model.RewardsSoundEffect
import com.solveren.rewards.streaks.celebrations.achieved.StreakIncreasedScreen
import com.solveren.rewards.streaks.celebrations.commitment.StreakCommitmentScreen
import com.solveren.rewards.streaks.celebrations.intro.StreakIntroScreen
import com.solveren.ui.compose.LoadingScreen
import com.solveren.ui.compose.localDispatchOf
import com.solveren.ui.compose.tween

import kotlin.time.DurationUnit.MILLISECONDS
import kotlin.time.toDuration

/**
 * GamificationCelebrationScreen fills this with its playSoundEffect argument for all content below
 * it.
 */
val LocalRewardsSoundEffectDispatch = localDispatchOf<RewardsSoundEffect>()
/**
 * GamificationCelebrationScreen fills this with rewardsAnalyticsProvider, a function that is
 * handed an analytics callback rather than a single event.
 */
val LocalRewardsAnalyticsDispatch = localDispatchOf<(RewardsAnalytics) -> Unit>()
/**
 * Defaults to null, so a screen composed outside GamificationCelebrationScreen reads no dispatcher
 * and has to handle that. Being static, a new value recomposes the whole provided content instead
 * of only its readers.
 */
val LocalGamificationCelebrationDispatch = staticCompositionLocalOf<((GamificationCelebrationAction) -> Unit)?> { null }

/**
 * The three callbacks are not called here directly, apart from dispatch in the streak screens'
 * dismiss handlers; they are only exposed to child screens.
 */
@Composable
fun GamificationCelebrationScreen(
    state: GamificationCelebrationState,
    playSoundEffect: (RewardsSoundEffect) -> Unit,
    rewardsAnalyticsProvider: (((RewardsAnalytics) -> Unit)) -> Unit,
    dispatch: (GamificationCelebrationAction) -> Unit
) {
    // Provided above the state switch, so the loading screen sees the same values as the content
    // screens.
    CompositionLocalProvider(
        LocalRewardsSoundEffectDispatch provides playSoundEffect,
        LocalRewardsAnalyticsDispatch provides rewardsAnalyticsProvider,
        LocalGamificationCelebrationDispatch provides dispatch,
    ) {
        when (state) {
            is GamificationCelebrationState.Loading -> LoadingScreen(Modifier.fillMaxSize())
            is GamificationCelebrationState.Content -> {
                // AnimatedContent keys on this value, so only a change in the current screen state
                // starts a transition, not every new Content instance.
                val currentScreen = state.currentScreen
                // The transition is a cross-fade: both fades last 500 ms and run at the same time.
                // The lambda renders its own currentScreenState, so the outgoing screen keeps
                // drawing its old state while it fades.
                AnimatedContent(
                    currentScreen,
                    transitionSpec = {
                        fadeIn(tween(500.toDuration(MILLISECONDS))) togetherWith
                                fadeOut(tween(500.toDuration(MILLISECONDS)))
                    },
                    label = "ScreenState slide transition"
                ) { currentScreenState ->
                    when (currentScreenState) {
                        is GamificationCelebrationState.ScreenState.CurrencyEarned ->
                            when (currentScreenState) {
                                is GamificationCelebrationState.ScreenState.CurrencyEarned.FirstTimeReward ->
                                    InitialRewardScreen(currentScreenState)

                                is GamificationCelebrationState.ScreenState.CurrencyEarned.RegularReward ->
                                    RegularRewardScreen(currentScreenState)

                                is GamificationCelebrationState.ScreenState.CurrencyEarned.ThresholdReached ->
                                    ThresholdReachedScreen(currentScreenState)
                            }

                        is GamificationCelebrationState.ScreenState.GoalAchieved ->
                            GoalAchievedScreen(currentScreenState)

                        is GamificationCelebrationState.ScreenState.Streaks ->
                            when (currentScreenState) {
                                // StreakIntro and StreakCommitment are matched by equality, while
                                // StreakIncreased is matched by type and passes its state on.
                                // remember(dispatch) keeps the same dismiss lambda across
                                // recompositions until dispatch itself changes.
                                GamificationCelebrationState.ScreenState.Streaks.StreakIntro -> StreakIntroScreen(
                                    onDismiss = remember(dispatch) {
                                        { dispatch(GamificationCelebrationAction.NextScreen) }
                                    }
                                )

                                // Dismissing the commitment screen advances the same way as the
                                // intro, by dispatching NextScreen.
                                GamificationCelebrationState.ScreenState.Streaks.StreakCommitment -> StreakCommitmentScreen(
                                    onDismiss = remember(dispatch) {
                                        { dispatch(GamificationCelebrationAction.NextScreen) }
                                    }
                                )

                                is GamificationCelebrationState.ScreenState.Streaks.StreakIncreased -> StreakIncreasedScreen(
                                    currentScreenState,
                                    remember(dispatch) {
                                        { dispatch(GamificationCelebrationAction.NextScreen) }
                                    }
                                )
                            }
                    }
                }
            }
        }
    }
}
