/*
 * Sends the analytics events for one Noomcoin interstitial and for the earned dialog. track reads
 * the interstitial's weekly calendar, reward progress and requirement status, then fires
 * perfect-week, reward-achieved, treat-day and coin-or-piece events as each condition holds. It
 * suspends to read the treat-day state for the calendar's selected day, so callers must be in a
 * coroutine. The other two public methods record the dialog being viewed or dismissed under one
 * shared screen name.
 */
package com.solveren.home.noomcoin

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.generic.ButtonTappedProto
import com.solveren.contracts.android.events.app.generic.ScreenViewedProto
import com.solveren.home.Noomcoin
import com.solveren.noomcoin.NoomcoinRequirementStatus
import com.solveren.noomcoin.NoomcoinRewardsService
import com.solveren.noomcoin.isPerfectWeek
import com.solveren.noomcoin.analytics.Analytics
import com.solveren.treatday.TreatDayRepo
import com.solveren.treatday.analytics.TreatDayAnalytics

import javax.inject.Inject

import kotlinx.coroutines.flow.first

/**
 * The viewed and dismiss events both carry this name, so their records share one screen context.
 */
private const val NOOMCOIN_EARNED_DIALOG_SCREEN_NAME = "NoomcoinEarnedDialog"

class NoomcoinInterstitialAnalytics @Inject constructor(
    private val noomcoinAnalytics: Analytics,
    private val treatDayAnalytics: TreatDayAnalytics,
    private val treatDayRepo: TreatDayRepo,
    private val internalAnalyticsClient: InternalAnalyticsClient
) {
    /**
     * Events fire in a fixed order: perfect week, then reward achieved, then the treat-day and
     * earning events. Each check is independent, so one call can send several events.
     */
    suspend fun track(interstitial: Noomcoin) {
        if (interstitial.weeklyCalendar.isPerfectWeek()) {
            noomcoinAnalytics.trackPerfectWeek()
        }
        // The reward event needs both conditions: a supported reward whose step is EarnedReward.
        if (interstitial.rewardProgress.isSupported &&
            interstitial.rewardProgress.rewardStep == NoomcoinRewardsService.NoomcoinRewardStep.EarnedReward
        ) {
            noomcoinAnalytics.trackNoomcoinRewardAchieved(
                name = interstitial.rewardProgress.rewardName.value,
                totalCoins = interstitial.weeklyCalendar.stats.totalCoinsEarned
            )
        }
        // first() suspends until the flow emits, then takes that one value and stops collecting.
        val isOnTreatDay = treatDayRepo.isTreatDayActive(
            forDate = interstitial.weeklyCalendar.selectedDay
        ).first()
        trackNoomcoinEarning(isOnTreatDay, interstitial.status, interstitial.weeklyCalendar.stats.totalCoinsEarned)
    }

    private fun trackNoomcoinEarning(
        isOnTreatDay: Boolean,
        status: NoomcoinRequirementStatus,
        totalNoomcoins: Int
    ) {
        // The treat-day event is sent in addition to the coin or piece event below, not instead of
        // it.
        if (isOnTreatDay) {
            treatDayAnalytics.trackNoomcoinPieceEarnedOnTreatDay(status.lastMetRequirement)
        }
        // Exactly one of these two events is sent: the full-coin event with the coin total, or
        // otherwise the piece event naming the requirement met last.
        if (status.isFullCoinEarned) {
            noomcoinAnalytics.trackNoomcoinEarned(totalNoomcoins)
        } else {
            noomcoinAnalytics.trackNoomcoinPieceEarned(status.lastMetRequirement)
        }
    }

    /**
     * The caller supplies the button name, and only the screen context is fixed here.
     */
    fun trackNoomcoinEarnedDialogDismissTapped(buttonName: String) {
        internalAnalyticsClient.track(
            AppEventProto.EventType.ButtonTapped(
                ButtonTappedProto(
                    buttonName = buttonName,
                    buttonContext = ButtonTappedProto.ButtonContext.ScreenName(NOOMCOIN_EARNED_DIALOG_SCREEN_NAME)
                )
            )
        )
    }

    fun trackNoomcoinEarnedDialogViewed() {
        internalAnalyticsClient.track(
            AppEventProto.EventType.ScreenViewed(
                ScreenViewedProto(
                    screenName = NOOMCOIN_EARNED_DIALOG_SCREEN_NAME
                )
            )
        )
    }
}
