/*
 * Declares the contract for movement data: suspending calls write or delete goals and record
 * focus-area answers, while per-date queries return Flows that callers collect to observe goal,
 * state and status.
 */
package com.solveren.move.repo

import com.solveren.move.model.Enjoy
import com.solveren.move.model.Feel
import com.solveren.move.model.Interest
import com.solveren.move.model.Motivation
import com.solveren.move.model.MoveGoal
import com.solveren.move.model.MoveGoalSetData
import com.solveren.move.model.MoveState
import com.solveren.move.model.MoveStatus
import com.solveren.move.model.MovementState
import com.solveren.usertasks.ExerciseType
import kotlinx.coroutines.flow.Flow
import java.time.LocalDate
import java.util.UUID

interface MoveRepo {
    suspend fun setGoal(moveGoal: MoveGoalSetData)
    suspend fun deleteGoal(id: UUID)
    /**
     * Emissions may be null, so collectors must handle a date without a goal.
     */
    fun goalForDate(forDate: LocalDate): Flow<MoveGoal?>
    fun movementState(forDate: LocalDate): Flow<MovementState?>
    fun moveState(forDate: LocalDate): Flow<MoveState?>
    fun moveStatus(forDate: LocalDate): Flow<MoveStatus>
    fun hasMovementCoursePack(): Flow<Boolean>
    suspend fun setFocusArea(
        interest: Interest,
        feel: Feel,
        motivations: List<Motivation>,
        enjoy: Enjoy
    )

    /**
     * Not suspending and not a Flow, so it returns one list rather than updates.
     */
    fun allExercises(): List<ExerciseType>
}
