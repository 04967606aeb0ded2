/*
 * Supplies the decode, merge and null-default logic that the message classes' companions and plus
 * operators call. Decoding collects fields through a callback into local variables and builds the
 * immutable message only at the end. Merging combines two messages of the same type and returns
 * the receiver for anything else.
 */
package com.solveren.contracts.android.backend.mealbot.service

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun ChatChannelOpenedRequestProto.Companion.decodeWithImpl(u: MessageDecoder): ChatChannelOpenedRequestProto {
    var body: ChatChannelOpenedRequestProto.Body? = null

    // Field numbers not listed in the when are skipped here, readMessage returns the unknown-field
    // map stored on the result, and a repeated field 1 leaves the last value.
    val _unknownFields = u.readMessage(this) { _fieldNum, _fieldVal ->
        when (_fieldNum) {
            1 -> body = _fieldVal as ChatChannelOpenedRequestProto.Body
        }
    }

    return ChatChannelOpenedRequestProto(body, _unknownFields)
}

@Export @JsName("_ChatChannelOpenedRequestProto_orDefault") fun ChatChannelOpenedRequestProto?.orDefault() = this ?: ChatChannelOpenedRequestProto.defaultInstance
internal fun ChatChannelOpenedRequestProto.protoMergeImpl(plus: Message?): ChatChannelOpenedRequestProto = (plus as? ChatChannelOpenedRequestProto)?.let {
    // Bodies merge recursively when both exist; otherwise the other message's body is used, even
    // when it is null. Map plus lets the other message's unknown fields win on equal keys.
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
internal fun ChatChannelOpenedRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): ChatChannelOpenedRequestProto.Body {
    var channelUrl = ""
    var userAccessCode = ""

    val _unknownFields = u.readMessage(this) { _fieldNum, _fieldVal ->
        when (_fieldNum) {
            1 -> channelUrl = _fieldVal as String
            2 -> userAccessCode = _fieldVal as String
        }
    }

    return ChatChannelOpenedRequestProto.Body(channelUrl, userAccessCode, _unknownFields)
}

@Export @JsName("_ChatChannelOpenedRequestProto_Body_orDefault") fun ChatChannelOpenedRequestProto.Body?.orDefault() = this ?: ChatChannelOpenedRequestProto.Body.defaultInstance
/**
 * Both strings are taken from the other Body as they stand, so merging ("a","b") with ("c","")
 * gives ("c",""); only the unknown fields are combined.
 */
internal fun ChatChannelOpenedRequestProto.Body.protoMergeImpl(plus: Message?): ChatChannelOpenedRequestProto.Body = (plus as? ChatChannelOpenedRequestProto.Body)?.copy(unknownFields = unknownFields + plus.unknownFields) ?: this
