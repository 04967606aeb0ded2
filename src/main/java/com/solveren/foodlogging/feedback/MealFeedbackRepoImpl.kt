/*
 * Keeps one integer occurrence count per primary meal feedback kind in the injected food
 * SharedPreferences, wrapped in RxJava types so each read or write runs only when subscribed. Both
 * methods find the stored value through orderPrefsKey.
 */
package com.solveren.foodlogging.feedback

import android.content.SharedPreferences
import com.solveren.di.FoodPreferences
import com.solveren.food.feedback.MealFeedbackRepo
import com.solveren.food.feedback.PrimaryMealFeedback
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MealFeedbackRepoImpl @Inject constructor(
  @FoodPreferences private val preferences: SharedPreferences,
) : MealFeedbackRepo {
  /**
   * A kind whose count was never written reads as 0.
   */
  override fun occurrenceCountFor(feedback: PrimaryMealFeedback): Single<Int> =
    Single.fromCallable { preferences.getInt(feedback.orderPrefsKey, 0) }

  override fun setOccurrenceCountFor(
    feedback: PrimaryMealFeedback,
    count: Int,
  ): Completable = Completable.fromCallable {
    with(preferences.edit()) {
      putInt(feedback.orderPrefsKey, count)
      // apply() writes to disk asynchronously, so the Completable can complete before the value is
      // persisted.
      apply()
    }
  }
}
