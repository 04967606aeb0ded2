/*
 * Decodes, merges and defaults MessageForwardedProto values for the pbandk protobuf runtime.
 * decodeWithImpl fills local defaults field by field and builds the message once readMessage
 * returns. protoMergeImpl layers another message over this one, and orDefault swaps null for the
 * shared default instance.
 */
package com.solveren.contracts.android.events.chat

import com.solveren.contracts.android.backend.messaging.message_forwarding.service.ForwardToRecipientTypeProto
import com.solveren.contracts.android.coaching.chat.ChatChannelTypeProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun MessageForwardedProto.Companion.decodeWithImpl(u: MessageDecoder): MessageForwardedProto {
    var conversationUuid: String = ""
    var forwardedMessageId: String = ""
    var recipientUfc: String? = null
    var channelType: ChatChannelTypeProto.Value = ChatChannelTypeProto.Value.fromValue(0)
    var forwardToRecipientType: ForwardToRecipientTypeProto.Value =
        ForwardToRecipientTypeProto.Value.fromValue(0)

    // Fields must be read before the constructor arguments are evaluated
    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> conversationUuid = _fieldValue as String
            2 -> forwardedMessageId = _fieldValue as String
            // Field 3 is the only local left null when absent, so an unset recipient stays
            // distinct from an empty string.
            3 -> recipientUfc = _fieldValue as String
            4 -> channelType = _fieldValue as ChatChannelTypeProto.Value
            5 -> forwardToRecipientType = _fieldValue as ForwardToRecipientTypeProto.Value
        }
    }

    // Arguments bind by the constructor's parameter order, not by field number; conversationUuid
    // and forwardedMessageId are both strings, so swapping them would still compile.
    return MessageForwardedProto(
        conversationUuid, forwardedMessageId, channelType, forwardToRecipientType, recipientUfc,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultMessageForwardedProto") fun MessageForwardedProto?.orDefault() = this ?: MessageForwardedProto.defaultInstance

/**
 * The other message's values win, except that a null recipientUfc keeps this one's: "a" merged
 * with null gives "a". Unknown fields are joined, with the other's entries replacing same-numbered
 * ones. A null or differently typed argument returns this unchanged.
 */
internal fun MessageForwardedProto.protoMergeImpl(plus: Message?): MessageForwardedProto = (plus as? MessageForwardedProto)?.let {
    it.copy(
        recipientUfc = it.recipientUfc ?: recipientUfc,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
