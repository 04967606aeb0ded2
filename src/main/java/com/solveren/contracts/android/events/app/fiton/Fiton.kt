/*
 * Decoding, null-defaulting and merging helpers for eight small event messages, built on pbandk's
 * Message and MessageDecoder. For each message, decodeWithImpl seeds local variables with
 * defaults, lets the decoder call back once per field it reads, assigns the recognised field
 * numbers, and then builds the immutable message from those locals plus the decoder's unknown
 * fields. orDefault turns a null reference into the type's shared default instance, and
 * protoMergeImpl combines two values of the same type. None of these functions keeps mutable state
 * of its own.
 */
package com.solveren.contracts.android.events.app.fiton

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun FitonWorkoutStartedProto.Companion.decodeWithImpl(u: MessageDecoder): FitonWorkoutStartedProto {
    // Each local starts at 0, empty string or false, so a field absent from the input keeps that
    // value in the result; for example, input holding only field 2 as "Run" yields workoutId 0,
    // workoutName "Run", and empty programName and context.
    var workoutId: Int = 0
    var workoutName: String = ""
    var programName: String = ""
    var context: String = ""
    // readMessage calls the lambda for each field it reads, in input order, and its returned map
    // is carried into the message as unknownFields, so unrecognised fields are kept rather than
    // dropped; if a field number appears twice, the later assignment overwrites the earlier one.
    val unknownFields = u.readMessage(FitonWorkoutStartedProto) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Each cast assumes the decoder already produced the matching Kotlin type for that
            // field number; a value of any other type throws ClassCastException.
            1 -> workoutId = _fieldValue as Int
            2 -> workoutName = _fieldValue as String
            3 -> programName = _fieldValue as String
            4 -> context = _fieldValue as String
        }
    }

    // Arguments are positional, so adding a field means adding a local, a when branch and an
    // argument here, all in matching position.
    return FitonWorkoutStartedProto(workoutId, workoutName, programName, context, unknownFields)
}

@Export
@JsName("orDefaultFitonWorkoutStartedProto")
fun FitonWorkoutStartedProto?.orDefault(): FitonWorkoutStartedProto = if (this != null) this else FitonWorkoutStartedProto.defaultInstance

/**
 * When plus is the same type, the result is a copy of plus, so every field takes plus's value,
 * even 0 or empty; for example, this.workoutId 7 merged with plus.workoutId 0 gives 0. Unknown
 * fields from both sides are joined, and plus's entry wins on a shared field number. A null or
 * differently typed plus returns this unchanged.
 */
internal fun FitonWorkoutStartedProto.protoMergeImpl(plus: Message?): FitonWorkoutStartedProto = (plus as? FitonWorkoutStartedProto)?.copy(
    unknownFields = unknownFields + plus.unknownFields
) ?: this

/**
 * Same decoding pattern as the workout-started message, but with three fields, so context sits at
 * field 3 rather than 4.
 */
internal fun FitonChallengeStartedProto.Companion.decodeWithImpl(u: MessageDecoder): FitonChallengeStartedProto {
    var workoutId: Int = 0
    var workoutName: String = ""
    var context: String = ""
    val unknownFields = u.readMessage(FitonChallengeStartedProto) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> workoutId = _fieldValue as Int
            2 -> workoutName = _fieldValue as String
            3 -> context = _fieldValue as String
        }
    }

    return FitonChallengeStartedProto(workoutId, workoutName, context, unknownFields)
}

@Export
@JsName("orDefaultFitonChallengeStartedProto")
fun FitonChallengeStartedProto?.orDefault(): FitonChallengeStartedProto = if (this != null) this else FitonChallengeStartedProto.defaultInstance

internal fun FitonChallengeStartedProto.protoMergeImpl(plus: Message?): FitonChallengeStartedProto = (plus as? FitonChallengeStartedProto)?.copy(
    unknownFields = unknownFields + plus.unknownFields
) ?: this

/**
 * Field numbering matches the challenge-started message exactly; the two differ only in the
 * message type they build.
 */
internal fun FitonChallengeCompletedProto.Companion.decodeWithImpl(u: MessageDecoder): FitonChallengeCompletedProto {
    var workoutId: Int = 0
    var workoutName: String = ""
    var context: String = ""
    val unknownFields = u.readMessage(FitonChallengeCompletedProto) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> workoutId = _fieldValue as Int
            2 -> workoutName = _fieldValue as String
            3 -> context = _fieldValue as String
        }
    }

    return FitonChallengeCompletedProto(workoutId, workoutName, context, unknownFields)
}

@Export
@JsName("orDefaultFitonChallengeCompletedProto")
fun FitonChallengeCompletedProto?.orDefault(): FitonChallengeCompletedProto = if (this != null) this else FitonChallengeCompletedProto.defaultInstance

internal fun FitonChallengeCompletedProto.protoMergeImpl(plus: Message?): FitonChallengeCompletedProto = (plus as? FitonChallengeCompletedProto)?.copy(
    unknownFields = unknownFields + plus.unknownFields
) ?: this

/**
 * Third message with the same three-field layout: workoutId, workoutName and context at 1, 2 and
 * 3.
 */
internal fun FitonChallengeLeftProto.Companion.decodeWithImpl(u: MessageDecoder): FitonChallengeLeftProto {
    var workoutId: Int = 0
    var workoutName: String = ""
    var context: String = ""
    val unknownFields = u.readMessage(FitonChallengeLeftProto) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> workoutId = _fieldValue as Int
            2 -> workoutName = _fieldValue as String
            3 -> context = _fieldValue as String
        }
    }

    return FitonChallengeLeftProto(workoutId, workoutName, context, unknownFields)
}

@Export
@JsName("orDefaultFitonChallengeLeftProto")
fun FitonChallengeLeftProto?.orDefault(): FitonChallengeLeftProto = if (this != null) this else FitonChallengeLeftProto.defaultInstance

internal fun FitonChallengeLeftProto.protoMergeImpl(plus: Message?): FitonChallengeLeftProto = (plus as? FitonChallengeLeftProto)?.copy(
    unknownFields = unknownFields + plus.unknownFields
) ?: this

/**
 * Widest message in the file, with six fields mixing Int, String and Boolean values.
 */
internal fun FitonWorkoutFinishedProto.Companion.decodeWithImpl(u: MessageDecoder): FitonWorkoutFinishedProto {
    // Field 1 fills workoutSessionId here, not the workoutId used by the other messages.
    var workoutSessionId: Int = 0
    var workoutName: String = ""
    var workoutStatus: String = ""
    var exercisesCompleted: Int = 0
    var technicalFailure: Boolean = false
    var context: String = ""
    val unknownFields = u.readMessage(FitonWorkoutFinishedProto) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> workoutSessionId = _fieldValue as Int
            2 -> workoutName = _fieldValue as String
            3 -> workoutStatus = _fieldValue as String
            4 -> exercisesCompleted = _fieldValue as Int
            // A decoded false cannot be told apart from an absent field 5, because both leave
            // technicalFailure at false.
            5 -> technicalFailure = _fieldValue as Boolean
            6 -> context = _fieldValue as String
        }
    }

    return FitonWorkoutFinishedProto(workoutSessionId, workoutName, workoutStatus, exercisesCompleted, technicalFailure, context, unknownFields)
}

@Export
@JsName("orDefaultFitonWorkoutFinishedProto")
fun FitonWorkoutFinishedProto?.orDefault(): FitonWorkoutFinishedProto = if (this != null) this else FitonWorkoutFinishedProto.defaultInstance

internal fun FitonWorkoutFinishedProto.protoMergeImpl(plus: Message?): FitonWorkoutFinishedProto = (plus as? FitonWorkoutFinishedProto)?.copy(
    unknownFields = unknownFields + plus.unknownFields
) ?: this

/**
 * Numbering differs from the other messages: context is field 2 and workoutName field 3, so
 * branches cannot be copied across types without renumbering.
 */
internal fun FitonWorkoutFavoriteAddedProto.Companion.decodeWithImpl(u: MessageDecoder): FitonWorkoutFavoriteAddedProto {
    var screenshotCount: Int = 0
    var context: String = ""
    var workoutName: String = ""
    val unknownFields = u.readMessage(FitonWorkoutFavoriteAddedProto) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> screenshotCount = _fieldValue as Int
            2 -> context = _fieldValue as String
            3 -> workoutName = _fieldValue as String
        }
    }

    return FitonWorkoutFavoriteAddedProto(screenshotCount, context, workoutName, unknownFields)
}

@Export
@JsName("orDefaultFitonWorkoutFavoriteAddedProto")
fun FitonWorkoutFavoriteAddedProto?.orDefault(): FitonWorkoutFavoriteAddedProto = if (this != null) this else FitonWorkoutFavoriteAddedProto.defaultInstance

internal fun FitonWorkoutFavoriteAddedProto.protoMergeImpl(plus: Message?): FitonWorkoutFavoriteAddedProto = (plus as? FitonWorkoutFavoriteAddedProto)?.copy(
    unknownFields = unknownFields + plus.unknownFields
) ?: this

/**
 * Uses the same numbering as the favorite-added message, with screenshotCount at 1, context at 2
 * and workoutName at 3.
 */
internal fun FitonWorkoutFavoriteRemovedProto.Companion.decodeWithImpl(u: MessageDecoder): FitonWorkoutFavoriteRemovedProto {
    var screenshotCount: Int = 0
    var context: String = ""
    var workoutName: String = ""
    val unknownFields = u.readMessage(FitonWorkoutFavoriteRemovedProto) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> screenshotCount = _fieldValue as Int
            2 -> context = _fieldValue as String
            3 -> workoutName = _fieldValue as String
        }
    }

    return FitonWorkoutFavoriteRemovedProto(screenshotCount, context, workoutName, unknownFields)
}

@Export
@JsName("orDefaultFitonWorkoutFavoriteRemovedProto")
fun FitonWorkoutFavoriteRemovedProto?.orDefault(): FitonWorkoutFavoriteRemovedProto = if (this != null) this else FitonWorkoutFavoriteRemovedProto.defaultInstance

internal fun FitonWorkoutFavoriteRemovedProto.protoMergeImpl(plus: Message?): FitonWorkoutFavoriteRemovedProto = (plus as? FitonWorkoutFavoriteRemovedProto)?.copy(
    unknownFields = unknownFields + plus.unknownFields
) ?: this

/**
 * Smallest message, with two string fields; an empty input yields item and context both empty, and
 * unknownFields holds whatever the decoder did not match.
 */
internal fun FitonItemClickedProto.Companion.decodeWithImpl(u: MessageDecoder): FitonItemClickedProto {
    var item: String = ""
    var context: String = ""
    val unknownFields = u.readMessage(FitonItemClickedProto) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> item = _fieldValue as String
            2 -> context = _fieldValue as String
        }
    }

    return FitonItemClickedProto(item, context, unknownFields)
}

@Export
@JsName("orDefaultFitonItemClickedProto")
fun FitonItemClickedProto?.orDefault(): FitonItemClickedProto = if (this != null) this else FitonItemClickedProto.defaultInstance

/**
 * The receiver survives only when plus is null or another message type; for example, merging with
 * a FitonWorkoutStartedProto returns this as it is.
 */
internal fun FitonItemClickedProto.protoMergeImpl(plus: Message?): FitonItemClickedProto = (plus as? FitonItemClickedProto)?.copy(
    unknownFields = unknownFields + plus.unknownFields
) ?: this
