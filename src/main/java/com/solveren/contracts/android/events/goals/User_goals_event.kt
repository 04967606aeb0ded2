/*
 * Merges, decodes and supplies defaults for the user goals event message and its shared-properties
 * submessage. Decoding collects numbered fields into locals through the decoder callback, then
 * builds the message once. Merging starts from a copy of the incoming message and keeps this one's
 * values where the incoming side has none. The event type is a one-of, and only two variants of
 * the same kind are combined.
 */
package com.solveren.contracts.android.events.goals

import com.solveren.contracts.android.tools.goals.GoalIdEnumProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun UserGoalsEventProto.protoMergeImpl(plus: Message?): UserGoalsEventProto {
    // Null or any other message type leaves the receiver unchanged.
    plus as? UserGoalsEventProto ?: return this
    return plus.copy(
        sharedProperties = sharedProperties?.plus(plus.sharedProperties) ?: plus.sharedProperties,
        eventType = when {
            // Two state updates merge their payloads into one state update, and two completions
            // likewise; a different variant from plus replaces this one, and a missing one keeps
            // this one's.
            eventType is UserGoalsEventProto.EventType.UserGoalsStateUpdated && plus.eventType is UserGoalsEventProto.EventType.UserGoalsStateUpdated ->
                UserGoalsEventProto.EventType.UserGoalsStateUpdated((eventType as UserGoalsEventProto.EventType.UserGoalsStateUpdated).value.plus((plus.eventType as UserGoalsEventProto.EventType.UserGoalsStateUpdated).value))
            eventType is UserGoalsEventProto.EventType.UserGoalCompleted && plus.eventType is UserGoalsEventProto.EventType.UserGoalCompleted ->
                UserGoalsEventProto.EventType.UserGoalCompleted((eventType as UserGoalsEventProto.EventType.UserGoalCompleted).value.plus((plus.eventType as UserGoalsEventProto.EventType.UserGoalCompleted).value))
            else -> plus.eventType ?: eventType
        },
        unknownFields = unknownFields + plus.unknownFields
    )
}

@Export
@JsName("doUserGoalsEventProtoOrDefault")
fun UserGoalsEventProto?.orDefault(): UserGoalsEventProto = this ?: UserGoalsEventProto.defaultInstance

internal fun UserGoalsEventProto.SharedPropertiesProto.protoMergeImpl(plus: Message?): UserGoalsEventProto.SharedPropertiesProto {
    plus as? UserGoalsEventProto.SharedPropertiesProto ?: return this
    return plus.copy(
        userId = plus.userId ?: userId,
        goalId = plus.goalId ?: goalId,
        unknownFields = unknownFields + plus.unknownFields
    )
}

@Export
@JsName("doUserGoalsEventProtoSharedPropertiesProtoOrDefault")
fun UserGoalsEventProto.SharedPropertiesProto?.orDefault(): UserGoalsEventProto.SharedPropertiesProto =
    this ?: UserGoalsEventProto.SharedPropertiesProto.defaultInstance

internal fun UserGoalsEventProto.Companion.decodeWithImpl(u: MessageDecoder): UserGoalsEventProto {
    // These stay null when their field never appears in the input.
    var sharedProperties: UserGoalsEventProto.SharedPropertiesProto? = null
    var eventType: UserGoalsEventProto.EventType<*>? = null

    val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
        when (fieldNumber) {
            // Fields 2 and 3 write the same one-of variable, so if both are present the one read
            // last wins; other field numbers are ignored by this callback.
            1 -> sharedProperties = fieldValue as UserGoalsEventProto.SharedPropertiesProto
            2 -> eventType = UserGoalsEventProto.EventType.UserGoalsStateUpdated(fieldValue as UserGoalsStateUpdatedProto)
            3 -> eventType = UserGoalsEventProto.EventType.UserGoalCompleted(fieldValue as UserGoalCompletedProto)
        }
    }
    return UserGoalsEventProto(sharedProperties = sharedProperties, eventType = eventType, unknownFields = unknownFields)
}

internal fun UserGoalsEventProto.SharedPropertiesProto.Companion.decodeWithImpl(u: MessageDecoder): UserGoalsEventProto.SharedPropertiesProto {
    // sessionToken starts at its default and is only replaced when field 2 is read, so it is never
    // null.
    var sessionToken = ""
    var userId: UserGoalsEventProto.SharedPropertiesProto.UserId<*>? = null
    var goalId: GoalIdEnumProto.Value? = null

    val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
        when (fieldNumber) {
            // Field 1 fills the user-id one-of with its access-code variant.
            1 -> userId = UserGoalsEventProto.SharedPropertiesProto.UserId.AccessCode(fieldValue as String)
            2 -> sessionToken = fieldValue as String
            3 -> goalId = fieldValue as GoalIdEnumProto.Value
        }
    }
    return UserGoalsEventProto.SharedPropertiesProto(sessionToken, userId, goalId, unknownFields)
}
