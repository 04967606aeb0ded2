/*
 * Extension functions that decode SendbirdWebhookEventReceivedProto and its SharedPropertiesProto,
 * merge two instances of each, and replace a null receiver with the default instance. Decoding
 * runs through MessageDecoder.readMessage. Its callback stores each field number it matches in a
 * local variable, and those variables then build the message. Field numbers the when does not
 * match reach the result only through the returned unknown-field map. Each merge function returns
 * its receiver unchanged unless the other message has the same type.
 */
package com.solveren.contracts.android.events.sendbird

import com.solveren.contracts.android.events.sendbird.webhook_events.GroupChannelFreezeUnfreezeProto
import com.solveren.contracts.android.events.sendbird.webhook_events.GroupChannelMessageReadProto
import com.solveren.contracts.android.events.sendbird.webhook_events.GroupChannelMessageSentProto

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("sendbird_webhook_event_receivedKt_orDefault")
fun SendbirdWebhookEventReceivedProto?.orDefault(): SendbirdWebhookEventReceivedProto {
    // A null receiver yields the default instance, so callers can read fields without checking for
    // null.
    return this ?: SendbirdWebhookEventReceivedProto.defaultInstance
}

@Export
@JsName("Sendbird_webhook_event_receivedKt_SharedPropertiesProto_orDefault")
fun SendbirdWebhookEventReceivedProto.SharedPropertiesProto?.orDefault(): SendbirdWebhookEventReceivedProto.SharedPropertiesProto {
    return this ?: SendbirdWebhookEventReceivedProto.SharedPropertiesProto.defaultInstance
}

internal fun SendbirdWebhookEventReceivedProto.Companion.decodeWithImpl(u: MessageDecoder): SendbirdWebhookEventReceivedProto {
    var sharedProperties: SendbirdWebhookEventReceivedProto.SharedPropertiesProto? = null
    // Fields 2, 3 and 4 share this one variable, so they behave as a oneof and the one read last
    // wins. For example, input holding field 2 and then field 4 decodes to
    // GroupChannelMessageRead.
    var eventType: SendbirdWebhookEventReceivedProto.EventType<*>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // This is an assignment, not a merge, so a later occurrence of field 1 replaces the
            // earlier value.
            1 -> sharedProperties = fieldValue as SendbirdWebhookEventReceivedProto.SharedPropertiesProto
            2 -> eventType = SendbirdWebhookEventReceivedProto.EventType.GroupChannelMessageSent(fieldValue as GroupChannelMessageSentProto)
            3 -> eventType = SendbirdWebhookEventReceivedProto.EventType.GroupChannelFreezeUnfreeze(fieldValue as GroupChannelFreezeUnfreezeProto)
            4 -> eventType = SendbirdWebhookEventReceivedProto.EventType.GroupChannelMessageRead(fieldValue as GroupChannelMessageReadProto)
        }
    }
    // If none of fields 2 to 4 was read, eventType stays null.
    return SendbirdWebhookEventReceivedProto(sharedProperties, eventType, unknownFields)
}

internal fun SendbirdWebhookEventReceivedProto.SharedPropertiesProto.Companion.decodeWithImpl(u: MessageDecoder): SendbirdWebhookEventReceivedProto.SharedPropertiesProto {
    // Unset strings stay empty, so a missing field and an explicit empty string decode the same
    // way.
    var custom_json: String = ""
    var correlation_id: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> custom_json = fieldValue as String
            2 -> correlation_id = fieldValue as String
        }
    }
    return SendbirdWebhookEventReceivedProto.SharedPropertiesProto(custom_json, correlation_id, unknownFields)
}

/**
 * A null plus, or one of another type, returns this unchanged.
 */
internal fun SendbirdWebhookEventReceivedProto.protoMergeImpl(plus: Message?): SendbirdWebhookEventReceivedProto = (plus as? SendbirdWebhookEventReceivedProto)?.let {
    // When both sides have sharedProperties, they are merged through their plus; otherwise
    // whichever side is non-null is used. Unknown-field maps are joined, and plus's entry wins on
    // a shared field number.
    SendbirdWebhookEventReceivedProto(
            sharedProperties = sharedProperties?.let { current ->
                it.sharedProperties?.let { other -> current + other }
            } ?: sharedProperties ?: it.sharedProperties,

            eventType = if (eventType is SendbirdWebhookEventReceivedProto.EventType.GroupChannelMessageSent && it.eventType is SendbirdWebhookEventReceivedProto.EventType.GroupChannelMessageSent) {
                // Inner messages are merged only when both sides hold the same variant.
                SendbirdWebhookEventReceivedProto.EventType.GroupChannelMessageSent((eventType as SendbirdWebhookEventReceivedProto.EventType.GroupChannelMessageSent).value + (it.eventType as SendbirdWebhookEventReceivedProto.EventType.GroupChannelMessageSent).value)
            } else if (eventType is SendbirdWebhookEventReceivedProto.EventType.GroupChannelFreezeUnfreeze && it.eventType is SendbirdWebhookEventReceivedProto.EventType.GroupChannelFreezeUnfreeze) {
                SendbirdWebhookEventReceivedProto.EventType.GroupChannelFreezeUnfreeze((eventType as SendbirdWebhookEventReceivedProto.EventType.GroupChannelFreezeUnfreeze).value + (it.eventType as SendbirdWebhookEventReceivedProto.EventType.GroupChannelFreezeUnfreeze).value)
            } else if (eventType is SendbirdWebhookEventReceivedProto.EventType.GroupChannelMessageRead && it.eventType is SendbirdWebhookEventReceivedProto.EventType.GroupChannelMessageRead) {
                SendbirdWebhookEventReceivedProto.EventType.GroupChannelMessageRead((eventType as SendbirdWebhookEventReceivedProto.EventType.GroupChannelMessageRead).value + (it.eventType as SendbirdWebhookEventReceivedProto.EventType.GroupChannelMessageRead).value)
            } else {
                // With differing variants, plus's eventType wins, and the receiver's is kept only
                // when plus has none. For example, MessageSent merged with FreezeUnfreeze gives
                // FreezeUnfreeze.
                it.eventType ?: eventType
            },
            unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun SendbirdWebhookEventReceivedProto.SharedPropertiesProto.protoMergeImpl(plus: Message?): SendbirdWebhookEventReceivedProto.SharedPropertiesProto = (plus as? SendbirdWebhookEventReceivedProto.SharedPropertiesProto)?.let {
    // Both strings are taken from plus as they stand, even when empty, replacing the receiver's
    // values. Only the unknown-field maps are combined, and plus's entries win on duplicate
    // numbers.
    it.copy(
            unknownFields = unknownFields + it.unknownFields
    )
} ?: this
