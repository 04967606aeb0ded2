/*
 * Supplies the daily step goal as a flow, choosing between the stored goal and a "smart" goal
 * derived from the previous day's steps task. The smart-step setting decides the path. When the
 * setting is on, the first steps task recorded for the day before the requested date is read once.
 * Its target and recorded steps go through the calculation config, and the result is also written
 * back through the goal repository.
 */
package com.solveren.steps.data

import com.solveren.datasync.settings.SettingsRepo
import com.solveren.goal.StepGoal
import com.solveren.goal.StepGoalRepo
import com.solveren.usertasks.DayTaskReader
import com.solveren.usertasks.QueryOrdering
import com.solveren.usertasks.StepsAssignedDayTask
import com.solveren.util.ranges.closedRangeOf
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take

class StepsRepoImpl @Inject constructor(
    private val stepGoalRepo: StepGoalRepo,
    private val dayTaskReader: DayTaskReader,
    private val settingsRepo: SettingsRepo,
    private val stepsGoalCalculationConfigRepo: StepsGoalCalculationConfigRepo,
) : StepsRepo {

    /**
     * Reduces each stored goal emission to its numeric target, shared by both fallback paths
     * below.
     */
    private val stepGoal: Flow<Int> = stepGoalRepo.stepGoal().map { it.target }

    override fun goalFlow(date: LocalDate): Flow<Int> {
        // flatMapLatest drops the inner flow whenever the setting changes, so toggling smart step
        // switches sources mid-collection.
        return settingsRepo.hasSmartStepActiveFlow().flatMapLatest { isSmartStepActive ->
            if (isSmartStepActive == false) {
                stepGoal
            } else {
                dayTaskReader.tasksStream(
                    closedRangeOf(date.previousDay),
                    QueryOrdering.Ascending,
                    StepsAssignedDayTask::class
                ).map {
                    // take(1) fixes the previous-day task to its first emission, so later task
                    // updates do not recompute the goal.
                    it.firstOrNull()
                }.take(1).flatMapLatest { previousDayTask ->
                    if (previousDayTask == null) {
                        stepGoal
                    } else {
                        // Every config emission recalculates the goal and may persist it again, so
                        // config changes propagate downstream.
                        stepsGoalCalculationConfigRepo.configFlow.map { config ->
                            config.calculateSmartStepGoal(
                                previousDayTask.config.target.value,
                                previousDayTask.recording.steps.value,
                            ).also { smartStepGoal ->
                                // Persist the smart goal only when it differs from the stored one
                                settingsRepo.stepsGoalFlow().first().let {
                                    // A missing stored goal also triggers a write, not only a
                                    // differing value.
                                    if (it == null || smartStepGoal != it) {
                                        stepGoalRepo.updateStepGoal(
                                            StepGoal(
                                                smartStepGoal,
                                                true,
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}

private val LocalDate.previousDay get() = minusDays(1)
