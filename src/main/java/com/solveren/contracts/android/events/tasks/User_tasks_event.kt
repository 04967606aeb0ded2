/*
 * Supports the pbandk protobuf runtime for a user tasks event and its nested shared properties.
 * Null-safe accessors swap a missing message for its default instance. Merge helpers combine an
 * existing message with an incoming one of the same type. Decoders read fields by number into
 * local variables, then build the immutable message in one step.
 */
package com.solveren.contracts.android.events.tasks

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultForUserTasksEventProto")
public fun UserTasksEventProto?.orDefault(): UserTasksEventProto = this ?: UserTasksEventProto.defaultInstance

/**
 * When plus is null or another message type, this is returned unchanged. Otherwise the copy starts
 * from plus, so its fields win unless merged below. Shared properties are merged recursively when
 * both sides have them.
 */
internal fun UserTasksEventProto.protoMergeImpl(plus: Message?): UserTasksEventProto = (plus as? UserTasksEventProto)?.let {
  it.copy(
    sharedProperties = sharedProperties?.plus(it.sharedProperties) ?: it.sharedProperties,
    // Values of the same oneof case are merged; otherwise the incoming case wins if set.
    eventType = when {
      eventType is UserTasksEventProto.EventType.TasksStateUpdated && it.eventType is UserTasksEventProto.EventType.TasksStateUpdated ->
        UserTasksEventProto.EventType.TasksStateUpdated(eventType.value + it.eventType.value)
      else ->
        it.eventType ?: eventType
    },
    unknownFields = unknownFields + it.unknownFields
  )
} ?: this

/**
 * Fields absent from the input stay null. Field numbers other than 1 and 2 are not assigned here
 * and remain only in the unknown fields that readMessage returns.
 */
internal fun UserTasksEventProto.Companion.decodeWithImpl(u: MessageDecoder): UserTasksEventProto {
  var sharedProperties: UserTasksEventProto.SharedPropertiesProto? = null
  var eventType: UserTasksEventProto.EventType<*>? = null

  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> sharedProperties = _fieldValue as UserTasksEventProto.SharedPropertiesProto
      // Field 2 is the only oneof case handled, so any occurrence selects TasksStateUpdated and
      // replaces a value read earlier.
      2 -> eventType = UserTasksEventProto.EventType.TasksStateUpdated(_fieldValue as TasksStateUpdatedProto)
    }
  }

  return UserTasksEventProto(sharedProperties, eventType, unknownFields)
}

@Export
@JsName("orDefaultForUserTasksEventProtoSharedPropertiesProto")
public fun UserTasksEventProto.SharedPropertiesProto?.orDefault(): UserTasksEventProto.SharedPropertiesProto = this ?: UserTasksEventProto.SharedPropertiesProto.defaultInstance

internal fun UserTasksEventProto.SharedPropertiesProto.protoMergeImpl(plus: Message?): UserTasksEventProto.SharedPropertiesProto = (plus as? UserTasksEventProto.SharedPropertiesProto)?.let {
  it.copy(
    userId = it.userId ?: userId,
    unknownFields = unknownFields + it.unknownFields
  )
} ?: this

internal fun UserTasksEventProto.SharedPropertiesProto.Companion.decodeWithImpl(u: MessageDecoder): UserTasksEventProto.SharedPropertiesProto {
  var userId: UserTasksEventProto.SharedPropertiesProto.UserId<*>? = null

  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      // The string is wrapped as the AccessCode case of the oneof.
      1 -> userId = UserTasksEventProto.SharedPropertiesProto.UserId.AccessCode(_fieldValue as String)
    }
  }

  return UserTasksEventProto.SharedPropertiesProto(userId, unknownFields)
}
