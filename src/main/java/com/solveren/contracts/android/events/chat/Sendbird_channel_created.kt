/*
 * Decodes, merges and defaults SendbirdChannelCreatedProto values. decodeWithImpl collects fields
 * into locals, including a list builder for the repeated field that is created only when needed,
 * and builds the message once reading ends.
 */
package com.solveren.contracts.android.events.chat

import com.solveren.contracts.android.backend.chat.ChannelTypeProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * The repeated field arrives as an untyped value cast to Sequence<String>, so the cast cannot be
 * checked.
 */
@Suppress("UNCHECKED_CAST")
internal fun SendbirdChannelCreatedProto.Companion.decodeWithImpl(
    u: MessageDecoder
): SendbirdChannelCreatedProto {
    var channelUrl: String = ""
    var channelType: ChannelTypeProto.Value = ChannelTypeProto.Value.fromValue(0)
    var participantAccessCodes: ListWithSize.Builder<String>? = null
    var channelName: String? = null

    // Fields must be read before the constructor arguments are evaluated
    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> channelUrl = _fieldValue as String
            2 -> channelType = _fieldValue as ChannelTypeProto.Value
            3 -> channelName = _fieldValue as String
            // Field 4 can occur more than once in the input, so each occurrence appends to one
            // builder created on first use.
            4 -> participantAccessCodes =
                (participantAccessCodes ?: ListWithSize.Builder()).also {
                    it.addAll(_fieldValue as Sequence<String>)
                }
        }
    }

    // participantAccessCodes is still null here when field 4 never appeared.
    return SendbirdChannelCreatedProto(
        channelUrl, channelType,
        ListWithSize.Builder.fixed(participantAccessCodes), channelName,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultSendbirdChannelCreatedProto")
fun SendbirdChannelCreatedProto?.orDefault() =
    this ?: SendbirdChannelCreatedProto.defaultInstance

/**
 * Access codes are concatenated, so [a] merged with [b, c] gives [a, b, c]. channelName keeps this
 * value when the other's is null, the remaining fields take the other's values, and a non-matching
 * argument returns this.
 */
internal fun SendbirdChannelCreatedProto.protoMergeImpl(plus: Message?): SendbirdChannelCreatedProto =
    (plus as? SendbirdChannelCreatedProto)?.let {
        it.copy(
            participantAccessCodes = participantAccessCodes + it.participantAccessCodes,
            channelName = it.channelName ?: channelName,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this
