/*
 * Turns reveal-screen actions into new states and effects. Opening the screen logs a view and
 * schedules AutoOpenGoodHabits, which dispatches ToggleHabit if bad habits are showing. Analytics
 * calls run as fire-and-forget effects, and only ToggleHabit returns a changed state.
 */
package com.solveren.facescan.reveal

import com.solveren.facescan.FaceScanAnalytics
import com.solveren.facescan.reveal.FaceScanRevealAction.AutoOpenGoodHabits
import com.solveren.facescan.reveal.FaceScanRevealAction.ChooseGoodHabitsButtonTapped
import com.solveren.facescan.reveal.FaceScanRevealAction.ScreenOpened
import com.solveren.facescan.reveal.FaceScanRevealAction.ToggleHabit
import com.solveren.facescan.reveal.Habits.Bad
import com.solveren.facescan.reveal.Habits.Good
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject
import kotlinx.coroutines.delay

class FaceScanRevealReducer @Inject constructor(
    private val analytics: FaceScanAnalytics,
) : Reducer<FaceScanRevealState, FaceScanRevealAction> {
  override fun EffectBuilder<FaceScanRevealAction>.reduce(
      state: FaceScanRevealState,
      action: FaceScanRevealAction,
  ): FaceScanRevealState =
      when (action) {
        ScreenOpened -> {
          // Logs the habits selected when the screen opens, before any automatic switch.
          fireAndForget { analytics.revealScreenViewed(state.selectedHabits) }
          // Switch to the good habits automatically after a short delay.
          single {
            delay(1500L)
            AutoOpenGoodHabits
          }

          state
        }
        ChooseGoodHabitsButtonTapped -> {
          fireAndForget { analytics.chooseGoodHabitsButtonTapped() }
          state
        }
        ToggleHabit -> {
          fireAndForget {
            // The state here is the one before the toggle, so Good logs badHabitsToggled: the
            // event names the side being switched to.
            when (state.selectedHabits) {
              Good -> analytics.badHabitsToggled()
              Bad -> analytics.goodHabitsToggled()
            }
          }

          state.toggleOutcomes()
        }
        AutoOpenGoodHabits -> {
          when (state.selectedHabits) {
            Good -> Unit
            // Going through ToggleHabit instead of calling toggleOutcomes here means the automatic
            // switch also logs goodHabitsToggled.
            Bad -> single { ToggleHabit }
          }

          state
        }
      }
}
