/*
 * Defines a closed set of argument-free actions for the face scan reveal screen, so a when over
 * them can be exhaustive.
 */
package com.solveren.facescan.reveal

sealed interface FaceScanRevealAction {
  data object ScreenOpened : FaceScanRevealAction

  data object ToggleHabit : FaceScanRevealAction

  data object AutoOpenGoodHabits : FaceScanRevealAction

  data object ChooseGoodHabitsButtonTapped : FaceScanRevealAction
}
