/*
 * Supplies the milestone-celebration reminder texts for meal slots.
 */
package com.solveren.mealreminders.message

import android.content.Context

/**
 * Pairs the Milestone criterion, built with 10, with IsMeal.
 */
object Milestone :
  MealReminderMessageGenerator(MealReminderMessageCriterion.Milestone(10) and MealReminderMessageCriterion.IsMeal) {
  /**
   * Unlike the plain-list generators, tags the result with the CelebrateMilestone theme and
   * Milestone condition. It takes the texts from getMessagesForTheme, fed the meal streak, total
   * meals logged and week streak.
   */
  override val messagesBuilder = { context: Context, generationArguments: MealReminderGenerationArguments ->
    val theme = MealReminderMessageTheme.CelebrateMilestone
    GenerationResult(
      messages = getMessagesForTheme(
        context = context,
        theme = theme,
        slot = generationArguments.timeSlot,
        mealStreakLength = generationArguments.streakLength,
        totalMealLogs = generationArguments.totalMealsLogged,
        weekStreakLength = generationArguments.weekStreak,
      ),
      theme = theme,
      condition = MealReminderMessageCondition.Milestone,
    )
  }
}
