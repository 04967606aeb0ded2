/*
 * Reads goals and their states as flows selected by goal class and date range, with nullable
 * emissions, and writes goals with an active flag for a date.
 */
package com.solveren.goal

import java.time.LocalDate
import java.util.UUID
import kotlin.ranges.ClosedRange
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

interface GoalRepo {

    fun <Metric, GoalType : Goal<Metric>> goalState(
        ofType: KClass<GoalType>,
        inRange: ClosedRange<LocalDate>
    ): Flow<GoalState<Metric, GoalType>?>

    fun <GoalType : Goal<*>> goal(
        ofType: KClass<GoalType>,
        inRange: ClosedRange<LocalDate>,
    ): Flow<GoalType?>

    suspend fun set(goal: Goal<*>, isActive: Boolean, forDate: LocalDate)

    /**
     * Takes a program id on top of the arguments that set takes.
     */
    suspend fun setForProgram(
        goal: Goal<*>,
        isActive: Boolean,
        forDate: LocalDate,
        programId: UUID,
    )
}
