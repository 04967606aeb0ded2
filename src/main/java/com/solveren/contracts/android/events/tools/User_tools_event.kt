/*
 * Decodes, merges and supplies defaults for the user tools event message and its shared properties
 * sub-message. Each decoder reads fields through the readMessage callback, keeps the last value
 * seen for each known field number, and returns the rest as unknown fields. Merging lets the other
 * message's set values override this one's, combines unknown fields so the other side wins on
 * equal keys, and merges nested messages recursively.
 */
package com.solveren.contracts.android.events.tools

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun UserToolsEventProto.SharedPropertiesProto.Companion.decodeWithImpl(u: MessageDecoder): UserToolsEventProto.SharedPropertiesProto {
    // Stays null when field 1 is absent, so a message without an access code decodes with no
    // userId.
    var userId: UserToolsEventProto.SharedPropertiesProto.UserId<*>? = null
    val unknownFields = u.readMessage(this) { fieldNum, fieldValue ->
                when (fieldNum) {
            // Field 1 is wrapped as the AccessCode case of the userId one-of, and a later
            // occurrence replaces an earlier one.
            1 -> userId = UserToolsEventProto.SharedPropertiesProto.UserId.AccessCode(fieldValue as String)
                }
    }
    return UserToolsEventProto.SharedPropertiesProto(userId, unknownFields)}

@Export
@JsName("orDefaultSharedPropertiesProto")
public fun UserToolsEventProto.SharedPropertiesProto?.orDefault(): UserToolsEventProto.SharedPropertiesProto = this ?: UserToolsEventProto.SharedPropertiesProto.defaultInstance

internal fun UserToolsEventProto.SharedPropertiesProto.protoMergeImpl(other: Message?): UserToolsEventProto.SharedPropertiesProto {
          val o = other as? UserToolsEventProto.SharedPropertiesProto ?: return this
    // A null userId on the other side keeps this side's value; otherwise the other side's value
    // wins.
    return UserToolsEventProto.SharedPropertiesProto(
        userId = o.userId ?: userId,
        unknownFields = unknownFields + o.unknownFields)
}

internal fun UserToolsEventProto.Companion.decodeWithImpl(u: MessageDecoder): UserToolsEventProto {
    var sharedProperties: UserToolsEventProto.SharedPropertiesProto? = null
    var eventType: UserToolsEventProto.EventType<*>? = null
    val unknownFields = u.readMessage(this) { fieldNum, fieldValue ->
                when (fieldNum) {
            1 -> sharedProperties = fieldValue as UserToolsEventProto.SharedPropertiesProto
            // Field 2 becomes the UserToolsStateUpdated case of the eventType one-of.
            2 -> eventType = UserToolsEventProto.EventType.UserToolsStateUpdated(fieldValue as UserToolsStateUpdatedProto)
                }
    }
    return UserToolsEventProto(sharedProperties, eventType, unknownFields)}

@Export
@JsName("orDefaultUserToolsEventProto")
public fun UserToolsEventProto?.orDefault(): UserToolsEventProto = this ?: UserToolsEventProto.defaultInstance

internal fun UserToolsEventProto.protoMergeImpl(other: Message?): UserToolsEventProto {
          val o = other as? UserToolsEventProto ?: return this
    // Shared properties are merged field by field when both sides have them; when only one side
    // does, that side's value is kept.
    return UserToolsEventProto(
        sharedProperties = sharedProperties?.plus(o.sharedProperties) ?: o.sharedProperties,
        eventType = when {
            // When both sides hold this one-of case, their payloads are merged, so programUuid
            // values a and b give b. Otherwise the other side's event type wins unless it is null.
            eventType is UserToolsEventProto.EventType.UserToolsStateUpdated && o.eventType is UserToolsEventProto.EventType.UserToolsStateUpdated ->
                UserToolsEventProto.EventType.UserToolsStateUpdated(
                    (eventType as UserToolsEventProto.EventType.UserToolsStateUpdated).value +
                        (o.eventType as UserToolsEventProto.EventType.UserToolsStateUpdated).value)
            else -> o.eventType ?: eventType
        },
        unknownFields = unknownFields + o.unknownFields)
}
