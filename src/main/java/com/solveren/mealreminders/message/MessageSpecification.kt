package com.solveren.mealreminders.message

/**
 * A theme's messages that still await their conditions: the criterion and body collection of the
 * BuildMessages block it came from, and the text the messages replace.
 */
internal data class MessageSpecification(
  val criterion: MealReminderMessageCriterion,
  val collection: MealReminderBodyCollection,
  val theme: MealReminderMessageTheme,
  val replace: String,
)
