/*
 * Decodes, merges and null-defaults the protobuf messages of a webhook feed (sender, member,
 * channel, payload, metaarray item, read update) using pbandk. Each decodeWithImpl starts every
 * field at its proto3 default or null, lets decoder.readMessage call back once per field read, and
 * builds the message from the final values plus the unknown fields it returns. Each protoMergeImpl
 * returns this unchanged when plus is not the same type; otherwise it copies plus and appends
 * plus's unknown fields to this's. The orDefault functions turn null into the companion's
 * defaultInstance and are exported to JS under distinct names, since all share the Kotlin name
 * orDefault.
 */
package com.solveren.contracts.android.sendbird

import com.solveren.contracts.android.backend.chat.ChannelTypeProto
import com.solveren.contracts.android.backend.chat.MessageDataProto
import com.solveren.contracts.android.coaching.chat.ChatChannelTypeProto
import kotlin.sequences.Sequence
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Fields 1 to 3 are strings; the when has no else, so other field numbers are skipped here. If a
 * field number repeats, the later value overwrites the earlier one: userId "a" then "b" gives "b".
 */
internal fun SenderProto.Companion.decodeWithImpl(decoder: MessageDecoder): SenderProto =
    run {
        var userId: String = ""
        var nickname: String = ""
        var profileUrl: String = ""
        val unknownFields = decoder.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
            when (fieldNumber) {
                1 -> userId = (fieldValue as String)
                2 -> nickname = (fieldValue as String)
                3 -> profileUrl = (fieldValue as String)
            }
        }
        SenderProto(userId, nickname, profileUrl, unknownFields)
    }

/**
 * Lets callers read fields of an absent sender without null checks.
 */
@Export
@JsName(name = "orDefaultSenderProto")
fun SenderProto?.orDefault(): SenderProto = this ?: SenderProto.Companion.defaultInstance

/**
 * The copy is made from plus, so userId, nickname and profileUrl always come from plus, even when
 * plus holds empty strings. Only the unknown fields are combined, with this's first.
 */
internal fun SenderProto.protoMergeImpl(plus: Message?): SenderProto = (plus as? SenderProto)?.let {
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this

@Export
@JsName(name = "orDefaultMemberProto")
fun MemberProto?.orDefault(): MemberProto = this ?: MemberProto.Companion.defaultInstance

@Export
@JsName(name = "orDefaultChannelProto")
fun ChannelProto?.orDefault(): ChannelProto = this ?: ChannelProto.Companion.defaultInstance

@Export
@JsName(name = "orDefaultPayloadProto")
fun PayloadProto?.orDefault(): PayloadProto = this ?: PayloadProto.Companion.defaultInstance

@Export
@JsName(name = "orDefaultMetaarrayItemProto")
fun MetaarrayItemProto?.orDefault(): MetaarrayItemProto = this ?: MetaarrayItemProto.Companion.defaultInstance

/**
 * Same rule as for senders: plain string fields come from plus, and unknown fields are
 * concatenated.
 */
internal fun MemberProto.protoMergeImpl(plus: Message?): MemberProto = (plus as? MemberProto)?.let {
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this

/**
 * Same wire layout as the sender message, decoded into a MemberProto.
 */
internal fun MemberProto.Companion.decodeWithImpl(decoder: MessageDecoder): MemberProto =
    run {
        var userId: String = ""
        var nickname: String = ""
        var profileUrl: String = ""
        val unknownFields = decoder.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
            when (fieldNumber) {
                1 -> userId = (fieldValue as String)
                2 -> nickname = (fieldValue as String)
                3 -> profileUrl = (fieldValue as String)
            }
        }
        MemberProto(userId, nickname, profileUrl, unknownFields)
    }

@Export
@JsName(name = "orDefaultChatMessageReadUpdateProto")
fun ChatMessageReadUpdateProto?.orDefault(): ChatMessageReadUpdateProto = this ?: ChatMessageReadUpdateProto.Companion.defaultInstance

internal fun ChannelProto.protoMergeImpl(plus: Message?): ChannelProto = (plus as? ChannelProto)?.let {
    // channelUrl comes from plus. Each nullable field takes plus's value when it is non-null and
    // keeps this's value otherwise. For example, this name "A" with plus name null gives "A",
    // while plus name "B" gives "B".
    it.copy(sendbirdChannelCustomType = (plus.sendbirdChannelCustomType ?: this.sendbirdChannelCustomType), sendbirdChannelType = (plus.sendbirdChannelType ?: this.sendbirdChannelType), sendbirdChannelName = (plus.sendbirdChannelName ?: this.sendbirdChannelName), sendbirdChannelFreeze = (plus.sendbirdChannelFreeze ?: this.sendbirdChannelFreeze), unknownFields = unknownFields + plus.unknownFields)
} ?: this

internal fun ChannelProto.Companion.decodeWithImpl(decoder: MessageDecoder): ChannelProto =
    run {
        var channelUrl: String = ""
        // These four start as null rather than a default, so a field that never appears stays
        // distinguishable from one that is present, which the merge above relies on.
        var sendbirdChannelCustomType: ChannelTypeProto.Value? = null
        var sendbirdChannelType: ChatChannelTypeProto.Value? = null
        var sendbirdChannelName: String? = null
        var sendbirdChannelFreeze: Boolean? = null
        val unknownFields = decoder.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
            when (fieldNumber) {
                1 -> channelUrl = (fieldValue as String)
                2 -> sendbirdChannelCustomType = (fieldValue as ChannelTypeProto.Value)
                3 -> sendbirdChannelType = (fieldValue as ChatChannelTypeProto.Value)
                4 -> sendbirdChannelName = (fieldValue as String)
                5 -> sendbirdChannelFreeze = (fieldValue as Boolean)
            }
        }
        ChannelProto(channelUrl, sendbirdChannelCustomType, sendbirdChannelType, sendbirdChannelName, sendbirdChannelFreeze, unknownFields)
    }

internal fun PayloadProto.protoMergeImpl(plus: Message?): PayloadProto = (plus as? PayloadProto)?.let {
    // When this has message data, it is combined with plus's data through MessageDataProto's plus.
    // When this has none, plus's value is taken as is. The string fields follow the
    // null-means-keep rule.
    it.copy(sendbirdMessageData = this.sendbirdMessageData?.plus(plus.sendbirdMessageData) ?: plus.sendbirdMessageData, sendbirdMessage = (plus.sendbirdMessage ?: this.sendbirdMessage), sendbirdMessageFilename = (plus.sendbirdMessageFilename ?: this.sendbirdMessageFilename), sendbirdMessageContentType = (plus.sendbirdMessageContentType ?: this.sendbirdMessageContentType), sendbirdMessageUrl = (plus.sendbirdMessageUrl ?: this.sendbirdMessageUrl), unknownFields = unknownFields + plus.unknownFields)
} ?: this

internal fun PayloadProto.Companion.decodeWithImpl(decoder: MessageDecoder): PayloadProto =
    run {
        // messageId and createdAt default to 0, so a missing value reads the same as an explicit
        // 0.
        var messageId: Long = 0L
        var channelUrl: String = ""
        var createdAt: Long = 0L
        var sendbirdMessageData: MessageDataProto? = null
        var sendbirdMessage: String? = null
        var sendbirdMessageFilename: String? = null
        var sendbirdMessageContentType: String? = null
        var sendbirdMessageUrl: String? = null
        val unknownFields = decoder.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
            when (fieldNumber) {
                1 -> messageId = (fieldValue as Long)
                2 -> channelUrl = (fieldValue as String)
                3 -> sendbirdMessage = (fieldValue as String)
                4 -> sendbirdMessageFilename = (fieldValue as String)
                5 -> sendbirdMessageContentType = (fieldValue as String)
                6 -> sendbirdMessageUrl = (fieldValue as String)
                7 -> createdAt = (fieldValue as Long)
                // Field numbers 8 to 12 are not handled here, so they take no part in the built
                // payload.
                13 -> sendbirdMessageData = (fieldValue as MessageDataProto)
            }
        }
        PayloadProto(messageId, channelUrl, createdAt, sendbirdMessageData, sendbirdMessage, sendbirdMessageFilename, sendbirdMessageContentType, sendbirdMessageUrl, unknownFields)
    }

internal fun MetaarrayItemProto.protoMergeImpl(plus: Message?): MetaarrayItemProto = (plus as? MetaarrayItemProto)?.let {
    // Repeated values are concatenated, with this's entries first: ["a"] merged with ["b"] gives
    // ["a", "b"]. The key comes from plus.
    it.copy(sendbirdMetaarrayValue = sendbirdMetaarrayValue + plus.sendbirdMetaarrayValue, unknownFields = unknownFields + plus.unknownFields)
} ?: this

internal fun ChatMessageReadUpdateProto.protoMergeImpl(plus: Message?): ChatMessageReadUpdateProto = (plus as? ChatMessageReadUpdateProto)?.let {
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this

internal fun MetaarrayItemProto.Companion.decodeWithImpl(decoder: MessageDecoder): MetaarrayItemProto =
    run {
        var key: String = ""
        var sendbirdMetaarrayValue: ListWithSize.Builder<String>? = null
        val unknownFields = decoder.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
            when (fieldNumber) {
                1 -> key = (fieldValue as String)
                // Field 2 can arrive in several chunks, and each chunk is appended to a builder
                // that is created on the first chunk. The decoded values keep their arrival order.
                2 -> sendbirdMetaarrayValue = (sendbirdMetaarrayValue
                    ?: ListWithSize.Builder()).apply { this += (fieldValue as Sequence<String>) }
            }
        }
        // The builder is still null when field 2 never appeared; fixed converts it into the
        // message's list.
        MetaarrayItemProto(key, ListWithSize.Builder.fixed(sendbirdMetaarrayValue), unknownFields)
    }

/**
 * All three timestamps default to 0L when absent, and the later of two duplicate entries wins.
 */
internal fun ChatMessageReadUpdateProto.Companion.decodeWithImpl(decoder: MessageDecoder): ChatMessageReadUpdateProto =
    run {
        var channelUrl: String = ""
        var readAt: Long = 0L
        var lastMessageAt: Long = 0L
        var updatedAt: Long = 0L
        val unknownFields = decoder.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
            when (fieldNumber) {
                1 -> channelUrl = (fieldValue as String)
                2 -> readAt = (fieldValue as Long)
                3 -> lastMessageAt = (fieldValue as Long)
                4 -> updatedAt = (fieldValue as Long)
            }
        }
        ChatMessageReadUpdateProto(channelUrl, readAt, lastMessageAt, updatedAt, unknownFields)
    }
