/*
 * Decodes, merges and defaults the weekly-report protobuf messages with pbandk, where a user day
 * holds a date, goals and activity records. Each decodeWithImpl hands a callback to
 * MessageDecoder.readMessage, which reports each field by number. The callback stores the value in
 * a local, and the message is then built from those locals plus the unknown fields that
 * readMessage returns. Each protoMergeImpl starts from a copy of the incoming message: nested
 * messages merge recursively through plus, scalars take the incoming value unless it is null, and
 * lists are concatenated. orDefault swaps a null receiver for the type's default instance.
 */
package com.solveren.contracts.android.data_eng.ml_platform

import com.solveren.contracts.android.tools.measurements.ExerciseDataProto
import com.solveren.contracts.android.tools.measurements.MealDataProto

import com.solveren.contracts.android.lib.time.CivilDateProto
import com.solveren.contracts.android.tools.measurements.AggregatedExerciseDataProto
import com.solveren.contracts.android.tools.measurements.AggregatedLessonsDataProto
import com.solveren.contracts.android.tools.measurements.AggregatedMealDataProto
import com.solveren.contracts.android.tools.measurements.AggregatedStepsDataProto
import com.solveren.contracts.android.tools.measurements.AggregatedWeightDataProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

internal fun WYWReportTypeEnumProto.Companion.decodeWithImpl(u: MessageDecoder): WYWReportTypeEnumProto {
    // The callback ignores every field, so the decoded message carries only the unknown fields.
    val unknownFields = u.readMessage(this) { _, _ -> }
    return WYWReportTypeEnumProto(unknownFields)
}

@Export
@JsName("orDefaultForWYWReportTypeEnumProto")
public fun WYWReportTypeEnumProto?.orDefault(): WYWReportTypeEnumProto = this ?: WYWReportTypeEnumProto.defaultInstance

/**
 * When plus is null or of another type, as? yields null and this is returned unchanged; otherwise
 * only the unknown fields of both sides are combined.
 */
internal fun WYWReportTypeEnumProto.protoMergeImpl(plus: Message?): WYWReportTypeEnumProto = (plus as? WYWReportTypeEnumProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultForUserDayProto")
public fun UserDayProto?.orDefault(): UserDayProto = this ?: UserDayProto.defaultInstance

internal fun UserDayProto.Companion.decodeWithImpl(u: MessageDecoder): UserDayProto {
    var date: CivilDateProto? = null
    var goals: UserGoalsProto? = null
    var measurements: UserActivitiesProto? = null

    // A singular field seen twice in the stream is overwritten, so the last occurrence wins rather
    // than being merged. A value of an unexpected type makes the cast throw ClassCastException.
    // Field numbers outside 1 to 3 match no branch and are not stored here.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> date = _fieldValue as CivilDateProto
            2 -> goals = _fieldValue as UserGoalsProto
            3 -> measurements = _fieldValue as UserActivitiesProto
        }
    }
    return UserDayProto(date, goals, measurements, unknownFields)
}

internal fun UserDayProto.protoMergeImpl(plus: Message?): UserDayProto = (plus as? UserDayProto)?.let {
    // For each nested message, if this side is null the incoming value is taken as is; otherwise
    // the two are merged through plus.
    it.copy(
        date = date?.plus(plus.date) ?: plus.date,
        goals = goals?.plus(plus.goals) ?: plus.goals,
        measurements = measurements?.plus(plus.measurements) ?: plus.measurements,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultForUserGoalsProto")
public fun UserGoalsProto?.orDefault(): UserGoalsProto = this ?: UserGoalsProto.defaultInstance

internal fun UserGoalsProto.Companion.decodeWithImpl(u: MessageDecoder): UserGoalsProto {
    var weightLossZoneLowerBound: Int? = null
    var weightLossZoneUpperBound: Int? = null
    var manualCalorieAdjustment: Int? = null
    var caloriesBurned: Int? = null
    var targetWaterInLiters: Float? = null
    var targetSteps: Int? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> weightLossZoneLowerBound = _fieldValue as Int
            2 -> weightLossZoneUpperBound = _fieldValue as Int
            3 -> manualCalorieAdjustment = _fieldValue as Int
            4 -> caloriesBurned = _fieldValue as Int
            5 -> targetWaterInLiters = _fieldValue as Float
            6 -> targetSteps = _fieldValue as Int
        }
    }
    // Fields absent from the stream stay null, and merge treats null as not set.
    return UserGoalsProto(
        weightLossZoneLowerBound, weightLossZoneUpperBound, manualCalorieAdjustment,
        caloriesBurned, targetWaterInLiters, targetSteps, unknownFields
    )
}

internal fun UserGoalsProto.protoMergeImpl(plus: Message?): UserGoalsProto = (plus as? UserGoalsProto)?.let {
    // Incoming non-null values win. A targetSteps of 8000 merged with 10000 gives 10000, while
    // 8000 merged with null keeps 8000.
    it.copy(
        weightLossZoneLowerBound = plus.weightLossZoneLowerBound ?: weightLossZoneLowerBound,
        weightLossZoneUpperBound = plus.weightLossZoneUpperBound ?: weightLossZoneUpperBound,
        manualCalorieAdjustment = plus.manualCalorieAdjustment ?: manualCalorieAdjustment,
        caloriesBurned = plus.caloriesBurned ?: caloriesBurned,
        targetWaterInLiters = plus.targetWaterInLiters ?: targetWaterInLiters,
        targetSteps = plus.targetSteps ?: targetSteps,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultForUserActivitiesProto")
public fun UserActivitiesProto?.orDefault(): UserActivitiesProto = this ?: UserActivitiesProto.defaultInstance

@Suppress("UNCHECKED_CAST")
internal fun UserActivitiesProto.Companion.decodeWithImpl(u: MessageDecoder): UserActivitiesProto {
    // Element types are left to the UserActivitiesProto constructor.
    var loggedMeals: ListWithSize.Builder<MealDataProto>? = null
    // Builders start null and are created only when their field first occurs.
    var loggedExercises: ListWithSize.Builder<ExerciseDataProto>? = null
    var aggregatedMealData: AggregatedMealDataProto? = null
    var aggregatedWeightData: AggregatedWeightDataProto? = null
    var aggregatedStepsData: AggregatedStepsDataProto? = null
    var aggregatedExerciseData: AggregatedExerciseDataProto? = null
    var aggregatedLessonsData: AggregatedLessonsDataProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Each occurrence of field 1 or 2 arrives as a sequence and is appended, so elements
            // split across several occurrences accumulate in stream order.
            1 -> loggedMeals = (loggedMeals ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<MealDataProto> }
            2 -> loggedExercises = (loggedExercises ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<ExerciseDataProto> }
            3 -> aggregatedMealData = _fieldValue as AggregatedMealDataProto
            4 -> aggregatedWeightData = _fieldValue as AggregatedWeightDataProto
            5 -> aggregatedStepsData = _fieldValue as AggregatedStepsDataProto
            6 -> aggregatedExerciseData = _fieldValue as AggregatedExerciseDataProto
            7 -> aggregatedLessonsData = _fieldValue as AggregatedLessonsDataProto
        }
    }
    // fixed turns each builder into the list that is handed to the constructor.
    return UserActivitiesProto(
        ListWithSize.Builder.fixed(loggedMeals), ListWithSize.Builder.fixed(loggedExercises),
        aggregatedMealData, aggregatedWeightData, aggregatedStepsData,
        aggregatedExerciseData, aggregatedLessonsData, unknownFields
    )
}

internal fun UserActivitiesProto.protoMergeImpl(plus: Message?): UserActivitiesProto = (plus as? UserActivitiesProto)?.let {
    // Lists are appended rather than replaced: meals [a, b] merged with [c] give [a, b, c].
    it.copy(
        loggedMeals = loggedMeals + plus.loggedMeals,
        loggedExercises = loggedExercises + plus.loggedExercises,
        aggregatedMealData = aggregatedMealData?.plus(plus.aggregatedMealData) ?: plus.aggregatedMealData,
        aggregatedWeightData = aggregatedWeightData?.plus(plus.aggregatedWeightData) ?: plus.aggregatedWeightData,
        aggregatedStepsData = aggregatedStepsData?.plus(plus.aggregatedStepsData) ?: plus.aggregatedStepsData,
        aggregatedExerciseData = aggregatedExerciseData?.plus(plus.aggregatedExerciseData) ?: plus.aggregatedExerciseData,
        aggregatedLessonsData = aggregatedLessonsData?.plus(plus.aggregatedLessonsData) ?: plus.aggregatedLessonsData,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
