/*
 * Modal celebrations for streaks: an intro, a commitment step, and a streak increase that carries
 * a count and a list of week-overview day states.
 */
package com.solveren.rewards.gamification.model.celebrations

import com.solveren.rewards.streaks.StreakWeekOverviewDay

import kotlinx.parcelize.Parcelize

sealed interface StreaksCelebrations : GamificationCelebration.Modal {
    @Parcelize
    data object StreakIntro : StreaksCelebrations

    @Parcelize
    data object StreakCommitment : StreaksCelebrations

    @Parcelize
    data class StreakIncreased(
        val count: Int,
        val states: List<StreakWeekOverviewDay>
    ) : StreaksCelebrations
}
