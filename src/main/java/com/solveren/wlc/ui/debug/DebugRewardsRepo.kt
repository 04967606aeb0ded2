/*
 * Fakes a rewards repository that reports an ever-rising enrolled balance, an empty levels list
 * and ignores balance updates.
 */
package com.solveren.wlc.ui.debug

import com.solveren.rewards.model.RewardsLevels
import com.solveren.rewards.model.RewardsState
import com.solveren.rewards.repo.RewardsRepo
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DebugRewardsRepo : RewardsRepo {
    /**
     * Kept on the instance, so a new collector continues from the last value rather than 14000.
     */
    var balance = 14000;

    // Starts unenrolled, then emits a growing balance every five seconds.
    override fun state(): Flow<RewardsState> {
        return flow {
            emit(RewardsState.Unenrolled);
            while (true) {
                // Adds 500 on whole thousands, else 250: 14000 → 14500 → 14750 → 15000 → 15500.
                balance = balance + if (balance % 1000 == 0) 500 else 250
                emit(RewardsState.Enrolled(balance.toDouble()))
                delay(5000)
            }
        }
    }

    override suspend fun levels(): Result<RewardsLevels> {
        return Result.success(RewardsLevels(emptyList(), null))
    }

    /**
     * Does nothing, so only the timed flow changes the balance.
     */
    override suspend fun optimisticallyUpdateBalance(amountEarned: Int) {}

}
