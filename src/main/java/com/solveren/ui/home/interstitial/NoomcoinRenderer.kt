package com.solveren.ui.home.interstitial

import android.content.Context
import android.content.Intent

import com.solveren.home.Noomcoin
import com.solveren.home.noomcoin.NoomcoinInterstitialAnalytics
import com.solveren.home.noomcoin.NoomcoinInterstitialRepo
import com.solveren.nx1.isNx1DynamicNoomcoinEnabled
import com.solveren.parameters.Parameters
import com.solveren.ui.noomcoin.levels.NoomcoinLevelUpActivity
import com.solveren.ui.noomcoin.rewards.NoomcoinRewardsActivity

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NoomcoinRenderer @Inject constructor(
    private val interstitialRepo: NoomcoinInterstitialRepo,
    private val parameters: Parameters,
    private val analytics: NoomcoinInterstitialAnalytics,
) {
    private suspend fun handleInterstitialAction(
        action: NoomcoinInterstitialAction,
        interstitial: Noomcoin,
        context: Context,
    ) {
        // The interstitial is tracked and marked shown on the IO dispatcher for every action,
        // including None, and this finishes before any screen is started.
        withContext(Dispatchers.IO) {
            analytics.track(interstitial)
            interstitialRepo.markInterstitialShown(interstitial.status)
        }

        // Every action except GoToLevelUp, including None and GoToCreateReward, is logged with the
        // "Close" label.
        if (action == NoomcoinInterstitialAction.GoToLevelUp) {
            analytics.trackNoomcoinEarnedDialogDismissTapped("LevelUp")
        } else {
            analytics.trackNoomcoinEarnedDialogDismissTapped("Close")
        }

        when (action) {
            NoomcoinInterstitialAction.None -> {}
            // Celebration and create-reward both open the rewards screen.
            NoomcoinInterstitialAction.GoToCelebration,
            NoomcoinInterstitialAction.GoToCreateReward ->
                context.startActivity(Intent(context, NoomcoinRewardsActivity::class.java))
            NoomcoinInterstitialAction.GoToLevelUp ->
                context.startActivity(Intent(context, NoomcoinLevelUpActivity::class.java))
        }
    }

    /**
     * The viewed event is logged before the interstitial is rendered; handling waits until an
     * action is returned.
     */
    suspend fun render(context: Context, interstitial: Noomcoin) {
        analytics.trackNoomcoinEarnedDialogViewed()
        val action = context.renderInterstitial(
            interstitial,
            parameters.isNx1DynamicNoomcoinEnabled(),
        )
        handleInterstitialAction(action, interstitial, context)
    }
}
