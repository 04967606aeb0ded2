package com.solveren.coaching.livecoaching.repo

import com.solveren.premium.upgrade.repo.PremiumUpgradeEntryPoint

/**
 * Whether the user has live coaching or may upgrade to get it.
 */
public sealed interface LiveCoachingState {
    /**
     * An upsell needs both an ad id and the live coaching entry point.
     */
    public data class EligibleForUpgrade(
        val adId: String,
        val upsellEntryPoint: PremiumUpgradeEntryPoint.ChatChannelLiveCoaching,
    ) : LiveCoachingState

    public data object NotEligibleForUpgrade : LiveCoachingState

    public data class LiveCoaching(val scheduleCoachingUrl: String) : LiveCoachingState
}
