/*
 * State after loading: flags for an update in progress and an error to show, plus an optional
 * navigation target.
 */
package com.solveren.telehealth.remindersprompt.tea

data class Loaded(
  val isUpdating: Boolean,
  val isShowingUpdateError: Boolean,
  val eligibleForSnapshot: Boolean,
  val navigationIntent: NavigationIntent?
) : MedicationRemindersStatePromptState
