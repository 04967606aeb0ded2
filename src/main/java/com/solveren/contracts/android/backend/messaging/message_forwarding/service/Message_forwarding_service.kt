/*
 * Provides pbandk protobuf support for message forwarding: null-to-default accessors, merge logic
 * and wire decoding for a recipient-type wrapper, a request and response about recipient types,
 * and a forward request with a nested body. Each decodeWithImpl passes a callback to
 * MessageDecoder.readMessage, which reports each field it reads by number along with the decoded
 * value. Locals start at defaults, are overwritten as fields arrive, and then build the message
 * with the returned unknown fields. Each protoMergeImpl returns this unchanged when plus is null
 * or a different type; otherwise it copies plus, takes some fields from this, and appends plus's
 * unknown fields after this's.
 */
package com.solveren.contracts.android.backend.messaging.message_forwarding.service

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

@JsName("orDefaultForwardToRecipientTypeProto")
@Export
public fun ForwardToRecipientTypeProto?.orDefault(): ForwardToRecipientTypeProto = this ?: ForwardToRecipientTypeProto.defaultInstance

@JsName("orDefaultGetUserMessageForwardingRecipientTypesRequestProto")
@Export
public fun GetUserMessageForwardingRecipientTypesRequestProto?.orDefault(): GetUserMessageForwardingRecipientTypesRequestProto = this ?: GetUserMessageForwardingRecipientTypesRequestProto.defaultInstance

@JsName("orDefaultForwardUserMessageRequestProto")
@Export
public fun ForwardUserMessageRequestProto?.orDefault(): ForwardUserMessageRequestProto = this ?: ForwardUserMessageRequestProto.defaultInstance

@JsName("orDefaultGetUserMessageForwardingRecipientTypesResponseProto")
@Export
public fun GetUserMessageForwardingRecipientTypesResponseProto?.orDefault(): GetUserMessageForwardingRecipientTypesResponseProto = this
        ?: GetUserMessageForwardingRecipientTypesResponseProto.defaultInstance

@JsName("orDefaultBody")
@Export
public fun ForwardUserMessageRequestProto.Body?.orDefault(): ForwardUserMessageRequestProto.Body = this
        ?: ForwardUserMessageRequestProto.Body.defaultInstance

/**
 * When plus's value is non-null it wins; otherwise this value is kept. For example, this=A and
 * plus=null gives A.
 */
internal fun ForwardToRecipientTypeProto.protoMergeImpl(plus: Message?): ForwardToRecipientTypeProto = (plus as? ForwardToRecipientTypeProto)?.let {
    it.copy(
        value = it.value ?: value,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun ForwardToRecipientTypeProto.Companion.decodeWithImpl(u: MessageDecoder): ForwardToRecipientTypeProto {
    var value: ForwardToRecipientTypeProto.Value? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            // If field 1 appears more than once, the last occurrence wins because each occurrence
            // reassigns the local.
            1 -> value = fieldVal as ForwardToRecipientTypeProto.Value
        }
    }

    return ForwardToRecipientTypeProto(value, unknownFields)
}

internal fun GetUserMessageForwardingRecipientTypesRequestProto.protoMergeImpl(plus: Message?): GetUserMessageForwardingRecipientTypesRequestProto = (plus as? GetUserMessageForwardingRecipientTypesRequestProto)?.let {
    // Only unknown fields are combined; conversationId and messageId come from plus through copy,
    // so this one's values are dropped.
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

internal fun GetUserMessageForwardingRecipientTypesRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetUserMessageForwardingRecipientTypesRequestProto {
    // These locals keep their initial values when the field is absent from the input.
    var conversationId: String = ""
    var messageId: String = ""

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> conversationId = fieldVal as String
            2 -> messageId = fieldVal as String
        }
    }

    return GetUserMessageForwardingRecipientTypesRequestProto(conversationId, messageId, unknownFields)
}

internal fun GetUserMessageForwardingRecipientTypesResponseProto.protoMergeImpl(plus: Message?): GetUserMessageForwardingRecipientTypesResponseProto = (plus as? GetUserMessageForwardingRecipientTypesResponseProto)?.let {
    // The lists are concatenated with this one's entries first, so [A] plus [B, C] gives [A, B,
    // C].
    it.copy(
        toRecipientTypes = toRecipientTypes + it.toRecipientTypes,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun GetUserMessageForwardingRecipientTypesResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetUserMessageForwardingRecipientTypesResponseProto {
    // The builder stays null until field 1 is read, and Builder.fixed turns whatever was gathered
    // into the final list.
    var toRecipientTypes: ListWithSize.Builder<ForwardToRecipientTypeProto>? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            // The value arrives as a Sequence, and appending to the existing builder keeps earlier
            // batches instead of replacing them.
            1 -> toRecipientTypes = (toRecipientTypes ?: ListWithSize.Builder()).apply { this += (fieldVal as Sequence<ForwardToRecipientTypeProto>) }
        }
    }

    return GetUserMessageForwardingRecipientTypesResponseProto(ListWithSize.Builder.fixed(toRecipientTypes), unknownFields)
}

internal fun ForwardUserMessageRequestProto.protoMergeImpl(plus: Message?): ForwardUserMessageRequestProto = (plus as? ForwardUserMessageRequestProto)?.let {
    // Two bodies are merged recursively with +; otherwise whichever one is non-null is kept.
    // messageText always comes from plus.
    it.copy(
        body = if (body != null && it.body != null) body + it.body else body ?: it.body,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun ForwardUserMessageRequestProto.Companion.decodeWithImpl(u: MessageDecoder): ForwardUserMessageRequestProto {
    var messageText: String = ""
    var body: ForwardUserMessageRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> messageText = fieldVal as String
            // The body is read from field 9, so numbers 2 to 8 are ignored at this level.
            9 -> body = fieldVal as ForwardUserMessageRequestProto.Body
        }
    }

    return ForwardUserMessageRequestProto(messageText, body, unknownFields)
}

internal fun ForwardUserMessageRequestProto.Body.protoMergeImpl(plus: Message?): ForwardUserMessageRequestProto.Body = (plus as? ForwardUserMessageRequestProto.Body)?.let {
    // messageContents and notes come from plus when set. A set oneof in plus replaces this one's
    // alternative entirely, and the remaining body fields come from plus through copy.
    it.copy(
        messageContents = it.messageContents ?: messageContents,
        notes = it.notes ?: notes,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun ForwardUserMessageRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): ForwardUserMessageRequestProto.Body {
    var userId: String = ""
    var conversationId: String = ""
    var messageId: String = ""
    // Starts as the enum entry for numeric value 0 until field 5 is read.
    var recipientType: ForwardToRecipientTypeProto.Value = ForwardToRecipientTypeProto.Value.fromValue(0)
    var messageContents: ForwardUserMessageRequestProto.Body.MessageContents<*>? = null
    var notes: String? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            2 -> userId = fieldVal as String
            3 -> conversationId = fieldVal as String
            4 -> messageId = fieldVal as String
            5 -> recipientType = fieldVal as ForwardToRecipientTypeProto.Value
            // Fields 6 and 7 are alternatives of the same oneof
            6 -> messageContents = ForwardUserMessageRequestProto.Body.MessageContents.MessageText(fieldVal as String)
            // Both numbers assign the same local, so whichever alternative comes last on the wire
            // replaces the earlier one.
            7 -> messageContents = ForwardUserMessageRequestProto.Body.MessageContents.AttachmentUrl(fieldVal as String)
            // notes stays null unless field 8 is read.
            8 -> notes = fieldVal as String
        }
    }

    // The arguments are passed by position, so their order must match the Body constructor.
    return ForwardUserMessageRequestProto.Body(
        userId,
        conversationId,
        messageId,
        recipientType,
        messageContents,
        notes,
        unknownFields
    )
}
