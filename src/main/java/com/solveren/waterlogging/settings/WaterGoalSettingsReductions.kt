/*
 * Loads and saves the water goal settings, turning repository results or failures into the Events
 * the settings state machine consumes. Loading reads the goal stored for the clock's current date
 * and pairs it with the nx1 parameter. Saving writes the chosen target and on/off flag for that
 * date. When water goal migration is off, saving also updates the assignment and action
 * repositories. Both operations catch any Throwable and return ErrorOccurred instead of throwing.
 */
package com.solveren.waterlogging.settings

import com.solveren.goal.WaterGoal
import com.solveren.goal.WaterGoalRepo
import com.solveren.goal.data.isWaterGoalMigrationEnabled
import com.solveren.measurement.Measurement
import com.solveren.measurement.Volume
import com.solveren.nx1.isNx1Enabled
import com.solveren.parameters.Parameters
import com.solveren.system.Clock
import com.solveren.waterlogging.data.WaterLoggingActionRepo
import com.solveren.waterlogging.data.WaterLoggingAssignmentRepo
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

object WaterGoalSettingsReductions {

    interface LoadGoalState {
        suspend operator fun invoke(): Event
    }

    class LoadGoalStateImpl @Inject constructor(
        private val clock: Clock,
        private val goalRepo: WaterGoalRepo,
        private val parameters: Parameters
    ) : LoadGoalState {
        override suspend fun invoke(): Event {
            return try {
                // A null result for today falls back to defaultWaterGoal, so a user with no stored
                // goal loads a 2 L target that is switched off rather than getting an error.
                val waterGoal = goalRepo.waterGoal(clock.date) ?: defaultWaterGoal
                val isNx1Enabled = parameters.isNx1Enabled()
                Event.GoalStateLoaded(
                    waterGoal = waterGoal,
                    isNx1Enabled = isNx1Enabled
                )
            } catch (e: Throwable) {
                Event.ErrorOccurred(
                    error = e
                )
            }
        }
    }

    interface SaveGoalState {
        suspend operator fun invoke(state: State.Loaded): Event
    }

    class SaveGoalStateImpl @Inject constructor(
        private val clock: Clock,
        private val waterGoalRepo: WaterGoalRepo,
        private val waterLoggingAssignmentRepo: WaterLoggingAssignmentRepo,
        private val waterLoggingActionRepo: WaterLoggingActionRepo,
        private val parameters: Parameters
    ) : SaveGoalState {
        override suspend fun invoke(state: State.Loaded): Event {
            return try {
                val waterGoal = WaterGoal(
                    target = state.currentGoal,
                    isEnabled = state.isGoalActive
                )
                waterGoalRepo.updateWaterGoal(waterGoal, clock.date)
                // The assignment and action repositories are only kept in step while migration is
                // disabled; with it enabled, the goal repository alone holds the setting.
                if (!parameters.isWaterGoalMigrationEnabled) {
                    if (state.isGoalActive) {
                        // await suspends until the Rx call completes, so its failure reaches the
                        // catch below and becomes ErrorOccurred.
                        waterLoggingAssignmentRepo.storeAssignment(state.currentGoal).await()
                    } else {
                        // The assignment is deleted before the actions, so if that first delete
                        // fails, the actions are left alone and an error is returned.
                        waterLoggingAssignmentRepo.deleteAssignment().await()
                        waterLoggingActionRepo.deleteActions().await()
                    }
                }
                // The target is reported even when the goal was switched off.
                Event.SaveSuccess(
                    goal = state.currentGoal,
                )
            } catch (e: Throwable) {
                Event.ErrorOccurred(
                    error = e
                )
            }
        }
    }

    private val defaultWaterGoal = WaterGoal(
        target = Measurement(2.0, Volume.Liters),
        isEnabled = false
    )
}
