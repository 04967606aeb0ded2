/*
 * Declares storage for user goal data: observing one goal type's state over a date range as a
 * flow, and setting goals for a date or program or deleting them by UUID.
 */
package com.solveren.goal.data

import java.time.LocalDate
import java.util.UUID
import kotlin.ranges.ClosedRange
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

interface UserGoalDataRepo {
    /**
     * The flow's element type is nullable, so collectors must handle emitted nulls.
     */
    fun <Data : UserGoalData> userGoalStateData(
        ofType: KClass<Data>,
        inRange: ClosedRange<LocalDate>
    ): Flow<UserGoalStateData<Data>?>

    suspend fun set(
        userGoalData: UserGoalData,
        isActive: Boolean,
        forDate: LocalDate
    )

    suspend fun setForProgram(
        userGoalData: UserGoalData,
        isActive: Boolean,
        forDate: LocalDate,
        programId: UUID
    )

    suspend fun deleteGoal(uuid: UUID)
}
