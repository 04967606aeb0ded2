package com.solveren.telehealth.medicationhistory.tea

/**
 * Screen state: an optional pending navigation alongside the [ContentState].
 */
data class MedicationHistoryState(
  val navigation: Navigation? = null,
  val contentState: ContentState,
)
