/*
 * Supplies the decode, merge and null-default helpers for three field-less messages,
 * ExerciseTypeProto, ExerciseDifficultyProto and ExerciseIntensityProto, with one region of the
 * same shape for each. Decoding keeps only unknown fields, merging joins the unknown-field maps,
 * and orDefault turns null into the shared default instance.
 */
package com.solveren.contracts.android.content.exercises

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

// region ExerciseTypeProto

internal fun ExerciseTypeProto.Companion.decodeWithImpl(u: MessageDecoder): ExerciseTypeProto {

    // The field callback ignores every field, so the message holds only the unknown-field map that
    // readMessage returns.
    return ExerciseTypeProto(unknownFields = u.readMessage(this) { _, _ -> })
}

/**
 * Map plus lets the right side win, so this {5:a} merged with {5:b, 6:c} gives {5:b, 6:c}; a null
 * argument or another type returns this.
 */
internal fun ExerciseTypeProto.protoMergeImpl(plus: Message?): ExerciseTypeProto = (plus as? ExerciseTypeProto)?.let {
    it.copy(unknownFields = this.unknownFields + it.unknownFields)
} ?: this

/**
 * A null receiver gets defaultInstance, which is built lazily and shared, so callers get the same
 * object each time.
 */
@Export
@JsName("orDefExerciseTypeProto")
fun ExerciseTypeProto?.orDefault(): ExerciseTypeProto  = this ?: ExerciseTypeProto.defaultInstance



// endregion ExerciseTypeProto

// region ExerciseDifficultyProto

internal fun ExerciseDifficultyProto.Companion.decodeWithImpl(u: MessageDecoder): ExerciseDifficultyProto {

    // As with ExerciseTypeProto, this decoding drops no bytes and keeps everything as unknown
    // fields.
    return ExerciseDifficultyProto(unknownFields = u.readMessage(this) { _, _ -> })
}

internal fun ExerciseDifficultyProto.protoMergeImpl(plus: Message?): ExerciseDifficultyProto = (plus as? ExerciseDifficultyProto)?.let {
    it.copy(unknownFields = this.unknownFields + it.unknownFields)
} ?: this

@Export
@JsName("orDefExerciseDifficultyProto")
fun ExerciseDifficultyProto?.orDefault(): ExerciseDifficultyProto  = this ?: ExerciseDifficultyProto.defaultInstance



// endregion ExerciseDifficultyProto

// region ExerciseIntensityProto

internal fun ExerciseIntensityProto.Companion.decodeWithImpl(u: MessageDecoder): ExerciseIntensityProto {

    return ExerciseIntensityProto(unknownFields = u.readMessage(this) { _, _ -> })
}

/**
 * The same merge rule applies here, with the argument's fields overriding this one's on the same
 * field number.
 */
internal fun ExerciseIntensityProto.protoMergeImpl(plus: Message?): ExerciseIntensityProto = (plus as? ExerciseIntensityProto)?.let {
    it.copy(unknownFields = this.unknownFields + it.unknownFields)
} ?: this

@Export
@JsName("orDefExerciseIntensityProto")
fun ExerciseIntensityProto?.orDefault(): ExerciseIntensityProto  = this ?: ExerciseIntensityProto.defaultInstance



// endregion ExerciseIntensityProto
