/*
 * Sends Noomcoin tracking events. Most methods build a Mixpanel event from a NoomcoinMixpanelEvent
 * constant and add properties inside the track lambda, while trackNoomcoinPieceEarned sends a
 * proto event through the internal analytics client instead. Both clients are injected and the
 * class keeps no state of its own, so calls can come in any order.
 */
package com.solveren.noomcoin.analytics

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.analytics.mixpanel.track
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.home.NoomcoinPieceEarnedProto
import com.solveren.contracts.android.events.app.noomcoin.NoomcoinEarnedDayEnumProto.NoomcoinEarnedDay
import com.solveren.contracts.android.events.app.noomcoin.NoomcoinPieceEnumProto.NoomcoinPiece
import com.solveren.noomcoin.NoomcoinRequirement
import com.solveren.userevents.noomcoin.RewardName

import javax.inject.Inject

class AnalyticsImpl @Inject constructor(
    private val mixpanelClient: MixpanelClient,
    private val internalAnalyticsClient: InternalAnalyticsClient
) : Analytics {

    override fun onRewardCreated(
        name: RewardName,
        isCustom: Boolean,
        newRewardPicked: Boolean
    ) {
        // These property keys are the names the Mixpanel event carries, so renaming one changes
        // the reported data; rewardName sends the wrapped value of the RewardName.
        mixpanelClient.track(NoomcoinMixpanelEvent.NOOMCOIN_REWARD_SELECTED) {
            property("rewardName", name.value)
            property("isCustom", isCustom)
            property("newRewardPicked", newRewardPicked)
        }
    }

    override fun trackNoomcoinEarned(totalCoins: Int) {
        // The day property is always the literal current, matching the CURRENT earned day used for
        // piece events.
        mixpanelClient.track(NoomcoinMixpanelEvent.NOOMCOIN_EARNED) {
            property("totalNoomcoins", totalCoins)
            property("day", "current")
        }
    }

    override fun trackNoomcoinLevelsProgressOpened() {
        mixpanelClient.track(NoomcoinMixpanelEvent.NOOMCOIN_LEVELS_PROGRESS_VIEWED)
    }

    /**
     * The requirement is turned into its proto piece through toPiece, and the earned day is fixed
     * to CURRENT.
     */
    override fun trackNoomcoinPieceEarned(requirement: NoomcoinRequirement) {
        internalAnalyticsClient.track(
            AppEventProto.EventType.NoomcoinPieceEarned(
                NoomcoinPieceEarnedProto(requirement.toPiece(), NoomcoinEarnedDay.CURRENT)
            )
        )
    }

    override fun trackNoomcoinProgressOpened() {
        mixpanelClient.track(NoomcoinMixpanelEvent.NOOMCOIN_PROGRESS_VIEWED)
    }

    override fun trackNoomcoinRewardAchieved(name: String, totalCoins: Int) {
        mixpanelClient.track(NoomcoinMixpanelEvent.NOOMCOIN_REWARD_ACHIEVED) {
            property("reward", name)
            property("totalNoomcoins", totalCoins)
        }
    }

    override fun trackPerfectWeek() {
        mixpanelClient.track(NoomcoinMixpanelEvent.NOOMCOIN_PERFECT_WEEK)
    }

    /**
     * This when is used as a value without an else branch, so it must cover every requirement.
     * Both article-reading requirements report as READING_GOAL_ACHIEVED, so the proto cannot tell
     * them apart.
     */
    private fun NoomcoinRequirement.toPiece() = when (this) {
        NoomcoinRequirement.MealLoggingDayFinished -> NoomcoinPiece.MEAL_LOGGING_DAY_FINISHED
        NoomcoinRequirement.WeighedIn -> NoomcoinPiece.WEIGHED_IN
        NoomcoinRequirement.NoomcoinEarningArticlesRead,
        NoomcoinRequirement.ReadingGoalAchieved -> NoomcoinPiece.READING_GOAL_ACHIEVED
        NoomcoinRequirement.MoveFinished -> NoomcoinPiece.MOVE_FINISHED
        NoomcoinRequirement.LoggedWater -> NoomcoinPiece.LOGGED_WATER
        NoomcoinRequirement.LoggedStress -> NoomcoinPiece.LOGGED_STRESS
        NoomcoinRequirement.LoggedMood -> NoomcoinPiece.LOGGED_MOOD
    }
}
