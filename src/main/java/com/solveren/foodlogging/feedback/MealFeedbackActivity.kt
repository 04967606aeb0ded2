package com.solveren.foodlogging.feedback

/**
 * Top-level and public; changing its value affects every user of this constant.
 */
const val MEAL_FEEDBACK = "MealFeedback"
