/*
 * A flow of step-banking rewards, where null means the rewards are not known yet.
 */
package com.solveren.steps.rewards

import kotlinx.coroutines.flow.Flow

interface GetStepBankingRewards {

    operator fun invoke() : Flow<Rewards?>
}
