package com.solveren.repository.menuitem

/** Tracks if the mood tool is unlocked ([isUnlocked]) or started ([isStarted]). */
internal data class MoodToolState(
  val isUnlocked: Boolean,
  val isStarted: Boolean,
) {
  /** The tool is enabled if it is unlocked or started. */
  val isEnabled: Boolean = isUnlocked || isStarted
}
