/*
 * Decodes, merges and null-defaults the wire form of a chat message feedback event and of its
 * empty rating wrapper, using the pbandk protobuf runtime. Each decodeWithImpl starts from local
 * defaults and lets readMessage overwrite them field by field. It keeps every field number it does
 * not read as unknown fields. Each protoMergeImpl then lays a second message over the receiver.
 */
package com.solveren.contracts.android.events.app.chat

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultForMessageFeedbackProvidedProto")
fun MessageFeedbackProvidedProto?.orDefault(): MessageFeedbackProvidedProto = this ?: MessageFeedbackProvidedProto.defaultInstance

internal fun MessageFeedbackProvidedProto.Companion.decodeWithImpl(u: MessageDecoder): MessageFeedbackProvidedProto {
    // If field 3 is absent, the rating stays at wire value 0. The three strings stay null, and
    // protoMergeImpl later treats null as unset.
    var rating: MessageFeedbackProvidedProto.MessageFeedbackRating.Value = MessageFeedbackProvidedProto.MessageFeedbackRating.Value.fromValue(0)
    var sendbirdId: String? = null
    var apiserverId: String? = null
    var comment: String? = null

    // If a field number appears twice, its last value wins, because each case simply reassigns the
    // variable.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> sendbirdId = fieldValue as String
            2 -> apiserverId = fieldValue as String
            3 -> rating = fieldValue as MessageFeedbackProvidedProto.MessageFeedbackRating.Value
            4 -> comment = fieldValue as String
        }
    }

    return MessageFeedbackProvidedProto(rating, sendbirdId, apiserverId, comment, unknownFields)
}

/**
 * The result starts as a copy of plus. Each nullable string falls back to the receiver's value
 * when plus leaves it null, while rating always comes from plus. Unknown fields are joined, and
 * plus's entries win on a shared number. A null plus, or one of another type, returns the receiver
 * unchanged.
 */
internal fun MessageFeedbackProvidedProto.protoMergeImpl(plus: Message?): MessageFeedbackProvidedProto = (plus as? MessageFeedbackProvidedProto)?.let {
    it.copy(
        sendbirdId = plus.sendbirdId ?: sendbirdId,
        apiserverId = plus.apiserverId ?: apiserverId,
        comment = plus.comment ?: comment,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultForMessageFeedbackRating")
fun MessageFeedbackProvidedProto.MessageFeedbackRating?.orDefault(): MessageFeedbackProvidedProto.MessageFeedbackRating = this ?: MessageFeedbackProvidedProto.MessageFeedbackRating.defaultInstance

/**
 * The rating wrapper declares no fields, so every field read from the input ends up in
 * unknownFields.
 */
internal fun MessageFeedbackProvidedProto.MessageFeedbackRating.Companion.decodeWithImpl(u: MessageDecoder): MessageFeedbackProvidedProto.MessageFeedbackRating {

    val unknownFields = u.readMessage(this) { _, _ ->  }

    return MessageFeedbackProvidedProto.MessageFeedbackRating(unknownFields = unknownFields)
}

internal fun MessageFeedbackProvidedProto.MessageFeedbackRating.protoMergeImpl(plus: Message?): MessageFeedbackProvidedProto.MessageFeedbackRating = (plus as? MessageFeedbackProvidedProto.MessageFeedbackRating)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
