/*
 * Declares an observable stream of the streak day, which may be null.
 */
package com.solveren.rewards.repo

import com.solveren.rewards.model.StreakDay

import kotlinx.coroutines.flow.Flow

interface StreaksRepo {
    fun state(): Flow<StreakDay?>
}
