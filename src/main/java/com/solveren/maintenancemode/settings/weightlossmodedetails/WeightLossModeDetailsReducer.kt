/*
 * Runs the weight-loss mode details screen as a reducer. Each action yields the next state, while
 * repository work runs inside effects; the action an effect returns is fed back into reduce.
 * Opening the screen loads whether the curriculum is active and whether a switch is scheduled.
 * Requesting the switch loads goal-weight data. Choosing a goal saves it and schedules the switch,
 * and cancelling clears the schedule.
 */
package com.solveren.maintenancemode.settings.weightlossmodedetails

import com.solveren.maintenancemode.MaintenanceModeRepo
import com.solveren.maintenancemode.ModeSwitchState
import com.solveren.maintenancemode.setnewgoalweight.SetNewGoalWeightDataLoader
import com.solveren.maintenancemode.settings.weightlossmodedetails.WeightLossModeDetailsAction.LoadingFinished
import com.solveren.maintenancemode.settings.weightlossmodedetails.WeightLossModeDetailsAction.NewWeightGoalChosen
import com.solveren.maintenancemode.settings.weightlossmodedetails.WeightLossModeDetailsAction.OpenedScreen
import com.solveren.maintenancemode.settings.weightlossmodedetails.WeightLossModeDetailsAction.PreviousGoalLoaded
import com.solveren.maintenancemode.settings.weightlossmodedetails.WeightLossModeDetailsAction.SwitchToWeightLossCanceled
import com.solveren.maintenancemode.settings.weightlossmodedetails.WeightLossModeDetailsAction.SwitchToWeightLossRequested
import com.solveren.maintenancemode.settings.weightlossmodedetails.WeightLossModeDetailsAction.WeightGoalUpdated
import com.solveren.maintenancemode.settings.weightlossmodedetails.WeightLossModeDetailsState.Loaded
import com.solveren.maintenancemode.settings.weightlossmodedetails.WeightLossModeDetailsState.SettingNewGoal
import com.solveren.maintenancemode.settings.weightlossmodedetails.WeightLossModeDetailsState.WeightLossStartsTomorrow
import com.solveren.program.curriculum.CurriculumRepo
import com.solveren.program.curriculum.CurriculumType
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.reducers.Reducer

import javax.inject.Inject

import kotlinx.coroutines.flow.first

/**
 * The repositories and the loader are touched only inside effects, never while the next state is
 * being computed.
 */
class WeightLossModeDetailsReducer @Inject constructor(
    private val curriculumRepo: CurriculumRepo,
    private val maintenanceModeRepo: MaintenanceModeRepo,
    private val weightGoalDataLoader: SetNewGoalWeightDataLoader,
) : Reducer<WeightLossModeDetailsState, WeightLossModeDetailsAction> {

    override fun EffectBuilder<WeightLossModeDetailsAction>.reduce(
        state: WeightLossModeDetailsState,
        action: WeightLossModeDetailsAction,
    ): WeightLossModeDetailsState {
        return when (action) {
            is LoadingFinished ->
                Loaded(action.isActive, action.isScheduled)
            is NewWeightGoalChosen -> {
                // A chosen goal is acted on only while the goal-setting state is shown; in any
                // other state the action is dropped and the state comes back unchanged.
                if (state is SettingNewGoal) {
                    single {
                        // The target weight is saved before the switch is scheduled, in one
                        // sequential block. If saving throws, no switch is scheduled and
                        // WeightGoalUpdated is never returned.
                        weightGoalDataLoader.updateTargetWeight(action.newGoal)
                        maintenanceModeRepo.scheduleSwitchToWeightLoss()
                        WeightGoalUpdated
                    }
                }
                state
            }
            is PreviousGoalLoaded -> SettingNewGoal(action.goalWeightData)
            // The state is left as it is until LoadingFinished arrives from this effect.
            OpenedScreen -> {
                single {
                    // Only the first value of the curriculum flow is read, so later curriculum
                    // changes do not reach this screen.
                    val curriculum = curriculumRepo.type().first()
                    // Active only for HealthyWeight or Telehealth. For example, any other
                    // curriculum type gives active = false, even when a switch is scheduled.
                    val active = curriculum == CurriculumType.Structured.HealthyWeight ||
                        curriculum == CurriculumType.Structured.Telehealth
                    val switchState = maintenanceModeRepo.getCurrentModeSwitchState()
                    val scheduled = switchState is ModeSwitchState.SwitchToWeightLossScheduled
                    LoadingFinished(active, scheduled)
                }
                state
            }
            // Cancelling matters only once loading has finished; before that, the action changes
            // nothing and no repository call is made.
            SwitchToWeightLossCanceled -> {
                if (state is Loaded) {
                    fireAndForget {
                        maintenanceModeRepo.cancelScheduledSwitch()
                    }
                    // Only the scheduled switch is cleared; isActive is kept.
                    state.copy(isScheduled = false)
                } else {
                    state
                }
            }
            // The current goal-weight data is loaded first so the goal-setting state can start
            // from it; the state stays unchanged until PreviousGoalLoaded arrives.
            SwitchToWeightLossRequested -> {
                single {
                    val goalWeightData = weightGoalDataLoader.load()
                    PreviousGoalLoaded(goalWeightData)
                }
                state
            }
            // Reached only after the goal was saved and the switch scheduled by the
            // NewWeightGoalChosen effect.
            WeightGoalUpdated -> WeightLossStartsTomorrow
        }
    }
}
