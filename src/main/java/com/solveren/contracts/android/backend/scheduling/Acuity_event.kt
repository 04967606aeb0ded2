/*
 * Decodes, merges and defaults the message whose type is declared alongside. Decoding gathers
 * field values into locals as the decoder streams them, then builds one immutable instance.
 */
package com.solveren.contracts.android.backend.scheduling

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun AcuityWebhookEventProto.Companion.decodeWithImpl(u: MessageDecoder): AcuityWebhookEventProto {
    var action: String? = null
    var appointmentId: Int? = null
    var calendarId: Int? = null
    var appointmentTypeId: Int? = null
    // The lambda runs once per known field, and the casts rely on the descriptor's declared types.
    // If a field number repeats, the later value overwrites the earlier one. Unrecognised numbers
    // come back as the returned map.
    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> action = value as String
            2 -> appointmentId = value as Int
            3 -> calendarId = value as Int
            4 -> appointmentTypeId = value as Int
        }
    }
    return AcuityWebhookEventProto(action, appointmentId, calendarId, appointmentTypeId, unknownFields)
}

@Export
@JsName("orDefault")
fun AcuityWebhookEventProto?.orDefault(): AcuityWebhookEventProto = this ?: AcuityWebhookEventProto.defaultInstance

/**
 * For example, this(action="a", calendarId=3) merged with other(action="b") gives action "b" and
 * calendarId 3. For unknownFields, the other message's entries replace any with the same number.
 */
internal fun AcuityWebhookEventProto.protoMergeImpl(plus: Message?): AcuityWebhookEventProto = plus?.let {
    (plus as? AcuityWebhookEventProto)?.let {
        copy(
            action = plus.action ?: this.action,
            appointmentId = plus.appointmentId ?: this.appointmentId,
            calendarId = plus.calendarId ?: this.calendarId,
            appointmentTypeId = plus.appointmentTypeId ?: this.appointmentTypeId,
            unknownFields = this.unknownFields + plus.unknownFields
        )
    } ?: this
} ?: this
