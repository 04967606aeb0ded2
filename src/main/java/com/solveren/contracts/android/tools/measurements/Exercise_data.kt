/*
 * Decodes and merges the exercise measurement messages ExerciseDataProto and
 * AggregatedExerciseDataProto, and maps a null reference of either to its shared default instance.
 * Each decodeWithImpl gathers field values from MessageDecoder.readMessage into local variables,
 * then builds the message once with the unknown fields the reader returned. Each protoMergeImpl
 * starts from a copy of the incoming message, so its plain scalar fields win, and folds in only
 * nested messages, nullable fields and unknown fields from the receiver.
 */
package com.solveren.contracts.android.tools.measurements

import com.solveren.contracts.android.content.exercises.ExerciseIntensityProto
import com.solveren.contracts.android.content.exercises.ExerciseTypeProto
import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Duration

@Suppress(
  "RedundantVisibilityModifier",
  "RedundantNullableReturnType",
  "USELESS_CAST",
  "UNCHECKED_CAST",
  "IMPLICIT_CAST_TO_ANY",
)
/**
 * Absent fields keep the defaults below; a value of the wrong type makes the cast throw
 * ClassCastException.
 */
public fun ExerciseDataProto.Companion.decodeWithImpl(u: MessageDecoder): ExerciseDataProto {
  var measurementCivilDateTime: CivilDateTimeProto? = null
  var exerciseType: ExerciseTypeProto.Value = ExerciseTypeProto.Value.fromValue(0)
  var amount: Double = 0.0
  var timeSpentExercising: Duration? = null
  var distanceInMeters: Double? = null
  var intensity: ExerciseIntensityProto.Value? = null

  // The lambda receives each field number with its value; numbers other than 1 to 6 match no
  // branch and change nothing, and the call's result is kept as unknownFields.
  val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
    when (fieldNumber) {
      1 -> measurementCivilDateTime = _fieldValue as CivilDateTimeProto
      2 -> exerciseType = _fieldValue as ExerciseTypeProto.Value
      // Field 3 is read into amount and stored as caloriesBurned.
      3 -> amount = _fieldValue as Double
      4 -> timeSpentExercising = _fieldValue as Duration
      5 -> distanceInMeters = _fieldValue as Double
      6 -> intensity = _fieldValue as ExerciseIntensityProto.Value
    }
  }
  return ExerciseDataProto(
    measurementCivilDateTime = measurementCivilDateTime,
    exerciseType = exerciseType,
    caloriesBurned = amount,
    timeSpentExercising = timeSpentExercising,
    distanceInMeters = distanceInMeters,
    intensity = intensity,
    unknownFields = unknownFields
  )
}

@Export
@JsName("orDefaultExerciseDataProto")
public fun ExerciseDataProto?.orDefault(): ExerciseDataProto =
  this ?: ExerciseDataProto.defaultInstance

@Suppress("UNCHECKED_CAST")
public fun ExerciseDataProto.protoMergeImpl(plus: Message?): ExerciseDataProto = (plus as?
    ExerciseDataProto)?.let {
  // The date time and duration are merged through their own plus when the receiver has one, else
  // taken from the other. For distanceInMeters, receiver 5.0 with other null keeps 5.0, while
  // other 3.0 gives 3.0. On a duplicate unknown-field number the other's entry wins, as Map plus
  // keeps the right-hand side.
  it.copy(
    measurementCivilDateTime = measurementCivilDateTime?.plus(it.measurementCivilDateTime) ?:
        it.measurementCivilDateTime,
    timeSpentExercising = timeSpentExercising?.plus(it.timeSpentExercising) ?: it.timeSpentExercising,
    distanceInMeters = it.distanceInMeters ?: distanceInMeters,
    intensity = it.intensity ?: intensity,
    unknownFields = unknownFields + it.unknownFields
  )
} ?: this

@Suppress(
  "RedundantVisibilityModifier",
  "RedundantNullableReturnType",
  "USELESS_CAST",
  "UNCHECKED_CAST",
  "IMPLICIT_CAST_TO_ANY",
)
@Export
@JsName("orDefaultAggregatedExerciseDataProto")
public fun AggregatedExerciseDataProto?.orDefault(): AggregatedExerciseDataProto =
  this ?: AggregatedExerciseDataProto.defaultInstance

@Suppress("UNCHECKED_CAST")
public fun AggregatedExerciseDataProto.protoMergeImpl(plus: Message?):
    AggregatedExerciseDataProto = (plus as? AggregatedExerciseDataProto)?.let {
  // sumCaloriesBurned is taken from the other message unchanged; only sumTimeSpentExercising and
  // unknown fields combine with the receiver's.
  it.copy(
    sumTimeSpentExercising = sumTimeSpentExercising?.plus(it.sumTimeSpentExercising) ?:
        it.sumTimeSpentExercising,
    unknownFields = unknownFields + it.unknownFields
  )
} ?: this

public fun AggregatedExerciseDataProto.Companion.decodeWithImpl(u: MessageDecoder):
    AggregatedExerciseDataProto {
  var sumAmount: Double = 0.0
  var sumTimeSpentExercising: Duration? = null

  val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
    when (fieldNumber) {
      1 -> sumAmount = _fieldValue as Double
      2 -> sumTimeSpentExercising = _fieldValue as Duration
    }
  }
  return AggregatedExerciseDataProto(
    sumCaloriesBurned = sumAmount,
    sumTimeSpentExercising = sumTimeSpentExercising,
    unknownFields = unknownFields
  )
}
