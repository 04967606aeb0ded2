/*
 * Holds the null fallback, merge and decode logic that AmityWebhookEventRowProto's plus and
 * decodeWith forward to.
 */
package com.solveren.contracts.android.backend.community

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * Returns the message, or the default instance if the message is null.
 */
@Export
@JsName("orDefaultAmityWebhookEventRowProto")
public fun AmityWebhookEventRowProto?.orDefault(): AmityWebhookEventRowProto = this ?: AmityWebhookEventRowProto.defaultInstance

/**
 * Each string or enum takes the other message's value when it is non-null and otherwise keeps this
 * one. The timestamp is merged through Timestamp's plus when this side has one. In unknownFields,
 * keys from the other message replace keys that match.
 */
internal fun AmityWebhookEventRowProto.protoMergeImpl(plus: Message?): AmityWebhookEventRowProto = (plus as? AmityWebhookEventRowProto)?.let {
    it.copy(
        eventReceivedTimestamp = eventReceivedTimestamp?.plus(it.eventReceivedTimestamp) ?: it.eventReceivedTimestamp,
        eventType = it.eventType ?: eventType,
        data = it.data ?: data,
        amityInstance = it.amityInstance ?: amityInstance,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun AmityWebhookEventRowProto.Companion.decodeWithImpl(u: MessageDecoder): AmityWebhookEventRowProto {
    var eventReceivedTimestamp: Timestamp? = null
    var eventType: String? = null
    var `data`: String? = null
    var amityInstance: AmityWebhookEventRowProto.AmityInstance? = null

    // readMessage passes each field, already decoded by its descriptor type, to this lambda and
    // returns the unknown fields. If a number repeats, the last value wins.
    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> eventType = value as String
            2 -> `data` = value as String
            3 -> eventReceivedTimestamp = value as Timestamp
            // The enum arrives already converted through its companion, so it may be UNRECOGNIZED.
            4 -> amityInstance = value as AmityWebhookEventRowProto.AmityInstance
        }
    }

    return AmityWebhookEventRowProto(eventType = eventType, `data` = `data`, eventReceivedTimestamp = eventReceivedTimestamp, amityInstance = amityInstance, unknownFields = unknownFields)
}
