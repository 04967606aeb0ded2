/*
 * Declares rewards access: an observable state stream, a suspending balance update, and levels
 * wrapped in a Result.
 */
package com.solveren.rewards.repo

import com.solveren.rewards.model.RewardsLevels
import com.solveren.rewards.model.RewardsState

import kotlinx.coroutines.flow.Flow

interface RewardsRepo {
    fun state(): Flow<RewardsState>
    suspend fun optimisticallyUpdateBalance(balance: Int)
    suspend fun levels(): Result<RewardsLevels>
}
