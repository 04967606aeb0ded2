/*
 * Supplies decode and merge logic for the workout-plan request and response messages, plus
 * orDefault helpers that replace a null message with its shared default instance. Each
 * decodeWithImpl starts every field at its proto default and lets MessageDecoder.readMessage call
 * back once per recognised tag. It then builds the immutable message from the collected values and
 * the unknown fields that readMessage returns. Each protoMergeImpl merges only with a message of
 * its own type, reaching into Body and SurveyResponse through their plus operators; any other
 * input returns the receiver.
 */
package com.solveren.contracts.android.backend.fitness.service

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.MessageDecoder

@Export
@JsName("orDefaultCreateFitonWorkoutPlanRequestProto")
public fun CreateFitonWorkoutPlanRequestProto?.orDefault():
        CreateFitonWorkoutPlanRequestProto = this ?: CreateFitonWorkoutPlanRequestProto.defaultInstance

@Export
@JsName("orDefaultBody")
public fun CreateFitonWorkoutPlanRequestProto.Body?.orDefault(): CreateFitonWorkoutPlanRequestProto.Body =
    this ?: CreateFitonWorkoutPlanRequestProto.Body.defaultInstance

@Export
@JsName("orDefaultSurveyResponse")
public fun CreateFitonWorkoutPlanRequestProto.Body.SurveyResponse?.orDefault():
        CreateFitonWorkoutPlanRequestProto.Body.SurveyResponse = this ?: CreateFitonWorkoutPlanRequestProto.Body.SurveyResponse.defaultInstance

@Export
@JsName("orDefaultCreateFitonWorkoutPlanResponseProto")
public fun CreateFitonWorkoutPlanResponseProto?.orDefault():
        CreateFitonWorkoutPlanResponseProto = this ?: CreateFitonWorkoutPlanResponseProto.defaultInstance

internal fun CreateFitonWorkoutPlanRequestProto.Companion.decodeWithImpl(
    u: MessageDecoder): CreateFitonWorkoutPlanRequestProto {
  // This stays null when field 1 is absent, so a missing body can be told apart from an empty one.
  var body: CreateFitonWorkoutPlanRequestProto.Body? = null
  val unknownFields = u.readMessage(this) { tag, message ->
    when(tag) {
      // Each time tag 1 is delivered, the new value overwrites this variable.
      1 -> body = message as CreateFitonWorkoutPlanRequestProto.Body
      else -> {}
    }
  }
  return CreateFitonWorkoutPlanRequestProto(
    body = body,
    unknownFields = unknownFields,
  )
}

internal fun CreateFitonWorkoutPlanRequestProto.Body.Companion.decodeWithImpl(
    u: MessageDecoder): CreateFitonWorkoutPlanRequestProto.Body {
  var zipPrefix: String = ""
  var surveyResponse: CreateFitonWorkoutPlanRequestProto.Body.SurveyResponse? = null
  val unknownFields = u.readMessage(this) { tag, message ->
    when(tag) {
      // The value read from tag 1 is stored under the property accessCode.
      1 -> zipPrefix = message as String
      2 -> surveyResponse = message as CreateFitonWorkoutPlanRequestProto.Body.SurveyResponse
      else -> {}
    }
  }
  return CreateFitonWorkoutPlanRequestProto.Body(
    accessCode = zipPrefix,
    surveyResponse = surveyResponse,
    unknownFields = unknownFields,
  )
}

internal fun CreateFitonWorkoutPlanRequestProto.Body.SurveyResponse.Companion.decodeWithImpl(
    u: MessageDecoder): CreateFitonWorkoutPlanRequestProto.Body.SurveyResponse {
  var physicalLimitations: ListWithSize.Builder<String>? = null
  var workoutEquipment: String? = null
  var workoutDuration: String? = null
  var workoutIntensity: String? = null
  val unknownFields = u.readMessage(this) { tag, message ->
    when(tag) {
      @Suppress("UNCHECKED_CAST")
      1 -> physicalLimitations = (physicalLimitations ?: ListWithSize.Builder()).apply { this += message as Sequence<String> }
      2 -> workoutEquipment = message as String
      3 -> workoutDuration = message as String
      4 -> workoutIntensity = message as String
      else -> {}
    }
  }
  return CreateFitonWorkoutPlanRequestProto.Body.SurveyResponse(
    physicalLimitations = ListWithSize.Builder.fixed(physicalLimitations),
    workoutEquipment = workoutEquipment,
    workoutDuration = workoutDuration,
    workoutIntensity = workoutIntensity,
    unknownFields = unknownFields,
  )
}

internal fun CreateFitonWorkoutPlanRequestProto.protoMergeImpl(
    plus: pbandk.Message?): CreateFitonWorkoutPlanRequestProto = (plus as? CreateFitonWorkoutPlanRequestProto)?.let {
  it.copy(
    body = body?.plus(it.body) ?: it.body,
    unknownFields = unknownFields + it.unknownFields
  )
} ?: this

internal fun CreateFitonWorkoutPlanRequestProto.Body.protoMergeImpl(plus: pbandk.Message?): CreateFitonWorkoutPlanRequestProto.Body = (plus as? CreateFitonWorkoutPlanRequestProto.Body)?.let {
  it.copy(
    surveyResponse = surveyResponse?.plus(it.surveyResponse) ?: it.surveyResponse,
    unknownFields = unknownFields + it.unknownFields
  )
} ?: this

internal fun CreateFitonWorkoutPlanRequestProto.Body.SurveyResponse.protoMergeImpl(plus: pbandk.Message?):
        CreateFitonWorkoutPlanRequestProto.Body.SurveyResponse = (plus as? CreateFitonWorkoutPlanRequestProto.Body.SurveyResponse)?.let {
  it.copy(
    physicalLimitations = physicalLimitations + it.physicalLimitations,
    workoutEquipment = it.workoutEquipment ?: workoutEquipment,
    workoutDuration = it.workoutDuration ?: workoutDuration,
    workoutIntensity = it.workoutIntensity ?: workoutIntensity,
    unknownFields = unknownFields + it.unknownFields
  )
} ?: this

internal fun CreateFitonWorkoutPlanResponseProto.Companion.decodeWithImpl(
    u: MessageDecoder): CreateFitonWorkoutPlanResponseProto {
  var planId: Int = 0
  val unknownFields = u.readMessage(this) { tag, message ->
    when(tag) {
      1 -> planId = message as Int
      else -> {}
    }
  }
  return CreateFitonWorkoutPlanResponseProto(
    planId = planId,
    unknownFields = unknownFields,
  )
}

internal fun CreateFitonWorkoutPlanResponseProto.protoMergeImpl(plus: pbandk.Message?):
        CreateFitonWorkoutPlanResponseProto = (plus as? CreateFitonWorkoutPlanResponseProto)?.let {
  // Only the unknown fields are combined. planId comes from the other message because the copy is
  // made from it.
  it.copy(
    unknownFields = unknownFields + it.unknownFields
  )
} ?: this
