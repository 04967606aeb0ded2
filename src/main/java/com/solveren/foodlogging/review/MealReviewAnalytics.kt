/*
 * Declares the analytics events that the meal review screen reports. Every method suspends, so
 * callers must invoke them from a coroutine. Most events carry the slot and date that identify the
 * meal being reviewed.
 */
package com.solveren.foodlogging.review

import com.solveren.contracts.android.events.app.food.FoodEnumsProto
import com.solveren.foodlogging.review.repo.MealReviewItem
import com.solveren.timeslot.TimeSlot
import java.time.LocalDate

interface MealReviewAnalytics {
  suspend fun featureOnboarding(
    date: LocalDate,
    slot: TimeSlot,
    accessCode: String,
    sessionId: String,
    featureType: FoodEnumsProto.DetectRequestInputType,
    screenIndex: String,
  )

  suspend fun trackAddMoreButtonTapped(slot: TimeSlot, date: LocalDate)

  suspend fun trackButtonClicked(buttonName: String, screenName: String)

  suspend fun trackMealLogged(slot: TimeSlot, date: LocalDate, items: List<MealReviewItem>)

  /**
   * Records a swap from one food to another, with alternativeIndex giving the position of the
   * chosen option.
   */
  suspend fun trackMealReviewAlternativeSelected(
    previousFoodUuid: String,
    newFoodUuid: String,
    alternativeIndex: Int,
    slot: TimeSlot,
    date: LocalDate,
  )

  /**
   * alternativeCount is how many options were offered for the item when the button was tapped.
   */
  suspend fun trackMealReviewAlternativesButtonTapped(
    itemUuid: String,
    alternativeCount: Int,
    slot: TimeSlot,
    date: LocalDate,
    edibleUuid: String,
    edibleName: String,
  )

  suspend fun trackMealReviewItemRemoved(
    foodName: String,
    foodUuid: String,
    slot: TimeSlot,
    date: LocalDate,
  )

  suspend fun trackMealReviewItemTapped(slot: TimeSlot, date: LocalDate)

  suspend fun trackScreenViewed(screenName: String)

  suspend fun trackSkipMealTapped(slot: TimeSlot, date: LocalDate)
}
