/*
 * Gives each Noomcoin Mixpanel event the name string that is sent to Mixpanel; the constant names
 * and the strings do not always match.
 */
package com.solveren.noomcoin.analytics

import com.solveren.analytics.mixpanel.MixpanelEvent

enum class NoomcoinMixpanelEvent(override val eventName: String) : MixpanelEvent {
    NOOMCOIN_EARNED("NoomcoinEarned"),
    NOOMCOIN_PERFECT_WEEK("CompletedPerfectWeek"),
    NOOMCOIN_PROGRESS_VIEWED("NoomcoinProgressViewed"),
    NOOMCOIN_REWARD_ACHIEVED("UserRewardAchieved"),
    NOOMCOIN_REWARD_SELECTED("NoomcoinRewardSelected"),
    NOOMCOIN_LEVELS_PROGRESS_VIEWED("ViewedNoomcoinTotal")
}
