package com.solveren.noomcoin

import com.solveren.userTools.ToolType
import com.solveren.usertasks.MealSlot
import com.solveren.usertasks.MealsDayTask
import com.solveren.usertasks.hasLogged
import com.solveren.usertasks.isCompleted

/**
 * An empty list is never finished. Otherwise every task is completed, or breakfast, lunch and
 * dinner were each logged in any task, so snacks are optional.
 */
internal fun hasFinishedMealLogging(meals: List<MealsDayTask>): Boolean {
    val hasCompletedAllMealTasks = meals.isNotEmpty() && meals.all { it.isCompleted }
    val canCompleteWithoutLoggingSnacks =
        meals.any { it.hasLogged(MealSlot.Main.Breakfast) }
                && meals.any { it.hasLogged(MealSlot.Main.Lunch) }
                && meals.any { it.hasLogged(MealSlot.Main.Dinner) }
    return hasCompletedAllMealTasks || canCompleteWithoutLoggingSnacks
}

/**
 * Tool types with no listed case map to null and earn no coin requirement.
 */
internal fun ToolType.toRequirement(): NoomcoinRequirement? {
    return when (this) {
        ToolType.MealLogging -> NoomcoinRequirement.MealLoggingDayFinished
        ToolType.WaterLogging -> NoomcoinRequirement.LoggedWater
        ToolType.WeighIn -> NoomcoinRequirement.WeighedIn
        ToolType.Lessons -> NoomcoinRequirement.ReadingGoalAchieved
        ToolType.Move -> NoomcoinRequirement.MoveFinished
        ToolType.Mood -> NoomcoinRequirement.LoggedMood
        ToolType.Stress -> NoomcoinRequirement.LoggedStress
        else -> null
    }
}
