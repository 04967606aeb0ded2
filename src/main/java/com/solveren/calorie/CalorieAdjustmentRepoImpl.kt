/*
 * Implements CalorieAdjustmentRepo by delegating to UserGoalDataRepo and converting with
 * toUserGoalData and toCalorieAdjustment. Reads ask for goal state of the
 * UserGoalData.CalorieAdjustment class over the date range and map it back to the domain type;
 * writes convert first and pass the active flag and date through unchanged.
 */
package com.solveren.calorie

import com.solveren.goal.data.UserGoalData
import com.solveren.goal.data.UserGoalDataRepo
import java.time.LocalDate
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.ranges.ClosedRange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class CalorieAdjustmentRepoImpl @Inject constructor(
    private val userGoalDataRepo: UserGoalDataRepo
) : CalorieAdjustmentRepo {

    override fun adjustment(inRange: ClosedRange<LocalDate>): Flow<CalorieAdjustment?> {
        // A null goal state, or null data inside it, emits null instead of an adjustment.
        return userGoalDataRepo.userGoalStateData(UserGoalData.CalorieAdjustment::class, inRange)
            .map { calorieAdjustmentGoalState -> (calorieAdjustmentGoalState?.data as UserGoalData.CalorieAdjustment?)
                ?.toCalorieAdjustment() }
    }

    override suspend fun set(
        adjustment: CalorieAdjustment,
        isActive: Boolean,
        forDate: LocalDate,
    ) {
        userGoalDataRepo.set(adjustment.toUserGoalData(), isActive, forDate)
    }

    override suspend fun setForProgram(
        adjustment: CalorieAdjustment,
        isActive: Boolean,
        forDate: LocalDate,
        programId: UUID
    ) {
        // Same conversion as set, but the stored entry is also tied to programId.
        userGoalDataRepo.setForProgram(adjustment.toUserGoalData(), isActive, forDate, programId)
    }
}
