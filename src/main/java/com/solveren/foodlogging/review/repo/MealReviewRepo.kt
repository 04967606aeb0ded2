package com.solveren.foodlogging.review.repo

import com.solveren.timeslot.TimeSlot
import java.time.LocalDate
import kotlinx.coroutines.flow.StateFlow

/** Repository for meal review data */
interface MealReviewRepo {
  /** Returns a list of [MealReviewItem] for the [date] and [slot] */
  suspend fun getItemsFor(date: LocalDate, slot: TimeSlot): List<MealReviewItem>

  /** @return whether user is able to skip a meal */
  suspend fun canSkipMeal(date: LocalDate, slot: TimeSlot): Boolean

  /** Skip the meal for the [date] and [slot] */
  suspend fun skipMeal(date: LocalDate, slot: TimeSlot)

  /** @return true if the meal [date], [slot] is skipped. */
  suspend fun isMealSkipped(date: LocalDate, slot: TimeSlot): Boolean

  /** @return Whether save dish card should be shown */
  val shouldShowSaveDishCard: StateFlow<Boolean>

  /** Indicate the save dish card has been seen by the user. */
  suspend fun markSaveDishCardSeen()

  /**
   * Whether the replace-ingredient tooltip should still be shown.
   */
  suspend fun shouldShowReplaceIngredientTooltip(): Boolean

  /**
   * Records the replace-ingredient tooltip as seen, so later checks can report it should no longer
   * be shown.
   */
  suspend fun markReplaceIngredientTooltipSeen()

  /** @return Whether the rationale for skipping a meal should be shown */
  suspend fun shouldShowSkipMealRationale(): Boolean
}
