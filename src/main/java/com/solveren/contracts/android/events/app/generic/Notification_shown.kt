/*
 * Supplies the decode, null-default and merge logic that NotificationShownProto's companion and
 * plus operator call into.
 */
package com.solveren.contracts.android.events.app.generic

import kotlin.collections.plus
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Each field starts at the empty string, so a field absent from the input decodes as "".
 * readMessage calls the lambda for each recognised field and returns everything else as the
 * unknown-field map. A repeated field number keeps its last value.
 */
internal fun NotificationShownProto.Companion.decodeWithImpl(u: MessageDecoder): NotificationShownProto {
    var notificationType: String = ""
    var notificationMessageId: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, unknown ->
        when (fieldNumber) {
            1 -> notificationType = unknown as String
            2 -> notificationMessageId = unknown as String
        }
    }

    return NotificationShownProto(notificationType, notificationMessageId, unknownFields)
}

@Export
@JsName("orDefaultNotificationShownProto")
fun NotificationShownProto?.orDefault() = this ?: NotificationShownProto.defaultInstance

/**
 * Map plus lets entries from the argument replace same-numbered entries from the receiver.
 */
internal fun NotificationShownProto.protoMergeImpl(plus: Message?): NotificationShownProto = (plus as? NotificationShownProto)?.let {
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this
