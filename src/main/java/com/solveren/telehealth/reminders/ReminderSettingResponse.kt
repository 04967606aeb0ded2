/*
 * Holds one reminder setting as received: id, on flag, time of day, type and subtype.
 */
package com.solveren.telehealth.reminders

import java.time.LocalTime
import java.util.UUID

data class ReminderSettingResponse(
  val reminderUuid: UUID,
  val enabled: Boolean,
  val reminderTime: LocalTime,
  val reminderType: String,
  val reminderSubtype: String
)
