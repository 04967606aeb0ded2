/*
 * Provides pbandk helpers for four goal-service messages: null-to-default accessors, merging and
 * decoding. Each decodeWithImpl starts its fields at empty strings or null, lets
 * decoder.readMessage call back once per field read, assigns the value by field number, and then
 * builds the message with the returned unknown fields. Each merge starts from a copy of the other
 * message, so that message's scalar fields win. Nested messages merge through plus, and repeated
 * goals are concatenated. A null or differently typed other message returns this unchanged.
 */
package com.solveren.contracts.android.tools.api.goals

import com.solveren.contracts.android.tools.api.goals.models.UserGoalProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * A null receiver yields the shared defaultInstance, so callers can read fields without null
 * checks.
 */
@Export
@JsName("orDefaultForListGoalsRequest")
fun ListGoalsRequestProto?.orDefault(): ListGoalsRequestProto = this ?: ListGoalsRequestProto.defaultInstance

// Scalar fields come from the other message; enabledOnly keeps this value when the other one is unset.
internal fun ListGoalsRequestProto.protoMergeImpl(plus: Message?): ListGoalsRequestProto = (plus as? ListGoalsRequestProto)?.let {
  it.copy(
    enabledOnly = plus.enabledOnly ?: enabledOnly,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

internal fun ListGoalsRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): ListGoalsRequestProto {
  var features = ""
  var userId = ""
  var authToken = ""
  var enabledOnly: Boolean? = null

  // Field numbers that the when does not match are skipped here, and the unknownFields value
  // returned by readMessage goes into the built message.
  val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
    when(fieldNumber) {
      1 -> features = fieldValue as String
      2 -> userId = fieldValue as String
      3 -> authToken = fieldValue as String
      // enabledOnly stays null unless field 4 arrives, which lets the merge tell an unset value
      // apart from false.
      4 -> enabledOnly = fieldValue as Boolean
    }
  }
  return ListGoalsRequestProto(features, userId, authToken, enabledOnly, unknownFields)
}

@Export
@JsName("orDefaultForListGoalsResponse")
fun ListGoalsResponseProto?.orDefault(): ListGoalsResponseProto = this ?: ListGoalsResponseProto.defaultInstance

internal fun ListGoalsResponseProto.protoMergeImpl(plus: Message?): ListGoalsResponseProto = (plus as? ListGoalsResponseProto)?.let {
  it.copy(
    userGoals = userGoals + plus.userGoals,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

internal fun ListGoalsResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): ListGoalsResponseProto {
  var userGoals: ListWithSize.Builder<UserGoalProto>? = null

  val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
    when(fieldNumber) {
      // The builder is created on first use and accumulates across repeated occurrences of field
      // 1, so goals that arrive in several chunks end up in one list.
      1 -> userGoals = (userGoals ?: ListWithSize.Builder()).apply { addAll(fieldValue as Sequence<UserGoalProto>) }
    }
  }
  // fixed finalizes the builder and is handed null when field 1 never appeared.
  return ListGoalsResponseProto(ListWithSize.Builder.fixed(userGoals), unknownFields)
}

@Export
@JsName("orDefaultForUpdateGoalRequest")
fun UpdateGoalRequestProto?.orDefault(): UpdateGoalRequestProto = this ?: UpdateGoalRequestProto.defaultInstance

internal fun UpdateGoalRequestProto.protoMergeImpl(plus: Message?): UpdateGoalRequestProto = (plus as? UpdateGoalRequestProto)?.let {
  it.copy(
    userGoalPatch = userGoalPatch?.plus(plus.userGoalPatch) ?: plus.userGoalPatch,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

internal fun UpdateGoalRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): UpdateGoalRequestProto {
  var features = ""
  var userId = ""
  var authToken = ""
  var userGoalId = ""
  var userGoalPatch: UserGoalPatchProto? = null

  val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
    when(fieldNumber) {
      1 -> features = fieldValue as String
      2 -> userId = fieldValue as String
      3 -> authToken = fieldValue as String
      4 -> userGoalId = fieldValue as String
      5 -> userGoalPatch = fieldValue as UserGoalPatchProto
    }
  }
  return UpdateGoalRequestProto(features, userId, authToken, userGoalId, userGoalPatch, unknownFields)
}

@Export
@JsName("orDefaultForUserGoalPatch")
fun UserGoalPatchProto?.orDefault(): UserGoalPatchProto = this ?: UserGoalPatchProto.defaultInstance

internal fun UserGoalPatchProto.protoMergeImpl(plus: Message?): UserGoalPatchProto = (plus as? UserGoalPatchProto)?.let {
  it.copy(
    userGoal = userGoal?.plus(plus.userGoal) ?: plus.userGoal,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

internal fun UserGoalPatchProto.Companion.decodeWithImpl(decoder: MessageDecoder): UserGoalPatchProto {
  var userGoal: UserGoalProto? = null
  var fieldToClear = ""

  val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
    when(fieldNumber) {
      1 -> userGoal = fieldValue as UserGoalProto
      2 -> fieldToClear = fieldValue as String
    }
  }
  return UserGoalPatchProto(userGoal, fieldToClear, unknownFields)
}
