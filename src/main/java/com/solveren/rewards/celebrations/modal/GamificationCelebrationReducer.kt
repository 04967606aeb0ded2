/*
 * Turns celebration actions into screen state for a sequence of celebration screens. Load builds a
 * Content list of screens from either a stored interstitial or modal extras. NextScreen steps
 * through that list and, past the last screen, sets a Close navigation intent. Navigate records
 * the requested intent and logs button analytics, and Navigated clears the intent once the UI has
 * handled it. The private toState mappers at the end convert each model celebration into its
 * matching screen state.
 */
package com.solveren.rewards.celebrations.modal

import com.solveren.rewards.analytics.RewardsAnalytics
import com.solveren.rewards.gamification.model.celebrations.CurrencyEarnedModal
import com.solveren.rewards.gamification.model.celebrations.GamificationCelebration
import com.solveren.rewards.gamification.model.celebrations.GoalAchieved
import com.solveren.rewards.gamification.model.celebrations.StreaksCelebrations
import com.solveren.rewards.repo.interstitial.RewardInterstitialRepo
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject

class GamificationCelebrationReducer @Inject constructor(
    private val interstitialRepo: RewardInterstitialRepo,
    private val rewardsAnalytics: RewardsAnalytics,
) : Reducer<GamificationCelebrationState, GamificationCelebrationAction> {

    override fun EffectBuilder<GamificationCelebrationAction>.reduce(
        state: GamificationCelebrationState,
        action: GamificationCelebrationAction,
    ): GamificationCelebrationState = when (action) {
        is GamificationCelebrationAction.Load -> when (val extras = action.state) {
            is GamificationCelebrationExtras.Interstitial -> {
                // Clears the stored interstitial by its uuid through fireAndForget, while the
                // Content state is built from that same interstitial's celebrations.
                fireAndForget { interstitialRepo.clear(extras.interstitial.uuid) }

                val screens = extras.interstitial.celebrations.map { it.toState() }

                GamificationCelebrationState.Content(screens = screens)
            }

            is GamificationCelebrationExtras.Modal -> {
                // Modal extras carry the celebrations directly, so there is no repo to clear here.
                val screens = extras.celebrations
                    .map { it.toState() }

                GamificationCelebrationState.Content(screens)
            }
        }

        // Any state that is not Content, such as Loading, is returned unchanged.
        GamificationCelebrationAction.NextScreen -> {
            (state as? GamificationCelebrationState.Content)
                ?.let { content ->
                    when {
                        // With three screens, lastIndex is 2, so index 0 moves to 1 and 1 moves to
                        // 2, and at 2 the else branch sets Close. With an empty list, lastIndex is
                        // -1, so any index falls to Close.
                        content.currentScreenIndex < content.screens.lastIndex -> {
                            content.copy(currentScreenIndex = content.currentScreenIndex + 1)
                        }

                        else -> {
                            content.copy(
                                navigationIntent = EarnedCurrencyNavigationIntent.Close,
                            )
                        }
                    }
                }
                ?: state
        }

        is GamificationCelebrationAction.Navigate -> {
            // The analytics call reads the incoming state, not the updated one returned here.
            state.updateNavigationIntent(action.intent)
                .also {
                    sendAnalyticsEvent(action.intent, state)
                }
        }

        // Resets the intent to null, so Navigate followed by Navigated brackets one navigation.
        GamificationCelebrationAction.Navigated -> {
            state.updateNavigationIntent(navigationIntent = null)
        }
    }

    private fun sendAnalyticsEvent(
        navigationIntent: EarnedCurrencyNavigationIntent,
        state: GamificationCelebrationState,
    ) {
        // Events are sent only while the current screen is a ThresholdReached currency screen.
        // SeeRewards logs "SeeRewards", and Close logs "KeepGoing". Every other screen sends
        // nothing.
        when (navigationIntent) {
            EarnedCurrencyNavigationIntent.SeeRewards -> {
                if (state is GamificationCelebrationState.Content &&
                    state.currentScreen is GamificationCelebrationState.ScreenState.CurrencyEarned.ThresholdReached
                ) {
                    rewardsAnalytics.buttonTapped(EARNED_CURRENCY_SCREEN_NAME, "SeeRewards")
                }
            }

            EarnedCurrencyNavigationIntent.Close -> {
                if (state is GamificationCelebrationState.Content &&
                    state.currentScreen is GamificationCelebrationState.ScreenState.CurrencyEarned.ThresholdReached
                ) {
                    rewardsAnalytics.buttonTapped(EARNED_CURRENCY_SCREEN_NAME, "KeepGoing")
                }
            }
        }
    }
}

/**
 * Public screen name passed with both button events in sendAnalyticsEvent.
 */
const val EARNED_CURRENCY_SCREEN_NAME = "RewardsSeedsEarned"

/**
 * Dispatches on the modal subtype. GoalAchieved is mapped inline with its type and metrics, and
 * the other two use their own mappers below.
 */
private fun GamificationCelebration.Modal.toState() = when (this) {
    is CurrencyEarnedModal -> toState()
    is GoalAchieved -> GamificationCelebrationState.ScreenState.GoalAchieved(type = this.type, metrics = metrics)
    is StreaksCelebrations -> toState()
}

/**
 * The two object cases map to singleton screen states. StreakIncreased carries its count and
 * states.
 */
private fun StreaksCelebrations.toState(): GamificationCelebrationState.ScreenState =
    when (this) {
        StreaksCelebrations.StreakCommitment -> GamificationCelebrationState.ScreenState.Streaks.StreakCommitment
        StreaksCelebrations.StreakIntro -> GamificationCelebrationState.ScreenState.Streaks.StreakIntro
        is StreaksCelebrations.StreakIncreased -> GamificationCelebrationState.ScreenState.Streaks.StreakIncreased(
            this.count,
            this.states,
        )
    }

/**
 * Fields are passed by position, so the argument order must match each screen-state constructor.
 * All three share six fields. FirstTimeReward adds explanationVariant, ThresholdReached adds
 * unlockedReward, and RegularReward adds nothing.
 */
private fun CurrencyEarnedModal.toState(): GamificationCelebrationState.ScreenState = when (this) {
    is CurrencyEarnedModal.FirstTimeReward ->
        GamificationCelebrationState.ScreenState.CurrencyEarned.FirstTimeReward(
            this.totalAmount,
            this.earnedAmount,
            this.nextReward,
            this.reason,
            this.animation,
            this.showProgressBar,
            this.explanationVariant,
        )

    is CurrencyEarnedModal.RegularReward ->
        GamificationCelebrationState.ScreenState.CurrencyEarned.RegularReward(
            this.totalAmount,
            this.earnedAmount,
            this.nextReward,
            this.reason,
            this.animation,
            this.showProgressBar,
        )

    is CurrencyEarnedModal.ThresholdReached ->
        GamificationCelebrationState.ScreenState.CurrencyEarned.ThresholdReached(
            this.totalAmount,
            this.earnedAmount,
            this.nextReward,
            this.reason,
            this.animation,
            this.showProgressBar,
            this.unlockedReward,
        )
}
