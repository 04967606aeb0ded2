package com.solveren.food.feedback

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Calculates feedback display for a meal log.
 */
interface MealFeedbackRepo {
  /**
   * Occurrence count for this type of feedback. "How many times has this [PrimaryMealFeedback] occurred for the user?"
   */
  fun occurrenceCountFor(feedback: PrimaryMealFeedback): Single<Int>

  /**
   * Store how many times this feedback has occurred for this user.
   *
   * @param feedback This or similar feedback.
   * @param count Number of times this has occurred for the user.
   */
  fun setOccurrenceCountFor(feedback: PrimaryMealFeedback, count: Int): Completable
}
