/*
 * Holds the candidate messages a generator produced, plus optional theme and condition tags that
 * default to null.
 */
package com.solveren.mealreminders.message

data class GenerationResult(
    val messages: List<String>,
    val theme: MealReminderMessageTheme? = null,
    val condition: MealReminderMessageCondition? = null
)
