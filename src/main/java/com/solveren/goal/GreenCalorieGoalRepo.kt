/*
 * Exposes the green-goal config and a suspending toggle that returns a Boolean.
 */
package com.solveren.goal

interface GreenCalorieGoalRepo {
    val greenGoalConfig: FirstGreenGoalConfig
    suspend fun toggleGreenCalorieGoal(enabled: Boolean): Boolean
}
