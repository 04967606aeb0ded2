/*
 * Maps each primary meal feedback kind to the SharedPreferences key that the repository uses for
 * its count.
 */
package com.solveren.foodlogging.feedback

import com.solveren.food.feedback.PrimaryMealFeedback

/**
 * The when has no else branch, so adding a PrimaryMealFeedback subtype fails to compile until it
 * is given a key here; is-checked subtypes map every instance to one key, so all of them share one
 * count.
 */
internal val PrimaryMealFeedback.orderPrefsKey: String
  get() = when (this) {
    PrimaryMealFeedback.WelcomeBack -> WELCOME_BACK_FEEDBACK_ORDER_PREFS_KEY
    PrimaryMealFeedback.LoggedFirstMealEver -> LOGGED_FIRST_MEAL_FEEDBACK_ORDER_PREFS_KEY
    is PrimaryMealFeedback.MealLoggingStreak -> MEAL_LOGGING_STREAK_FEEDBACK_ORDER_PREFS_KEY
    PrimaryMealFeedback.LoggedAllMeals -> LOGGED_ALL_MEALS_FEEDBACK_ORDER_PREFS_KEY
    // LoggedGreenMeal is stored under the healthy-meal key.
    PrimaryMealFeedback.LoggedGreenMeal -> LOGGED_HEALTHY_MEAL_FEEDBACK_ORDER_PREFS_KEY
    PrimaryMealFeedback.LoggedMeal -> LOGGED_MEAL_FEEDBACK_ORDER_PREFS_KEY
    is PrimaryMealFeedback.LoggedHealthyFood -> LOGGED_HEALTHY_FOOD_FEEDBACK_ORDER_PREFS_KEY
    is PrimaryMealFeedback.LoggedFood -> LOGGED_FOOD_FEEDBACK_ORDER_PREFS_KEY
  }

/**
 * Each key must stay unique and unchanged: two kinds sharing a string would share one count, and a
 * renamed string makes the old count unreachable, so it reads as 0.
 */
private const val WELCOME_BACK_FEEDBACK_ORDER_PREFS_KEY =
  "welcomeBackFeedbackOrder"
private const val LOGGED_FIRST_MEAL_FEEDBACK_ORDER_PREFS_KEY =
  "loggedFirstMealEverFeedbackOrder"
private const val MEAL_LOGGING_STREAK_FEEDBACK_ORDER_PREFS_KEY =
  "mealLoggingStreakFeedbackOrder"
private const val LOGGED_ALL_MEALS_FEEDBACK_ORDER_PREFS_KEY =
  "loggedAllMealsFeedbackOrder"
private const val LOGGED_HEALTHY_MEAL_FEEDBACK_ORDER_PREFS_KEY =
  "loggedHealthyMealFeedbackOrder"
private const val LOGGED_MEAL_FEEDBACK_ORDER_PREFS_KEY =
  "loggedMealFeedbackOrder"
private const val LOGGED_HEALTHY_FOOD_FEEDBACK_ORDER_PREFS_KEY =
  "loggedHealthyFoodFeedbackOrder"
private const val LOGGED_FOOD_FEEDBACK_ORDER_PREFS_KEY =
  "loggedFoodFeedbackOrder"
