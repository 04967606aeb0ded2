/*
 * Builds meal feedback from logging info by pairing the primary feedback with secondary calorie
 * and optional high-five feedback, then attaching the repository's stored occurrence count for
 * that primary feedback.
 */
@file:JvmName("MealFeedbackRepoKt")

package com.solveren.food.feedback

import com.solveren.calorie.NutritionBudget
import com.solveren.macros.model.MacroBudget
import io.reactivex.Single

fun MealFeedbackRepo.feedbackFor(info: FoodLoggingInfo): Single<MealFeedback> {
  val primary = info.primaryFeedback()
  // A null high-five state drops that entry, and the highest ranking sorts first.
  val secondary = listOfNotNull(
    info.calorieBudget.toSecondaryFeedback(info.macroBudgets),
    info.highFiveState?.let { SecondaryMealFeedback.HighFives(it) }
  ).sortedByDescending { it.ranking }
  return occurrenceCountFor(primary).map {
    MealFeedback(
      primary = primary,
      secondary = secondary,
      occurrenceCount = it
    )
  }
}

private fun NutritionBudget.CalorieBudget.toSecondaryFeedback(
  macroBudgets: List<MacroBudget.MinimumTarget>
) = SecondaryMealFeedback.Nutrients(
  currentValue,
  valueRange,
  totalBudget,
  type,
  purpose,
  macroBudgets
)
