package com.solveren.rewards.celebrations.modal.ui.currencyEarned

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.solveren.contracts.android.events.app.rewards.RewardsSeedsEarnedScreenViewedProto
import com.solveren.rewards.analytics.RewardsAnalytics
import com.solveren.rewards.celebrations.modal.EarnedCurrencyNavigationIntent
import com.solveren.rewards.celebrations.modal.GamificationCelebrationAction
import com.solveren.rewards.celebrations.modal.GamificationCelebrationState
import com.solveren.rewards.celebrations.modal.ui.LocalGamificationCelebrationDispatch
import com.solveren.rewards.celebrations.modal.ui.LocalRewardsAnalyticsDispatch

@Composable
internal fun RegularRewardScreen(
    state: GamificationCelebrationState.ScreenState.CurrencyEarned.RegularReward
) {
    val onGamificationCelebrationAction = LocalGamificationCelebrationDispatch.current
    // Fails fast with IllegalStateException when no dispatch is provided, since dismissing would
    // otherwise do nothing.
    checkNotNull(onGamificationCelebrationAction) { "Gamification celebration dispatch is null" }
    
    HandleAnalyticsEvents(state)
    
    CurrencyEarnedContent(
        totalCurrency = state.totalAmount,
        newlyEarnedCurrency = state.earnedAmount,
        reason = state.reason,
        animation = state.animation,
        showProgressBar = state.showProgressBar,
        nextReward = state.nextGoal,
        onNext = {
            onGamificationCelebrationAction(GamificationCelebrationAction.Navigate(EarnedCurrencyNavigationIntent.Close))
        }
    )
}

@Composable
private fun HandleAnalyticsEvents(
    reward: GamificationCelebrationState.ScreenState.CurrencyEarned.RegularReward
) {
    val onRewardsAnalyticsAction = LocalRewardsAnalyticsDispatch.current
    // The constant key runs this effect once when the screen enters composition. Recomposition
    // with new amounts will not log the view again.
    LaunchedEffect(true) {
        onRewardsAnalyticsAction { analytics: RewardsAnalytics ->
            analytics.seedsEarnedScreenViewed(
                currentStateType = RewardsSeedsEarnedScreenViewedProto.ScreenStateType.SEEDS_PROGRESS,
                amountEarned = reward.earnedAmount,
                newTotalBalance = reward.totalAmount
            )
        }
    }
}
