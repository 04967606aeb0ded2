/*
 * Reports whether the Seeds reminder applies by reading one snapshot of the rewards state and
 * pairing that fixed message with whether the user is enrolled.
 */
package com.solveren.rewards.reminder

import com.solveren.noomcoin.reminder.NoomcoinReminderEligibilityProvider
import com.solveren.noomcoin.reminder.NoomcoinReminderMessage
import com.solveren.rewards.model.RewardsState
import com.solveren.rewards.repo.RewardsRepo

import javax.inject.Inject

import kotlinx.coroutines.flow.first

class RewardsNoomcoinReminderEligibilityProvider @Inject constructor(
    private val rewardsRepo: RewardsRepo
) : NoomcoinReminderEligibilityProvider {

    override suspend fun isEligible(): Pair<NoomcoinReminderMessage, Boolean> {
        val message = NoomcoinReminderMessage.Seeds
        // first() suspends until the repo emits, then ignores any later states.
        val state = rewardsRepo.state().first()
        return message to (state is RewardsState.Enrolled)
    }
}
