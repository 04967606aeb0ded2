/*
 * Splits the configured reminders by subtype and gives modern ones a name for tracking.
 */
package com.solveren.program.config

import arrow.core.NonEmptyList
import com.solveren.util.collections.nonEmptyOrNull

/**
 * Keeps the Legacy items in their original order.
 */
val RemindersConfig.legacy: NonEmptyList<ReminderType.Legacy>?
  get() = items.filterIsInstance<ReminderType.Legacy>().nonEmptyOrNull()

val RemindersConfig.modern: NonEmptyList<ReminderType.Modern>?
  get() = items.filterIsInstance<ReminderType.Modern>().nonEmptyOrNull()

/**
 * This when has no else branch, so adding a Modern case breaks compilation until it is mapped
 * here.
 */
internal fun ReminderType.Modern.toTrackingString(): String {
  return when (this) {
    ReminderType.Activities -> "activities"

    ReminderType.Mood -> "mood"

    ReminderType.WeighIn -> "weighIn"
  }
}
