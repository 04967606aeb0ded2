/*
 * Decodes, merges and null-defaults four workout-video event messages: a source message, and
 * selected, started and finished events that each carry a source value, video id, name, difficulty
 * and duration in seconds. Each message type gets the same three helpers: orDefault replaces null
 * with the shared default instance, protoMergeImpl combines two messages, and decodeWithImpl
 * builds a message from a decoder. The finished event adds seconds watched and a completion flag
 * as fields 6 and 7.
 */
package com.solveren.contracts.android.events.app.fitness_library

import com.solveren.contracts.android.content.exercises.ExerciseDifficultyProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * A null receiver yields the default instance, so callers can read fields without null checks; the
 * same pattern repeats for each event type below.
 */
@Export
@JsName("orDefaultWorkoutVideoSourceProto")
public fun WorkoutVideoSourceProto?.orDefault(): WorkoutVideoSourceProto = this ?: WorkoutVideoSourceProto.defaultInstance

/**
 * The result is a copy of plus, so every known field of plus wins, even one left at its default
 * value; only unknown fields are combined, this object's first, then plus's. A null plus, or one
 * of another type, leaves this unchanged.
 */
internal fun WorkoutVideoSourceProto.protoMergeImpl(plus: Message?): WorkoutVideoSourceProto = (plus as? WorkoutVideoSourceProto)?.let {
  it.copy(
    unknownFields = unknownFields + plus.unknownFields,
  )
} ?: this

// The source message carries no fields of its own; only unknown fields are kept.
internal fun WorkoutVideoSourceProto.Companion.decodeWithImpl(u: MessageDecoder): WorkoutVideoSourceProto {
  val unknownFields = u.readMessage(this) { _, _ -> }
  return WorkoutVideoSourceProto(unknownFields)
}

@Export
@JsName("orDefaultWorkoutVideoSelectedProto")
public fun WorkoutVideoSelectedProto?.orDefault(): WorkoutVideoSelectedProto = this ?: WorkoutVideoSelectedProto.defaultInstance

internal fun WorkoutVideoSelectedProto.protoMergeImpl(plus: Message?): WorkoutVideoSelectedProto = (plus as? WorkoutVideoSelectedProto)?.let {
  it.copy(
    unknownFields = unknownFields + plus.unknownFields,
  )
} ?: this

internal fun WorkoutVideoSelectedProto.Companion.decodeWithImpl(u: MessageDecoder): WorkoutVideoSelectedProto {
  // Each local starts at its default (enum value 0, empty string, 0), so a field absent from the
  // input decodes to that value.
  var source: WorkoutVideoSourceProto.Value = WorkoutVideoSourceProto.Value.fromValue(0)
  var videoId = ""
  var videoName = ""
  var difficulty: ExerciseDifficultyProto.Value = ExerciseDifficultyProto.Value.fromValue(0)
  var durationInSeconds = 0

  // The lambda runs once per field read, so a field number that appears twice keeps its last
  // value. Numbers outside 1 to 5 match no branch, and readMessage returns the unknown fields it
  // collected.
  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      // Each cast expects the value type of that field number; for example, field 5 must arrive as
      // an Int.
      1 -> source = _fieldValue as WorkoutVideoSourceProto.Value
      2 -> videoId = _fieldValue as String
      3 -> videoName = _fieldValue as String
      4 -> difficulty = _fieldValue as ExerciseDifficultyProto.Value
      5 -> durationInSeconds = _fieldValue as Int
    }
  }

  // Arguments follow the constructor's positional order, with unknownFields last.
  return WorkoutVideoSelectedProto(source, videoId, videoName, difficulty, durationInSeconds, unknownFields)
}

@Export
@JsName("orDefaultWorkoutVideoStartedProto")
public fun WorkoutVideoStartedProto?.orDefault(): WorkoutVideoStartedProto = this ?: WorkoutVideoStartedProto.defaultInstance

/**
 * Same merge rule as the selected event: known fields come from plus, and unknown fields are
 * concatenated.
 */
internal fun WorkoutVideoStartedProto.protoMergeImpl(plus: Message?): WorkoutVideoStartedProto = (plus as? WorkoutVideoStartedProto)?.let {
  it.copy(
    unknownFields = unknownFields + plus.unknownFields,
  )
} ?: this

/**
 * Reads fields 1 to 5 by the same numbers and types as the selected event.
 */
internal fun WorkoutVideoStartedProto.Companion.decodeWithImpl(u: MessageDecoder): WorkoutVideoStartedProto {
  var source: WorkoutVideoSourceProto.Value = WorkoutVideoSourceProto.Value.fromValue(0)
  var videoId = ""
  var videoName = ""
  var difficulty: ExerciseDifficultyProto.Value = ExerciseDifficultyProto.Value.fromValue(0)
  var durationInSeconds = 0

  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> source = _fieldValue as WorkoutVideoSourceProto.Value
      2 -> videoId = _fieldValue as String
      3 -> videoName = _fieldValue as String
      4 -> difficulty = _fieldValue as ExerciseDifficultyProto.Value
      5 -> durationInSeconds = _fieldValue as Int
    }
  }

  return WorkoutVideoStartedProto(source, videoId, videoName, difficulty, durationInSeconds, unknownFields)
}

@Export
@JsName("orDefaultWorkoutVideoFinishedProto")
public fun WorkoutVideoFinishedProto?.orDefault(): WorkoutVideoFinishedProto = this ?: WorkoutVideoFinishedProto.defaultInstance

internal fun WorkoutVideoFinishedProto.protoMergeImpl(plus: Message?): WorkoutVideoFinishedProto = (plus as? WorkoutVideoFinishedProto)?.let {
  it.copy(
    unknownFields = unknownFields + plus.unknownFields,
  )
} ?: this

internal fun WorkoutVideoFinishedProto.Companion.decodeWithImpl(u: MessageDecoder): WorkoutVideoFinishedProto {
  var source: WorkoutVideoSourceProto.Value = WorkoutVideoSourceProto.Value.fromValue(0)
  var videoId = ""
  var videoName = ""
  var difficulty: ExerciseDifficultyProto.Value = ExerciseDifficultyProto.Value.fromValue(0)
  var durationInSeconds = 0
  // Fields 6 and 7 default to 0 and false, so input without them decodes as nothing watched and
  // not completed.
  var watchedInSeconds = 0
  var completed = false

  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> source = _fieldValue as WorkoutVideoSourceProto.Value
      2 -> videoId = _fieldValue as String
      3 -> videoName = _fieldValue as String
      4 -> difficulty = _fieldValue as ExerciseDifficultyProto.Value
      5 -> durationInSeconds = _fieldValue as Int
      6 -> watchedInSeconds = _fieldValue as Int
      7 -> completed = _fieldValue as Boolean
    }
  }

  return WorkoutVideoFinishedProto(source, videoId, videoName, difficulty, durationInSeconds, watchedInSeconds, completed, unknownFields)
}
