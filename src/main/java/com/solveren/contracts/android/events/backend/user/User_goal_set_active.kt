/*
 * Decodes, null-defaults and merges UserGoalSetActiveProto through pbandk.
 */
package com.solveren.contracts.android.events.backend.user

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Fields start at UNKNOWN and the empty string. A later occurrence of the same number overwrites
 * the earlier one, and the value readMessage returns becomes unknownFields.
 */
internal fun UserGoalSetActiveProto.Companion.decodeWithImpl(u: MessageDecoder): UserGoalSetActiveProto {
    var userGoalType: UserGoalSetActiveProto.UserGoalType = UserGoalSetActiveProto.UserGoalType.fromValue(0)
    var goalPayload = ""
    return u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> userGoalType = fieldValue as UserGoalSetActiveProto.UserGoalType
            2 -> goalPayload = fieldValue as String
        }
    }.let { UserGoalSetActiveProto(userGoalType, goalPayload, it) }
}

@Export
@JsName("orDefaultUserGoalSetActiveProto")
public fun UserGoalSetActiveProto?.orDefault(): UserGoalSetActiveProto = this ?: UserGoalSetActiveProto.defaultInstance

/**
 * Both fields are scalars, so a matching other simply wins, and only unknownFields are combined,
 * with the other message's entries taking precedence. Anything else returns this.
 */
internal fun UserGoalSetActiveProto.protoMergeImpl(other: Message?): UserGoalSetActiveProto = if (other is UserGoalSetActiveProto) other.copy(
    unknownFields = unknownFields + other.unknownFields
) else this
