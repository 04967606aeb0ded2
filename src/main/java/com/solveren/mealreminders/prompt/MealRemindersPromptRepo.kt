/*
 * Decides whether the meal reminder prompt should show and records showing.
 */
package com.solveren.mealreminders.prompt

interface MealRemindersPromptRepo {
  suspend fun shouldShow(): Boolean

  fun markAsShown()
}
