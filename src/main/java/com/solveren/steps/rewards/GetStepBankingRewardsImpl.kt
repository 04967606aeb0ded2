/*
 * Turns a gamification preview of banking steps into a flow of rewards. A private cold flow keeps
 * only balance-updated results, and invoke starts with null and then maps each update to the seeds
 * that could be banked.
 */
package com.solveren.steps.rewards

import com.solveren.parameters.Parameters
import com.solveren.rewards.gamification.GamificationRepo
import com.solveren.rewards.gamification.model.gql.GamificationActionDataInput
import com.solveren.rewards.gamification.model.gql.GamificationActionResult
import com.solveren.steps.showSeeds
import com.solveren.system.Clock
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

internal class GetStepBankingRewardsImpl @Inject constructor(
  clock :Clock,
  repo: GamificationRepo,
    internal val parameters: Parameters,
) : GetStepBankingRewards {

    /**
     * This flow is cold, so each collection calls the repo again with the clock read at that
     * moment. Failed results become null, and filterIsInstance drops nulls and other result types.
     */
    private val balanceUpdates = flow {
        repo.previewGamificationAction(GamificationActionDataInput.StepBanking(clock.zonedDateTime))
            .map { it.getOrNull()?.rewardsResult }
            .filterIsInstance<GamificationActionResult.RewardsResult.BalanceUpdated>()
            .collect { emit(it) }
    }

    private val GamificationActionResult.RewardsResult.BalanceUpdated.seedsToBank: Int?
        get() = amountEarnedPerReward[GamificationActionResult.RewardsResult.BalanceUpdated.Reason.StepBanking]

    override fun invoke(): Flow<Rewards?> = flow {
        // Nothing is known until the first balance update arrives
        emit(null)
        balanceUpdates.collect { balanceUpdated ->
            val seedsToBank = balanceUpdated.seedsToBank
                ?.takeIf { parameters.showSeeds && it > 0 }
            emit(Rewards(seedsToBank))
        }
    }
}
