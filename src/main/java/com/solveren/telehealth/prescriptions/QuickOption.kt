/*
 * Lists three quick options with no behavior attached: LOG, PAST_LOGS and EDIT_SCHEDULE.
 */
package com.solveren.telehealth.prescriptions

enum class QuickOption {
  LOG,
  PAST_LOGS,
  EDIT_SCHEDULE
}
