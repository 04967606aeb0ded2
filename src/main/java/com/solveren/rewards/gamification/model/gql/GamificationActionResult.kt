/*
 * Holds the domain outcome of a gamification action: celebrations plus an optional rewards result,
 * with derived views that split the celebrations into Toast and Modal subtypes.
 */
package com.solveren.rewards.gamification.model.gql

import com.solveren.rewards.gamification.model.celebrations.GamificationCelebration

data class GamificationActionResult(
    val celebrations: List<GamificationCelebration>,
    val rewardsResult: RewardsResult?
) {
    /**
     * Recomputed by filtering on every access, so entries keep their order from celebrations.
     */
    val toastCelebrations: List<GamificationCelebration.Toast>
        get() = celebrations.filterIsInstance<GamificationCelebration.Toast>()

    val modalCelebrations: List<GamificationCelebration.Modal>
        get() = celebrations.filterIsInstance<GamificationCelebration.Modal>()

    sealed interface RewardsResult {
        // Carries the total earned together with a per-reason breakdown keyed by Reason.
        data class BalanceUpdated(
            val totalAmountEarned: Int,
            val amountEarnedPerReward: Map<Reason, Int>
        ) : RewardsResult {
            enum class Reason {
                Noomcoin,
                StepBanking,
                Unknown
            }
        }

        data object BalanceUnchanged : RewardsResult

        data object Failure : RewardsResult
    }
}
