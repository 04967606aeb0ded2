/*
 * Holds the decode, null-default and merge helpers behind NotificationTappedProto, matching the
 * shown event's helpers field for field.
 */
package com.solveren.contracts.android.events.app.generic

import kotlin.collections.plus
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun NotificationTappedProto.Companion.decodeWithImpl(u: MessageDecoder): NotificationTappedProto {
    var notificationType: String = ""
    var notificationMessageId: String = ""

    // The callback runs once per occurrence of a known field, so a later field 1 or 2 overwrites
    // an earlier one, and unrecognised numbers come back in the returned map.
    val unknownFields = u.readMessage(this) { fieldNumber, unknown ->
        when (fieldNumber) {
            1 -> notificationType = unknown as String
            2 -> notificationMessageId = unknown as String
        }
    }

    return NotificationTappedProto(notificationType, notificationMessageId, unknownFields)
}

@Export
@JsName("orDefaultNotificationTappedProto")
fun NotificationTappedProto?.orDefault() = this ?: NotificationTappedProto.defaultInstance

/**
 * Known fields come wholly from the argument, even when they are empty strings, while unknown
 * fields are combined with the argument's entries winning on clashes.
 */
internal fun NotificationTappedProto.protoMergeImpl(plus: Message?): NotificationTappedProto = (plus as? NotificationTappedProto)?.let {
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this
