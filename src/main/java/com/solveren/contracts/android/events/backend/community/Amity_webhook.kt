/*
 * Decodes the webhook event, substitutes the shared default for null, and merges two instances.
 */
package com.solveren.contracts.android.events.backend.community

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun AmityWebhookEventReceivedProto.Companion.decodeWithImpl(
    u: MessageDecoder
): AmityWebhookEventReceivedProto {
    var amityEventType = ""
    var jsonData = ""

    // Unset fields stay empty strings, and if a field number repeats, the last value read is kept.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> amityEventType = fieldValue as String
            2 -> jsonData = fieldValue as String
        }
    }

    return AmityWebhookEventReceivedProto(
        amityEventType,
        jsonData,
        unknownFields
    )
}

@Export
@JsName("orDefault")
public fun AmityWebhookEventReceivedProto?.orDefault(): AmityWebhookEventReceivedProto =
    this ?: AmityWebhookEventReceivedProto.defaultInstance

/**
 * With another AmityWebhookEventReceivedProto, returns its two strings and the union of both
 * unknown-field maps, with the argument winning on a shared key; with null or any other message
 * type, returns this.
 */
internal fun AmityWebhookEventReceivedProto.protoMergeImpl(plus: Message?): AmityWebhookEventReceivedProto =
    plus?.let {
        (it as? AmityWebhookEventReceivedProto)?.let {
            it.copy(
                unknownFields = this.unknownFields + it.unknownFields
            )
        }
    } ?: this
