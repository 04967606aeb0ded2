/*
 * Turns one incoming data-sync goal operation into a UserGoal database row. The type name is
 * resolved first, because that result chooses which payload class Moshi parses the raw JSON into.
 * The parsed payload is then converted to its UserGoalData form and written back out as JSON for
 * storage. Unknown type names skip both steps and keep the raw JSON string. Each timestamp is
 * stored three ways: as given, as an instant and as its offset.
 */
package com.solveren.repository.goal.mapper

import com.solveren.goal.data.UserGoalData
import com.solveren.goal.data.UserGoalSqlType
import com.solveren.goal.data.UserGoalSqlType.Known.Type
import com.solveren.goal.data.UserGoalUuid
import com.solveren.main.data.sql.UserGoal
import com.solveren.measurement.Energy
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.measurement.Volume
import com.solveren.model.datasync.operation.UserGoalDataSyncOperation
import com.solveren.model.datasync.operation.UserGoalDataSyncPayload
import com.solveren.model.datasync.operation.UserGoalDataSyncPayloadType
import com.solveren.moshi.toJson
import com.solveren.moshi.toMoshiType
import com.solveren.program.ProgramId
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.reflect.typeOf
import kotlin.time.Duration.Companion.minutes

/**
 * sqlType must run before dataSyncPayload, since parsing depends on the resolved type. Parse or
 * conversion errors escape to the caller, so no row is built.
 */
@OptIn(ExperimentalStdlibApi::class)
fun UserGoalDataSyncOperation.Payload.toSql(moshi: Moshi): UserGoal {
    val userGoalSqlType = sqlType(type)
    return UserGoal(
        UserGoalUuid(uuid),
        ProgramId(programUuid),
        date,
        userGoalSqlType,
        dataSyncPayload(moshi, payload, userGoalSqlType).toDatabaseJsonPayload(moshi),
        timeCreated,
        timeCreated.toInstant(),
        timeCreated.offset,
        timeUpdated,
        timeUpdated.toInstant(),
        timeUpdated.offset,
        isActive
    )
}

/**
 * A Known type is parsed into its matching payload class. An Unknown type is only wrapped, so its
 * JSON is never checked.
 */
@ExperimentalStdlibApi
private fun dataSyncPayload(
    moshi: Moshi,
    dataSyncPayload: String,
    type: UserGoalSqlType
): UserGoalDataSyncPayload {
    return when (type) {
        is UserGoalSqlType.Known -> when (type.type) {
            // A null from fromJson, as for the JSON text null, fails the !! with
            // NullPointerException. Malformed JSON makes Moshi throw instead.
            Type.ArticleReading -> moshi.adapter<UserGoalDataSyncPayload.Reading>(typeOf<UserGoalDataSyncPayload.Reading>().toMoshiType()).fromJson(dataSyncPayload)!!
            Type.Water -> moshi.adapter<UserGoalDataSyncPayload.Water>(typeOf<UserGoalDataSyncPayload.Water>().toMoshiType()).fromJson(dataSyncPayload)!!
            Type.WEIGHT_LOSS_GOAL -> moshi.adapter<UserGoalDataSyncPayload.WeightLoss>(typeOf<UserGoalDataSyncPayload.WeightLoss>().toMoshiType()).fromJson(dataSyncPayload)!!
            Type.CALORIE_BUDGET_GOAL -> moshi.adapter<UserGoalDataSyncPayload.CalorieAdjustment>(typeOf<UserGoalDataSyncPayload.CalorieAdjustment>().toMoshiType()).fromJson(dataSyncPayload)!!
            Type.MOVE_GOAL -> moshi.adapter<UserGoalDataSyncPayload.Move>(typeOf<UserGoalDataSyncPayload.Move>().toMoshiType()).fromJson(dataSyncPayload)!!
            Type.MACROS -> moshi.adapter<UserGoalDataSyncPayload.MacroAdjustment>(typeOf<UserGoalDataSyncPayload.MacroAdjustment>().toMoshiType()).fromJson(dataSyncPayload)!!
        }
        is UserGoalSqlType.Unknown -> UserGoalDataSyncPayload.Unknown(dataSyncPayload)
    }
}

/**
 * valueOf matches names exactly and is case sensitive. "WATER_LOGGING_GOAL" becomes
 * Known(Type.Water), but "water_logging_goal" becomes Unknown.
 */
private fun sqlType(type: String): UserGoalSqlType {
    // Names that are not a known payload type are kept as an unknown type
    val payloadType = try {
        UserGoalDataSyncPayloadType.valueOf(type)
    } catch (e: IllegalArgumentException) {
        null
    }
    // The when covers null and every enum constant, so adding a constant fails compilation until a
    // branch is added here.
    return when (payloadType) {
        null -> UserGoalSqlType.Unknown(type)
        UserGoalDataSyncPayloadType.ARTICLES_READ_MINUTES -> UserGoalSqlType.Known(Type.ArticleReading)
        UserGoalDataSyncPayloadType.WATER_LOGGING_GOAL -> UserGoalSqlType.Known(Type.Water)
        UserGoalDataSyncPayloadType.WEIGHT_LOSS_GOAL -> UserGoalSqlType.Known(Type.WEIGHT_LOSS_GOAL)
        UserGoalDataSyncPayloadType.CALORIE_BUDGET_GOAL -> UserGoalSqlType.Known(Type.CALORIE_BUDGET_GOAL)
        UserGoalDataSyncPayloadType.MOVE_GOAL -> UserGoalSqlType.Known(Type.MOVE_GOAL)
        UserGoalDataSyncPayloadType.MACRO_ADJUSTMENT_GOAL -> UserGoalSqlType.Known(Type.MACROS)
    }
}

private fun UserGoalDataSyncPayload.MacroAdjustment.toMacroAdjustmentData(): UserGoalData.MacroAdjustment = UserGoalData.MacroAdjustment(
    protein,
    carbohydrates,
    fat
)

/**
 * Each fixed-day number goes through DayOfWeek.of, where 1 is Monday and 7 is Sunday. Numbers
 * outside 1..7 throw DateTimeException. moveDays is used ahead of flexible. Each bound is picked
 * on its own, preferring dailyActivityInMinutesGoal, so the two bounds can come from different
 * fields. With the goal bounds null and dailyActivityInMinutes of 30..60, the result is 30 and 60.
 * A missing lower bound throws IllegalStateException, while a missing upper bound stays null.
 */
private fun UserGoalDataSyncPayload.Move.toMoveData(): UserGoalData.Move =
    UserGoalData.Move(
        durationInWeeks,
        schedule
            .fixed
            ?.map { DayOfWeek.of(it) }
            ?.toSet(),
        schedule
            .moveDays ?: schedule.flexible,
        dailyActivityInMinutesGoal?.lowerBound ?:
        dailyActivityInMinutes?.lowerBound ?:
        error("Move goal dailyActivityGoalLowerBoundInMinutes must not be null."),
        dailyActivityInMinutesGoal?.upperBound ?: dailyActivityInMinutes?.upperBound
    )

/**
 * A null calorie adjustment stays null; otherwise it becomes kilocalories as a Double. A null
 * isMaintainingWeight counts as false.
 */
private fun UserGoalDataSyncPayload.CalorieAdjustment.toCalorieAdjustmentData(): UserGoalData.CalorieAdjustment = UserGoalData.CalorieAdjustment(
    userAdjustmentCalories?.let { Measurement(it.toDouble(), Energy.KiloCalories) },
    isNursing,
    isMaintainingWeight == true
)

/**
 * The whole-minute count becomes a Duration, so 15 gives 15 minutes.
 */
private fun UserGoalDataSyncPayload.Reading.toReadingData() = UserGoalData.Reading(
    durationMinutes.minutes
)

/**
 * targetInLiters wins when both are set; targetGlasses is read as glasses. Neither set throws
 * JsonDataException instead of storing a target.
 */
private fun UserGoalDataSyncPayload.Water.toWaterData() = UserGoalData.Water(
    targetInLiters?.let { Measurement(it, Volume.Liters) } ?: targetGlasses?.let { Measurement(it, Volume.Glasses) } ?: throw JsonDataException("No `targetInLiters` or `targetGlasses` set")
)

/**
 * All three weights are taken as kilograms.
 */
private fun UserGoalDataSyncPayload.WeightLoss.toWeightLossData(): UserGoalData.WeightLoss =
    UserGoalData.WeightLoss(
        Measurement(startWeightInKg, Mass.Kilograms),
        Measurement(targetWeightInKg, Mass.Kilograms),
        Measurement(weightLossSpeedPerWeekInKg, Mass.Kilograms),
        targetWeightDate,
        weightLossImportantDate?.let {
            // An important event is built only when a date is present, so a description without a
            // date is dropped. A date that is not in ISO local-date form throws
            // DateTimeParseException.
            UserGoalData.WeightLoss.ImportantEvent(
                LocalDate.parse(it, DateTimeFormatter.ISO_LOCAL_DATE),
                weightLossImportantDateDescription
            )
        }
    )

/**
 * Known payloads are converted and re-serialized, and toWaterData can throw here. Unknown payloads
 * return the original string unchanged.
 */
private fun UserGoalDataSyncPayload.toDatabaseJsonPayload(moshi: Moshi): String {
    return when (this) {
        is UserGoalDataSyncPayload.Reading -> moshi.toJson(toReadingData())
        is UserGoalDataSyncPayload.Water -> moshi.toJson(toWaterData())
        is UserGoalDataSyncPayload.WeightLoss -> moshi.toJson(toWeightLossData())
        is UserGoalDataSyncPayload.CalorieAdjustment -> moshi.toJson(toCalorieAdjustmentData())
        is UserGoalDataSyncPayload.Move -> moshi.toJson(toMoveData())
        is UserGoalDataSyncPayload.MacroAdjustment -> moshi.toJson(toMacroAdjustmentData())
        is UserGoalDataSyncPayload.Unknown -> payload
    }
}
