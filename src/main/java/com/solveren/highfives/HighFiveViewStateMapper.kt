/*
 * Turns a HighFive into view state. It picks a daily or hourly string resource from the count
 * type, shortens the food name, and formats both with the log count. The interaction state always
 * starts as SendHighFivePrompt.
 */
package com.solveren.highfives

import android.content.Context

private const val FOOD_NAME_MAX_LENGTH = 20

fun HighFive.toViewState(context: Context): HighFiveViewState {
  val message = message(this, context)
  return HighFiveViewState(
    message = message,
    interactionState = InteractionState.SendHighFivePrompt
  )
}

private fun message(highFive: HighFive, context: Context): String {
  val message = when (highFive.countType) {
    CountType.Today -> R.string.food_logging_high_fives_message_daily
    CountType.LastHour -> R.string.food_logging_high_fives_message_hourly
  }
  // A 25-character name becomes its first 20 characters plus "...", 23 in all, while a name of
  // exactly 20 stays whole.
  val foodName = if (highFive.foodName.length > FOOD_NAME_MAX_LENGTH) {
    highFive.foodName.substring(0, FOOD_NAME_MAX_LENGTH) + "..."
  } else {
    highFive.foodName
  }
  return context.getString(message, highFive.foodLogsCount.toString(), foodName)
}
