/*
 * Holds the configured reminder types as a list that cannot be empty.
 */
package com.solveren.program.config

import arrow.core.NonEmptyList

data class RemindersConfig(
  val items: NonEmptyList<ReminderType>,
)
