/*
 * Decodes, merges and null-defaults the request and response messages for fetching recommended
 * workout videos and the workout video catalog. Each decodeWithImpl hands the decoder a callback
 * that keeps field 1 and lets readMessage gather every other field into unknownFields, then builds
 * the message from those locals. Each protoMergeImpl combines two messages of the same type and
 * returns the receiver unchanged when the other message is null or of another type. Each orDefault
 * maps a null reference to the type's defaultInstance and is exported to JavaScript under its
 * JsName.
 */
package com.solveren.contracts.android.backend.fitness.service

import com.solveren.contracts.android.backend.fitness.model.WorkoutVideoProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Field 1 carries the nested Body; each field-1 value overwrites body, so a message without field
 * 1 decodes with a null body.
 */
internal fun GetRecommendedWorkoutVideosRequestProto.Companion.decodeWithImpl(
  u: MessageDecoder
): GetRecommendedWorkoutVideosRequestProto {
  var body: GetRecommendedWorkoutVideosRequestProto.Body? = null
  val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
    when (fieldNumber) {
      1 -> body = fieldValue as GetRecommendedWorkoutVideosRequestProto.Body
    }
  }
  // Unknown fields are kept so that re-encoding or merging does not lose fields this decoder
  // ignores.
  return GetRecommendedWorkoutVideosRequestProto(body, unknownFields)
}

@Export
@JsName("getRecommendedWorkoutVideosRequestProtoOrDefault")
public fun GetRecommendedWorkoutVideosRequestProto?.orDefault(): GetRecommendedWorkoutVideosRequestProto =
    this ?: GetRecommendedWorkoutVideosRequestProto.defaultInstance

/**
 * The result starts from a copy of plus, so any field not listed here comes from plus. Bodies
 * merge through Body.plus when the receiver has one, otherwise plus.body is taken as is. Unknown
 * fields are concatenated with the receiver's first.
 */
internal fun GetRecommendedWorkoutVideosRequestProto.protoMergeImpl(plus: Message?):
    GetRecommendedWorkoutVideosRequestProto = plus?.let {
  (plus as? GetRecommendedWorkoutVideosRequestProto)?.let {
    it.copy(
      body = body?.plus(plus.body) ?: plus.body,
      unknownFields = unknownFields + plus.unknownFields
    )
  }
} ?: this

@Export
@JsName("getRecommendedWorkoutVideosRequestProto_BodyOrDefault")
public fun GetRecommendedWorkoutVideosRequestProto.Body?.orDefault():
    GetRecommendedWorkoutVideosRequestProto.Body = this ?: GetRecommendedWorkoutVideosRequestProto.Body.defaultInstance

internal fun GetRecommendedWorkoutVideosRequestProto.Body.protoMergeImpl(plus: Message?):
    GetRecommendedWorkoutVideosRequestProto.Body = plus?.let {
  (plus as? GetRecommendedWorkoutVideosRequestProto.Body)?.let {
    // applicationId comes from plus because the copy starts from it: merging a body holding "a"
    // with one holding "b" yields "b".
    it.copy(unknownFields = unknownFields + plus.unknownFields)
  }
} ?: this

@Export
@JsName("getRecommendedWorkoutVideosResponseProtoOrDefault")
public fun GetRecommendedWorkoutVideosResponseProto?.orDefault():
    GetRecommendedWorkoutVideosResponseProto = this ?: GetRecommendedWorkoutVideosResponseProto.defaultInstance

internal fun GetRecommendedWorkoutVideosResponseProto.protoMergeImpl(plus: Message?):
    GetRecommendedWorkoutVideosResponseProto = plus?.let {
  (plus as? GetRecommendedWorkoutVideosResponseProto)?.let {
    // Video lists are concatenated with the receiver's first: 2 videos merged with 3 give 5, and
    // duplicates are not removed.
    it.copy(
      workoutVideos = workoutVideos + plus.workoutVideos,
      unknownFields = unknownFields + plus.unknownFields
    )
  }
} ?: this

@Export
@JsName("getWorkoutVideosCatalogRequestProtoOrDefault")
public fun GetWorkoutVideosCatalogRequestProto?.orDefault():
    GetWorkoutVideosCatalogRequestProto = this ?: GetWorkoutVideosCatalogRequestProto.defaultInstance

@Export
@JsName("getWorkoutVideosCatalogRequestProto_BodyOrDefault")
public fun GetWorkoutVideosCatalogRequestProto.Body?.orDefault():
    GetWorkoutVideosCatalogRequestProto.Body = this ?: GetWorkoutVideosCatalogRequestProto.Body.defaultInstance

@Export
@JsName("getWorkoutVideosCatalogResponseProtoOrDefault")
public fun GetWorkoutVideosCatalogResponseProto?.orDefault():
    GetWorkoutVideosCatalogResponseProto = this ?: GetWorkoutVideosCatalogResponseProto.defaultInstance

internal fun GetRecommendedWorkoutVideosRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder):
    GetRecommendedWorkoutVideosRequestProto.Body {
  // Keeps its initial value when field 1 never arrives.
  var applicationId: String = ""
  val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
    when (fieldNumber) {
      1 -> applicationId = fieldValue as String
    }
  }
  return GetRecommendedWorkoutVideosRequestProto.Body(applicationId, unknownFields)
}

internal fun GetRecommendedWorkoutVideosResponseProto.Companion.decodeWithImpl(u: MessageDecoder):
    GetRecommendedWorkoutVideosResponseProto {
  // Created lazily on the first field-1 value, and stays null when no videos were read.
  var workoutVideos: ListWithSize.Builder<WorkoutVideoProto>? = null
  val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
    when (fieldNumber) {
      // Each field-1 value arrives as a Sequence and is appended in order, so videos spread over
      // several occurrences of the field end up in one list.
      1 -> workoutVideos = (workoutVideos ?: ListWithSize.Builder()).apply {
        addAll(fieldValue as Sequence<WorkoutVideoProto>)
      }
    }
  }
  // fixed turns the builder, or its null absence, into the list stored on the message.
  return GetRecommendedWorkoutVideosResponseProto(ListWithSize.Builder.fixed(workoutVideos), unknownFields)
}

/**
 * Decodes field 1 as the Body in the same way as the recommended-videos request, with the last
 * value winning.
 */
internal fun GetWorkoutVideosCatalogRequestProto.Companion.decodeWithImpl(u: MessageDecoder):
    GetWorkoutVideosCatalogRequestProto {
  var body: GetWorkoutVideosCatalogRequestProto.Body? = null
  val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
    when (fieldNumber) {
      1 -> body = fieldValue as GetWorkoutVideosCatalogRequestProto.Body
    }
  }
  return GetWorkoutVideosCatalogRequestProto(body, unknownFields)
}

/**
 * Uses the same single-string decoding as the recommended-videos Body.
 */
internal fun GetWorkoutVideosCatalogRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder):
    GetWorkoutVideosCatalogRequestProto.Body {
  var applicationId: String = ""
  val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
    when (fieldNumber) {
      1 -> applicationId = fieldValue as String
    }
  }
  return GetWorkoutVideosCatalogRequestProto.Body(applicationId, unknownFields)
}

/**
 * Accumulates videos across repeated field-1 values, as the recommended-videos response does.
 */
internal fun GetWorkoutVideosCatalogResponseProto.Companion.decodeWithImpl(u: MessageDecoder):
    GetWorkoutVideosCatalogResponseProto {
  var workoutVideos: ListWithSize.Builder<WorkoutVideoProto>? = null
  val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
    when (fieldNumber) {
      1 -> workoutVideos = (workoutVideos ?: ListWithSize.Builder()).apply {
        addAll(fieldValue as Sequence<WorkoutVideoProto>)
      }
    }
  }
  return GetWorkoutVideosCatalogResponseProto(ListWithSize.Builder.fixed(workoutVideos), unknownFields)
}

/**
 * Copies plus and merges bodies in the same way as the recommended-videos request merge.
 */
internal fun GetWorkoutVideosCatalogRequestProto.protoMergeImpl(plus: Message?):
    GetWorkoutVideosCatalogRequestProto = plus?.let {
  (plus as? GetWorkoutVideosCatalogRequestProto)?.let {
    it.copy(
      body = body?.plus(plus.body) ?: plus.body,
      unknownFields = unknownFields + plus.unknownFields
    )
  }
} ?: this

/**
 * The merged body takes plus's applicationId; only unknown fields are combined.
 */
internal fun GetWorkoutVideosCatalogRequestProto.Body.protoMergeImpl(plus: Message?):
    GetWorkoutVideosCatalogRequestProto.Body = plus?.let {
  (plus as? GetWorkoutVideosCatalogRequestProto.Body)?.let {
    it.copy(unknownFields = unknownFields + plus.unknownFields)
  }
} ?: this

/**
 * Concatenates video lists and unknown fields, with the receiver's entries first.
 */
internal fun GetWorkoutVideosCatalogResponseProto.protoMergeImpl(plus: Message?):
    GetWorkoutVideosCatalogResponseProto = plus?.let {
  (plus as? GetWorkoutVideosCatalogResponseProto)?.let {
    it.copy(
      workoutVideos = workoutVideos + plus.workoutVideos,
      unknownFields = unknownFields + plus.unknownFields
    )
  }
} ?: this
