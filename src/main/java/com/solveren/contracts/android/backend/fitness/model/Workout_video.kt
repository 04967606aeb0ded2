/*
 * Decodes and merges protobuf messages for a workout video and its nested trainer, exercise
 * metadata and collection, using pbandk's decoder and message types. Each decodeWithImpl starts
 * from default values, lets MessageDecoder.readMessage pass each field number and value to a
 * callback that fills local variables, and then builds the immutable message with the unknown
 * fields that readMessage returns. Each protoMergeImpl lays a second message of the same type over
 * the receiver: scalars the argument sets win, nested messages merge recursively, and repeated
 * fields are appended. The orDefault extensions turn a null reference into the type's default
 * instance, so callers can read fields without null checks.
 */
package com.solveren.contracts.android.backend.fitness.model

import com.solveren.contracts.android.content.exercises.WorkoutVideoFilterCategoryProto
import com.solveren.contracts.android.content.exercises.WorkoutVideoMediaProto

import com.solveren.contracts.android.content.exercises.ExerciseDifficultyProto
import com.solveren.contracts.android.content.exercises.ExerciseIntensityProto
import com.solveren.contracts.android.content.exercises.ExerciseTypeProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * A null receiver yields the shared defaultInstance and a non-null one is returned unchanged; the
 * three extensions below do the same for the nested types.
 */
@Export
@JsName("orDefaultWorkoutVideoProto")
public fun WorkoutVideoProto?.orDefault(): WorkoutVideoProto = this ?: WorkoutVideoProto.defaultInstance

@Export
@JsName("orDefaultWorkoutVideoProtoExerciseMetadata")
public fun WorkoutVideoProto.ExerciseMetadata?.orDefault():
        WorkoutVideoProto.ExerciseMetadata = this ?: WorkoutVideoProto.ExerciseMetadata.defaultInstance

@Export
@JsName("orDefaultWorkoutVideoProtoWorkoutVideoTrainer")
public fun WorkoutVideoProto.WorkoutVideoTrainer?.orDefault():
        WorkoutVideoProto.WorkoutVideoTrainer = this ?: WorkoutVideoProto.WorkoutVideoTrainer.defaultInstance

@Export
@JsName("orDefaultWorkoutVideoProtoWorkoutCollection")
public fun WorkoutVideoProto.WorkoutCollection?.orDefault():
        WorkoutVideoProto.WorkoutCollection = this ?: WorkoutVideoProto.WorkoutCollection.defaultInstance

/**
 * id and name start as empty strings, while the other fields stay null until their field number
 * arrives, so an absent optional field differs from an empty one.
 */
internal fun WorkoutVideoProto.Companion.decodeWithImpl(u: MessageDecoder): WorkoutVideoProto {
    var id = ""
    var name = ""
    var media: ListWithSize.Builder<WorkoutVideoMediaProto>? = null
    var trainer: WorkoutVideoProto.WorkoutVideoTrainer? = null
    var exerciseMetadata: WorkoutVideoProto.ExerciseMetadata? = null
    var workoutCollection: WorkoutVideoProto.WorkoutCollection? = null
    var description: String? = null
    var thumbnailUrl: String? = null
    var durationSeconds: Int? = null
    var complete: Boolean? = null
    // Field numbers without a branch assign nothing here. A field seen more than once keeps the
    // last value, except the repeated field 6, which accumulates.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as String
            // Wire field 2 fills the title property.
            2 -> name = fieldValue as String
            3 -> description = fieldValue as String
            4 -> thumbnailUrl = fieldValue as String
            5 -> durationSeconds = fieldValue as Int
            // The builder is created on the first occurrence, and each later occurrence of field 6
            // appends to it, so media split across several chunks ends up in order as one list.
            6 -> media = (media ?: ListWithSize.Builder()).apply { addAll(fieldValue as Sequence<WorkoutVideoMediaProto>) }
            7 -> trainer = fieldValue as WorkoutVideoProto.WorkoutVideoTrainer
            8 -> exerciseMetadata = fieldValue as WorkoutVideoProto.ExerciseMetadata
            9 -> workoutCollection = fieldValue as WorkoutVideoProto.WorkoutCollection
            10 -> complete = fieldValue as Boolean
        }
    }
    // fixed turns the accumulated builder, which is still null if field 6 never appeared, into the
    // message's list.
    return WorkoutVideoProto(
        id = id,
        title = name,
        media = ListWithSize.Builder.fixed(media),
        trainer = trainer,
        exerciseMetadata = exerciseMetadata,
        workoutCollection = workoutCollection,
        description = description,
        thumbnailUrl = thumbnailUrl,
        durationSeconds = durationSeconds,
        isComplete = complete,
        unknownFields = unknownFields
    )
}

internal fun WorkoutVideoProto.ExerciseMetadata.Companion.decodeWithImpl(u: MessageDecoder):
        WorkoutVideoProto.ExerciseMetadata {
    var requiresEquipment: Boolean? = null
    var difficulty: ExerciseDifficultyProto.Value? = null
    var exerciseType: ExerciseTypeProto.Value? = null
    var intensity: ExerciseIntensityProto.Value? = null
    var category: String? = null
    var filterCategories: ListWithSize.Builder<WorkoutVideoFilterCategoryProto>? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> requiresEquipment = fieldValue as Boolean
            // Enum fields arrive already decoded as the Value type of their enum, so only a cast
            // is needed.
            2 -> difficulty = fieldValue as ExerciseDifficultyProto.Value
            3 -> exerciseType = fieldValue as ExerciseTypeProto.Value
            4 -> intensity = fieldValue as ExerciseIntensityProto.Value
            5 -> category = fieldValue as String
            // This builder accumulates over repeated occurrences in the same way as media above.
            6 -> filterCategories =
                (filterCategories ?: ListWithSize.Builder()).apply { addAll(fieldValue as Sequence<WorkoutVideoFilterCategoryProto>) }
        }
    }
    return WorkoutVideoProto.ExerciseMetadata(
        requiresEquipment = requiresEquipment,
        difficulty = difficulty,
        type = exerciseType,
        intensity = intensity,
        category = category,
        filterCategories = ListWithSize.Builder.fixed(filterCategories),
        unknownFields = unknownFields
    )
}

internal fun WorkoutVideoProto.WorkoutVideoTrainer.Companion.decodeWithImpl(
    u: MessageDecoder
): WorkoutVideoProto.WorkoutVideoTrainer {
    var id = ""
    var photoUrl: String? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Field 1 is read into the local id, but it is passed to the constructor as name.
            1 -> id = fieldValue as String
            2 -> photoUrl = fieldValue as String
        }
    }
    return WorkoutVideoProto.WorkoutVideoTrainer(
        name = id,
        photoUrl = photoUrl,
        unknownFields = unknownFields
    )
}

internal fun WorkoutVideoProto.WorkoutCollection.Companion.decodeWithImpl(
    u: MessageDecoder
): WorkoutVideoProto.WorkoutCollection {
    var name: String? = null
    var url: String? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> name = fieldValue as String
            2 -> url = fieldValue as String
        }
    }
    return WorkoutVideoProto.WorkoutCollection(
        name = name,
        url = url,
        unknownFields = unknownFields
    )
}

/**
 * Inside let, it is the argument, so copy starts from plus: id and title are not listed, so they
 * come from plus. A listed scalar keeps the receiver's value only when plus leaves it null; for
 * example, durationSeconds 30 merged with a null one stays 30, and merged with 45 gives 45.
 */
@Suppress("NAME_SHADOWING")
internal fun WorkoutVideoProto.protoMergeImpl(plus: Message?): WorkoutVideoProto =
    (plus as? WorkoutVideoProto)?.let {
        // A nested message is merged through plus only when the receiver has one. Otherwise the
        // argument's value is taken, even when it is null. media keeps the receiver's items first,
        // followed by the argument's items.
        it.copy(
            media = media + plus.media,
            trainer = trainer?.plus(plus.trainer) ?: plus.trainer,
            exerciseMetadata = exerciseMetadata?.plus(plus.exerciseMetadata) ?: plus.exerciseMetadata,
            workoutCollection = workoutCollection?.plus(plus.workoutCollection) ?: plus.workoutCollection,
            description = plus.description ?: description,
            thumbnailUrl = plus.thumbnailUrl ?: thumbnailUrl,
            durationSeconds = plus.durationSeconds ?: durationSeconds,
            isComplete = plus.isComplete ?: isComplete,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Suppress("NAME_SHADOWING")
internal fun WorkoutVideoProto.ExerciseMetadata.protoMergeImpl(plus: Message?):
        WorkoutVideoProto.ExerciseMetadata = (plus as? WorkoutVideoProto.ExerciseMetadata)?.let {
    // filterCategories is concatenated with the receiver's entries first. Each nullable scalar
    // falls back to the receiver only when plus leaves it null.
    it.copy(
        requiresEquipment = plus.requiresEquipment ?: requiresEquipment,
        difficulty = plus.difficulty ?: difficulty,
        type = plus.type ?: type,
        intensity = plus.intensity ?: intensity,
        category = plus.category ?: category,
        filterCategories = filterCategories + plus.filterCategories,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("NAME_SHADOWING")
internal fun WorkoutVideoProto.WorkoutVideoTrainer.protoMergeImpl(plus: Message?):
        WorkoutVideoProto.WorkoutVideoTrainer = (plus as? WorkoutVideoProto.WorkoutVideoTrainer)?.let {
    // Only photoUrl is overlaid here. name comes from plus through copy, even when plus holds the
    // empty default.
    it.copy(
        photoUrl = plus.photoUrl ?: photoUrl,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("NAME_SHADOWING")
internal fun WorkoutVideoProto.WorkoutCollection.protoMergeImpl(plus: Message?):
        WorkoutVideoProto.WorkoutCollection = (plus as? WorkoutVideoProto.WorkoutCollection)?.let {
    // Both nullable fields prefer the argument's value and fall back to the receiver's when the
    // argument's is null.
    it.copy(
        name = plus.name ?: name,
        url = plus.url ?: url,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
