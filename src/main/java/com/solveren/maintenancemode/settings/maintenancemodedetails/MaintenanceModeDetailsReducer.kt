/*
 * Drives the maintenance mode details screen. OpenedScreen starts a one-shot effect that reads the
 * curriculum type and the pending switch state, and answers with LoadingFinished, which becomes
 * the Loaded state. Switch requests and cancellations start repo calls without waiting for them
 * and update the state at once. Any of these two actions arriving outside Loaded leaves the state
 * unchanged.
 */
package com.solveren.maintenancemode.settings.maintenancemodedetails

import com.solveren.maintenancemode.MaintenanceModeRepo
import com.solveren.maintenancemode.ModeSwitchState
import com.solveren.program.curriculum.CurriculumRepo
import com.solveren.program.curriculum.CurriculumType
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class MaintenanceModeDetailsReducer @Inject constructor(
  private val curriculumRepo: CurriculumRepo,
  private val maintenanceModeRepo: MaintenanceModeRepo,
) : Reducer<MaintenanceModeDetailsState, MaintenanceModeDetailsAction> {
  override fun EffectBuilder<MaintenanceModeDetailsAction>.reduce(
    state: MaintenanceModeDetailsState,
    action: MaintenanceModeDetailsAction,
  ): MaintenanceModeDetailsState {
    when (action) {
      is MaintenanceModeDetailsAction.OpenedScreen -> single {
        // first() takes only the current type, so later curriculum changes do not reach this
        // screen.
        val curriculumType = curriculumRepo.type().first()
        val isActive = curriculumType == CurriculumType.Structured.MaintenanceMode
        // Every switch state other than SwitchToMaintenanceScheduled counts as not scheduled.
        val isScheduled = maintenanceModeRepo.getCurrentModeSwitchState() is ModeSwitchState.SwitchToMaintenanceScheduled
        MaintenanceModeDetailsAction.LoadingFinished(isActive, isScheduled)
      }
      is MaintenanceModeDetailsAction.LoadingFinished -> return MaintenanceModeDetailsState.Loaded(action.isActive, action.isScheduled)
      is MaintenanceModeDetailsAction.SwitchToMaintenanceRequested -> if (state is MaintenanceModeDetailsState.Loaded) {
        fireAndForget {
          maintenanceModeRepo.scheduleSwitchToMaintenance()
        }
        // The state moves on before the repo call finishes, so a failed schedule still shows as
        // starting tomorrow.
        return MaintenanceModeDetailsState.MaintenanceStartsTomorrow
      }
      is MaintenanceModeDetailsAction.SwitchToMaintenanceCanceled -> if (state is MaintenanceModeDetailsState.Loaded) {
        fireAndForget {
          maintenanceModeRepo.cancelScheduledSwitch()
        }
        // isActive is kept, and only the scheduled flag is cleared.
        return state.copy(isScheduled = false)
      }
    }
    return state
  }
}
