/*
 * Gives a workout video message and its nested and related messages three kinds of support through
 * pbandk: null-to-default access, merging and decoding. Each decodeWithImpl starts local variables
 * at their defaults. It then lets MessageDecoder.readMessage call back once per field with the
 * field number and the decoded value, and builds an immutable message from the locals plus the
 * unrecognized fields the decoder returns. Each protoMergeImpl copies the incoming message and
 * then settles each field: repeated fields are concatenated, nested messages are merged, and
 * nullable scalars keep the receiver's value only where the incoming one is null.
 */
package com.solveren.contracts.android.content.exercises

import pbandk.Export
import pbandk.JsName

/**
 * Returns the receiver when it is non-null and otherwise the shared default instance, so callers
 * can read fields without null checks; each overload has its own JsName so the exported functions
 * get distinct names.
 */
@Export
@JsName("orDefaultWorkoutVideoProto")
public fun WorkoutVideoProto?.orDefault() =
    this ?: WorkoutVideoProto.defaultInstance

@Export
@JsName("orDefaultWorkoutVideoProtoExerciseMetadata")
public fun WorkoutVideoProto.ExerciseMetadata?.orDefault() =
    this ?: WorkoutVideoProto.ExerciseMetadata.defaultInstance

@Export
@JsName("orDefaultWorkoutVideoProtoWorkoutVideoTrainer")
public fun WorkoutVideoProto.WorkoutVideoTrainer?.orDefault() =
    this ?: WorkoutVideoProto.WorkoutVideoTrainer.defaultInstance

@Export
@JsName("orDefaultWorkoutVideoProtoRequiredEntitlement")
public fun WorkoutVideoProto.RequiredEntitlement?.orDefault() =
    this ?: WorkoutVideoProto.RequiredEntitlement.defaultInstance

@Export
@JsName("orDefaultWorkoutVideoFilterCategory")
public fun WorkoutVideoFilterCategoryProto?.orDefault() =
    this ?: WorkoutVideoFilterCategoryProto.defaultInstance

@Export
@JsName("orDefaultWorkoutVideoMedia")
public fun WorkoutVideoMediaProto?.orDefault() =
    this ?: WorkoutVideoMediaProto.defaultInstance

/**
 * A null argument, or a message of another type, returns the receiver unchanged. The copy is built
 * from the argument, so unlisted fields such as id and title always come from the argument, even
 * when empty. Example: receiver description "a" with media [m1], argument description null with
 * media [m2], gives description "a" and media [m1, m2]. A nested trainer or metadata is merged
 * when the receiver has one; otherwise the argument's value, possibly null, is used.
 */
internal fun WorkoutVideoProto.protoMergeImpl(plus: pbandk.Message?): WorkoutVideoProto = (plus as? WorkoutVideoProto)?.let {
    it.copy(
        media = media + plus.media,
        trainer = trainer?.plus(plus.trainer) ?: plus.trainer,
        exerciseMetadata = exerciseMetadata?.plus(plus.exerciseMetadata) ?: plus.exerciseMetadata,
        requiredEntitlements = requiredEntitlements + plus.requiredEntitlements,
        description = plus.description ?: description,
        thumbnailUrl = plus.thumbnailUrl ?: thumbnailUrl,
        durationSeconds = plus.durationSeconds ?: durationSeconds,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Follows the same rule: filterCategories lists are appended in receiver-then-argument order, and
 * each nullable enum or flag keeps the receiver's value only when the argument's is null.
 */
internal fun WorkoutVideoProto.ExerciseMetadata.protoMergeImpl(plus: pbandk.Message?): WorkoutVideoProto.ExerciseMetadata = (plus as? WorkoutVideoProto.ExerciseMetadata)?.let {
    it.copy(
        filterCategories = filterCategories + plus.filterCategories,
        requiresEquipment = plus.requiresEquipment ?: requiresEquipment,
        difficulty = plus.difficulty ?: difficulty,
        type = plus.type ?: type,
        intensity = plus.intensity ?: intensity,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * name comes from the argument because the copy is made from it; photoUrl falls back to the
 * receiver's when the argument's is null.
 */
internal fun WorkoutVideoProto.WorkoutVideoTrainer.protoMergeImpl(plus: pbandk.Message?): WorkoutVideoProto.WorkoutVideoTrainer = (plus as? WorkoutVideoProto.WorkoutVideoTrainer)?.let {
    it.copy(
        photoUrl = plus.photoUrl ?: photoUrl,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Every field comes from the argument and only unknownFields are combined, so the entitlement name
 * is always the argument's.
 */
internal fun WorkoutVideoProto.RequiredEntitlement.protoMergeImpl(plus: pbandk.Message?): WorkoutVideoProto.RequiredEntitlement = (plus as? WorkoutVideoProto.RequiredEntitlement)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Like the entitlement merge, the result carries the argument's value and the unknown fields of
 * both messages.
 */
internal fun WorkoutVideoFilterCategoryProto.protoMergeImpl(plus: pbandk.Message?): WorkoutVideoFilterCategoryProto = (plus as? WorkoutVideoFilterCategoryProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Takes type and url from the argument, keeping the receiver's unknown fields ahead of the
 * argument's.
 */
internal fun WorkoutVideoMediaProto.protoMergeImpl(plus: pbandk.Message?): WorkoutVideoMediaProto = (plus as? WorkoutVideoMediaProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Non-null strings start empty, which is the value an absent field yields. Nullable locals stay
 * null when their field never appears, so absence remains visible to callers. List builders are
 * created only when their field shows up.
 */
internal fun WorkoutVideoProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): WorkoutVideoProto {
    var id = ""
    var title = ""
    var description: kotlin.String? = null
    var thumbnailUrl: kotlin.String? = null
    var durationSeconds: kotlin.Int? = null
    var media: pbandk.ListWithSize.Builder<com.solveren.contracts.android.content.exercises.WorkoutVideoMediaProto>? = null
    var trainer: com.solveren.contracts.android.content.exercises.WorkoutVideoProto.WorkoutVideoTrainer? = null
    var exerciseMetadata: com.solveren.contracts.android.content.exercises.WorkoutVideoProto.ExerciseMetadata? = null
    var requiredEntitlements: pbandk.ListWithSize.Builder<com.solveren.contracts.android.content.exercises.WorkoutVideoProto.RequiredEntitlement>? = null

    // readMessage passes each known field number with its decoded value to this lambda and returns
    // whatever it did not recognize, which is kept as unknownFields.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> id = fieldValue as kotlin.String
            2 -> title = fieldValue as kotlin.String
            3 -> description = fieldValue as kotlin.String
            4 -> thumbnailUrl = fieldValue as kotlin.String
            5 -> durationSeconds = fieldValue as kotlin.Int
            // Repeated values arrive as sequences. Any existing builder is reused, so several
            // occurrences of field 6 accumulate in wire order rather than replacing each other.
            6 -> media = (media ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as kotlin.sequences.Sequence<com.solveren.contracts.android.content.exercises.WorkoutVideoMediaProto> }
            // A later occurrence of field 7 overwrites an earlier one rather than merging with it.
            7 -> trainer = fieldValue as com.solveren.contracts.android.content.exercises.WorkoutVideoProto.WorkoutVideoTrainer
            8 -> exerciseMetadata = fieldValue as com.solveren.contracts.android.content.exercises.WorkoutVideoProto.ExerciseMetadata
            9 -> requiredEntitlements = (requiredEntitlements ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as kotlin.sequences.Sequence<com.solveren.contracts.android.content.exercises.WorkoutVideoProto.RequiredEntitlement> }
        }
    }
    // Builder.fixed turns each list builder, or its absence, into the final list stored on the
    // message.
    return WorkoutVideoProto(
        id = id,
        title = title,
        media = pbandk.ListWithSize.Builder.fixed(media),
        trainer = trainer,
        exerciseMetadata = exerciseMetadata,
        requiredEntitlements = pbandk.ListWithSize.Builder.fixed(requiredEntitlements),
        description = description,
        thumbnailUrl = thumbnailUrl,
        durationSeconds = durationSeconds,
        unknownFields = unknownFields
    )
}

/**
 * Field numbers do not follow declaration order: the repeated filterCategories is field 5 while
 * the scalar and enum fields are 1 to 4. The nullable locals leave absent fields null in the
 * result.
 */
internal fun WorkoutVideoProto.ExerciseMetadata.Companion.decodeWithImpl(u: pbandk.MessageDecoder): WorkoutVideoProto.ExerciseMetadata {
    var filterCategories: pbandk.ListWithSize.Builder<com.solveren.contracts.android.content.exercises.WorkoutVideoFilterCategoryProto>? = null
    var requiresEquipment: kotlin.Boolean? = null
    var difficulty: com.solveren.contracts.android.content.exercises.ExerciseDifficultyProto.Value? = null
    var type: com.solveren.contracts.android.content.exercises.ExerciseTypeProto.Value? = null
    var intensity: com.solveren.contracts.android.content.exercises.ExerciseIntensityProto.Value? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> requiresEquipment = fieldValue as kotlin.Boolean
            2 -> difficulty = fieldValue as com.solveren.contracts.android.content.exercises.ExerciseDifficultyProto.Value
            3 -> type = fieldValue as com.solveren.contracts.android.content.exercises.ExerciseTypeProto.Value
            4 -> intensity = fieldValue as com.solveren.contracts.android.content.exercises.ExerciseIntensityProto.Value
            // Appends to one lazily created builder, so categories split across several
            // occurrences of field 5 end up in one list.
            5 -> filterCategories = (filterCategories ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as kotlin.sequences.Sequence<com.solveren.contracts.android.content.exercises.WorkoutVideoFilterCategoryProto> }
        }
    }
    return WorkoutVideoProto.ExerciseMetadata(
        filterCategories = pbandk.ListWithSize.Builder.fixed(filterCategories),
        requiresEquipment = requiresEquipment,
        difficulty = difficulty,
        type = type,
        intensity = intensity,
        unknownFields = unknownFields
    )
}

/**
 * name defaults to an empty string when field 1 is absent, while a missing photoUrl stays null.
 */
internal fun WorkoutVideoProto.WorkoutVideoTrainer.Companion.decodeWithImpl(u: pbandk.MessageDecoder): WorkoutVideoProto.WorkoutVideoTrainer {
    var name = ""
    var photoUrl: kotlin.String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> name = fieldValue as kotlin.String
            2 -> photoUrl = fieldValue as kotlin.String
        }
    }
    return WorkoutVideoProto.WorkoutVideoTrainer(
        name = name,
        photoUrl = photoUrl,
        unknownFields = unknownFields
    )
}

internal fun WorkoutVideoProto.RequiredEntitlement.Companion.decodeWithImpl(u: pbandk.MessageDecoder): WorkoutVideoProto.RequiredEntitlement {
    // Starts from the enum value for 0, which the message carries when field 1 never appears.
    var name = com.solveren.contracts.android.usermodel.baselined.entitlements.EntitlementNameProto.Value.fromValue(0)

    // Only field 1 is read; every other number is left to the decoder's unknown-field collection.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        if (fieldNumber == 1) name = fieldValue as com.solveren.contracts.android.usermodel.baselined.entitlements.EntitlementNameProto.Value
    }
    return WorkoutVideoProto.RequiredEntitlement(
        entitlementName = name,
        unknownFields = unknownFields
    )
}

internal fun WorkoutVideoFilterCategoryProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): WorkoutVideoFilterCategoryProto {
    // Like the entitlement decoder: the value for 0 stands in when field 1 is absent, and any
    // other field number ends up in unknownFields.
    var value = com.solveren.contracts.android.content.exercises.WorkoutVideoFilterCategoryProto.Value.fromValue(0)

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        if (fieldNumber == 1) value = fieldValue as com.solveren.contracts.android.content.exercises.WorkoutVideoFilterCategoryProto.Value
    }
    return WorkoutVideoFilterCategoryProto(
        value = value,
        unknownFields = unknownFields
    )
}

internal fun WorkoutVideoMediaProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): WorkoutVideoMediaProto {
    // Both fields have non-null defaults, the enum value for 0 and an empty url, so a message with
    // neither field still decodes.
    var type = com.solveren.contracts.android.content.exercises.WorkoutVideoMediaProto.Type.fromValue(0)
    var url = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> type = fieldValue as com.solveren.contracts.android.content.exercises.WorkoutVideoMediaProto.Type
            2 -> url = fieldValue as kotlin.String
        }
    }
    return WorkoutVideoMediaProto(
        type = type,
        url = url,
        unknownFields = unknownFields
    )
}
