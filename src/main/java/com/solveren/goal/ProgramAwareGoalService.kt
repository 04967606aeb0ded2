/*
 * Exposes goal and goal-state streams that depend on the program configuration. Each method
 * combines the trackers and reading configs from ProgramConfigRepo and asks isConfigured whether a
 * setting backs the requested type. If one does, it forwards the GoalRepo flow; otherwise it emits
 * a single null. transformLatest drops the previous inner flow on each new config pair, so output
 * always follows the latest config.
 */
package com.solveren.goal

import com.solveren.program.ProgramConfigRepo
import com.solveren.util.coroutines.combine
import java.time.LocalDate
import javax.inject.Inject
import kotlin.ranges.ClosedRange
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

class ProgramAwareGoalService @Inject constructor(
    private val goalRepo: GoalRepo,
    private val programConfigRepo: ProgramConfigRepo
) {
    fun <Metric, GoalType : Goal<Metric>> goal(
        ofType: KClass<GoalType>,
        inRange: ClosedRange<LocalDate>
    ): Flow<GoalType?> {
        return combine(programConfigRepo.trackersConfig, programConfigRepo.readingConfig).transformLatest { (trackersConfig, readingConfig) ->
            val goalFlow = when {
                // isConfigured throws DeveloperException for types other than Reading, Water and
                // WeightLoss, so an unsupported type fails on the first config pair.
                isConfigured(ofType, trackersConfig, readingConfig) -> goalRepo.goal(ofType, inRange)
                else -> flowOf(null)
            }

            emitAll(goalFlow)
        }
    }

    fun <Metric, GoalType : Goal<Metric>> goalState(
        ofType: KClass<GoalType>,
        inRange: ClosedRange<LocalDate>
    ): Flow<GoalState<Metric, GoalType>?> = combine(
        programConfigRepo.trackersConfig,
        programConfigRepo.readingConfig
    ).transformLatest { (trackersConfig, readingConfig) ->
        val goalFlow = when {
            // Same gating as goal, but forwards goalRepo.goalState instead.
            isConfigured(ofType, trackersConfig, readingConfig) -> goalRepo.goalState(ofType, inRange)
            else -> flowOf(null)
        }

        emitAll(goalFlow)
    }
}
