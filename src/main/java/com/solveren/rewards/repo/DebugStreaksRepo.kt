/*
 * Declares a suspending debug hook taking a streak day or null.
 */
package com.solveren.rewards.repo

import com.solveren.rewards.model.StreakDay

interface DebugStreaksRepo {
    suspend fun emitStreakDay(streakDay: StreakDay?)
}
