/*
 * A sealed set of premium states: two upsell cards that each carry an expanded flag, an ad id and
 * a chat-lobby entry point, and one dialog state that holds no data.
 */
package com.solveren.messaging.sendbird.channellist

import com.solveren.premium.upgrade.repo.PremiumUpgradeEntryPoint

const val PREMIUM_STATE_DIALOG_SUFFIX = "_coach_arriving_dialog"

sealed interface PremiumState {
    data class MedUpsellCard(
        val expanded: Boolean,
        val adId: String,
        val entryPoint: PremiumUpgradeEntryPoint.ChatLobby,
    ) : PremiumState

    data class PremiumUpsellCard(
        val expanded: Boolean,
        val adId: String,
        val entryPoint: PremiumUpgradeEntryPoint.ChatLobby,
    ) : PremiumState

    data object PremiumCoachAssignmentFailedDialog : PremiumState
}
