package com.solveren.foodlogging.review.repo

import androidx.datastore.preferences.core.booleanPreferencesKey

/**
 * Contains the preference keys used for Meal Review
 * @see MealReviewPreferences
 */
object MealReviewPreferenceKeys {
  /**
   * The key name is persisted, so renaming it loses the stored flag.
   */
  val mealReviewReplaceIngredientShown =
    booleanPreferencesKey("MealReviewReplaceIngredientShown")
}
