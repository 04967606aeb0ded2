/*
 * Holds the reveal screen's display data along with both outcome sets. selectedHabits picks which
 * set is shown and whether the button is enabled, and toggleOutcomes flips it.
 */
package com.solveren.facescan.reveal

import com.solveren.facescan.reveal.FaceScanRevealState.HabitSwitchButton
import com.solveren.facescan.reveal.Habits.Bad
import com.solveren.facescan.reveal.Habits.Good

private const val GOOD_HABITS_AUTO_OPEN_DELAY_MILLIS = 1500L

data class FaceScanRevealState(
    val title: String,
    val subtitle: String,
    val selectedHabits: Habits,
    val buttonText: String,
    val habitSwitchButton: HabitSwitchButton,
    private val goodOutcomes: Outcomes,
    private val badOutcomes: Outcomes,
) {
  data class HabitSwitchButton(val leftOptionText: String, val rightOptionText: String)

  /**
   * Computed at construction, and copy() builds a new instance, so toggleOutcomes yields a fresh
   * selectedOutcomes and buttonEnabled.
   */
  val selectedOutcomes: Outcomes =
      when (selectedHabits) {
        Good -> goodOutcomes
        Bad -> badOutcomes
      }
  val buttonEnabled =
      when (selectedHabits) {
        Good -> true
        Bad -> false
      }

  fun toggleOutcomes() =
      copy(selectedHabits = if (selectedHabits == Good) Bad else Good)
}
