package com.solveren.repository.goal.mapper

import com.solveren.datasync.model.CrudOperation
import com.solveren.goal.data.UserGoalData
import com.solveren.goal.data.UserGoalSqlType
import com.solveren.main.data.sql.UserGoal
import com.solveren.measurement.Energy
import com.solveren.measurement.Mass
import com.solveren.measurement.Volume
import com.solveren.measurement.get
import com.solveren.model.datasync.operation.UserGoalDataSyncOperation
import com.solveren.model.datasync.operation.UserGoalDataSyncPayload
import com.solveren.model.datasync.operation.UserGoalDataSyncPayloadType
import com.solveren.moshi.toJson
import com.squareup.moshi.Moshi
import java.time.format.DateTimeFormatter

/**
 * The type comes from this row but the data comes from userGoalData. The caller must pass data of
 * the same kind, since nothing here checks that they agree.
 */
fun UserGoal.toDataSyncOperation(
    moshi: Moshi,
    crudOperation: CrudOperation,
    userGoalData: UserGoalData
): UserGoalDataSyncOperation {
    return UserGoalDataSyncOperation(
        uuid = uuid.value,
        crudOperation = crudOperation,
        operationTime = timeUpdated,
        payload = toDataSyncOperationPayload(moshi, userGoalData)
    )
}

private fun UserGoal.toDataSyncOperationPayload(
    moshi: Moshi,
    userGoalData: UserGoalData
): UserGoalDataSyncOperation.Payload {
    return UserGoalDataSyncOperation.Payload(
        uuid = uuid.value,
        programUuid = programUuid.value,
        date = date,
        timeCreated = timeCreated,
        timeUpdated = timeUpdated,
        type = type.toDataSyncType(),
        isActive = isActive,
        payload = moshi.toJson(userGoalData.toDataSyncPayload())
    )
}

/**
 * Units are fixed per kind: liters, whole minutes, kilograms as Float, and event dates as ISO
 * yyyy-MM-dd strings. inWholeMinutes drops leftover seconds, so 90 s gives 1.
 */
private fun UserGoalData.toDataSyncPayload(): UserGoalDataSyncPayload {
    return when (this) {
        is UserGoalData.Water -> UserGoalDataSyncPayload.Water(targetInLiters = liters.get(Volume.Liters))
        is UserGoalData.Reading -> UserGoalDataSyncPayload.Reading(durationMinutes = duration.inWholeMinutes.toInt())
        is UserGoalData.WeightLoss -> {
            UserGoalDataSyncPayload.WeightLoss(
                startWeightInKg = startWeight.get(Mass.Kilograms).toFloat(),
                targetWeightInKg = targetWeight.get(Mass.Kilograms).toFloat(),
                weightLossSpeedPerWeekInKg = weeklyWeightLoss.get(Mass.Kilograms).toFloat(),
                targetWeightDate = targetWeightDate,
                weightLossImportantDate = importantEvent?.date?.format(DateTimeFormatter.ISO_LOCAL_DATE),
                weightLossImportantDateDescription = importantEvent?.description
            )
        }

        is UserGoalData.CalorieAdjustment -> {
            // toLong drops any fraction of a kilocalorie before narrowing to Int; a null
            // adjustment stays null.
            UserGoalDataSyncPayload.CalorieAdjustment(
                isNursing = isNursing,
                userAdjustmentCalories = adjustment?.get(Energy.KiloCalories)?.toLong()?.toInt(),
                isMaintainingWeight = isMaintainingWeight
            )
        }

        is UserGoalData.Move -> {
            // flexible and dailyActivityInMinutes are always left empty. A null scheduleFixed gives null days.
            UserGoalDataSyncPayload.Move(
                durationInWeeks = durationInWeeks,
                schedule = UserGoalDataSyncPayload.Move.ScheduleJson(
                    fixed = scheduleFixed?.map { it.value }?.toList(),
                    moveDays = moveDays,
                    flexible = null
                ),
                dailyActivityInMinutesGoal = UserGoalDataSyncPayload.Move.DailyActivityGoal(
                    lowerBound = this.dailyActivityGoalLowerBoundInMinutes,
                    upperBound = this.dailyActivityGoalUpperBoundInMinutes
                ),
                dailyActivityInMinutes = null
            )
        }

        is UserGoalData.MacroAdjustment -> {
            UserGoalDataSyncPayload.MacroAdjustment(
                protein = protein,
                carbohydrates = carbohydrates,
                fat = fat
            )
        }
    }
}

/**
 * Known types are sent as the enum constant's name, so renaming a UserGoalDataSyncPayloadType
 * constant changes the sent value. Unknown passes its stored string through unchanged.
 */
private fun UserGoalSqlType.toDataSyncType(): String {
    return when (this) {
        is UserGoalSqlType.Known -> {
            when (this.type) {
                UserGoalSqlType.Known.Type.Water -> UserGoalDataSyncPayloadType.WATER_LOGGING_GOAL
                UserGoalSqlType.Known.Type.WEIGHT_LOSS_GOAL -> UserGoalDataSyncPayloadType.WEIGHT_LOSS_GOAL
                UserGoalSqlType.Known.Type.CALORIE_BUDGET_GOAL -> UserGoalDataSyncPayloadType.CALORIE_BUDGET_GOAL
                UserGoalSqlType.Known.Type.MOVE_GOAL -> UserGoalDataSyncPayloadType.MOVE_GOAL
                UserGoalSqlType.Known.Type.ArticleReading -> UserGoalDataSyncPayloadType.ARTICLES_READ_MINUTES
                UserGoalSqlType.Known.Type.MACROS -> UserGoalDataSyncPayloadType.MACRO_ADJUSTMENT_GOAL
            }.name
        }

        is UserGoalSqlType.Unknown -> this.type
    }
}
