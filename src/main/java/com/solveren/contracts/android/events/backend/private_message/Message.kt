/*
 * Decodes a PrivateMessageSentProto from a pbandk MessageDecoder, merges two instances, and maps a
 * null receiver to the default instance. Decoding reads every field into a local and builds the
 * message once, together with the unknown fields returned by readMessage. Merging copies the
 * receiver. Non-null values from the argument win, lists and unknown fields are joined, and
 * timestamps are merged.
 */
package com.solveren.contracts.android.events.backend.private_message

import com.solveren.contracts.android.coaching.chat.ChatChannelTypeProto
import com.solveren.contracts.android.mobile.chat.NoomGeneratedMessageKindEnumProto
import com.solveren.contracts.android.mobile.chat.NoomGeneratedMessageSourceEnumProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

@Suppress("OPT_IN_USAGE")
internal fun PrivateMessageSentProto.Companion.decodeWithImpl(u: MessageDecoder): PrivateMessageSentProto {
    // The six string fields start empty and stay empty when absent. The later fields start null,
    // so a missing one stays null in the result.
    var eventUuid: String = ""
    var noomHuid: String = ""
    var traceId: String = ""
    var messageUuid: String = ""
    var conversationToken: String = ""
    var conversationGroup: String = ""
    var eventTimestamp: Timestamp? = null
    var suggestedReplies: ListWithSize.Builder<String>? = null
    var channelId: String? = null
    var chatChannelType: ChatChannelTypeProto.Value? = null
    var generatedMessageKind: NoomGeneratedMessageKindEnumProto.NoomGeneratedMessageKind? = null
    var generatedMessageSource: NoomGeneratedMessageSourceEnumProto.NoomGeneratedMessageSource? =
        null

    // Fields are collected first; the proto is built once the whole message has been read.
    val unknownFields = u.readMessage(PrivateMessageSentProto) { fieldNum, fieldValue ->
        when (fieldNum) {
            // Each single field is assigned again if its number repeats, so the last occurrence
            // wins.
            1 -> eventUuid = fieldValue as String
            2 -> noomHuid = fieldValue as String
            3 -> traceId = fieldValue as String
            4 -> messageUuid = fieldValue as String
            5 -> conversationToken = fieldValue as String
            6 -> conversationGroup = fieldValue as String
            7 -> eventTimestamp = fieldValue as Timestamp
            // Field 8 can occur many times. The builder is created on the first occurrence and
            // each later one appends its sequence, so occurrences carrying ["a"] and then ["b"]
            // give ["a", "b"].
            8 -> suggestedReplies = (suggestedReplies
                ?: ListWithSize.Builder()).apply { this += (fieldValue as Sequence<String>) }
            9 -> channelId = fieldValue as String
            10 -> chatChannelType = fieldValue as ChatChannelTypeProto.Value
            11 -> generatedMessageKind =
                fieldValue as NoomGeneratedMessageKindEnumProto.NoomGeneratedMessageKind
            12 -> generatedMessageSource =
                fieldValue as NoomGeneratedMessageSourceEnumProto.NoomGeneratedMessageSource
        }
    }

    // fixed turns the collected builder into the final list. It is handed null when field 8 never
    // appeared.
    return PrivateMessageSentProto(
        eventUuid,
        noomHuid,
        traceId,
        messageUuid,
        conversationToken,
        conversationGroup,
        eventTimestamp,
        ListWithSize.Builder.fixed(suggestedReplies),
        channelId,
        chatChannelType,
        generatedMessageKind,
        generatedMessageSource,
        unknownFields
    )
}

@Suppress("OPT_IN_USAGE")
@JsName("orDefault")
@Export
public fun PrivateMessageSentProto?.orDefault(): PrivateMessageSentProto =
    this ?: PrivateMessageSentProto.defaultInstance

/**
 * A null argument, or one of another message type, returns the receiver. Nullable fields take the
 * argument's value unless it is null: channelId "a" merged with null stays "a", and merged with
 * "b" becomes "b". The six strings are not listed in copy, so they keep the receiver's values.
 * When unknown-field numbers repeat, the argument's entry wins.
 */
@Suppress("OPT_IN_USAGE")
internal fun PrivateMessageSentProto.protoMergeImpl(plus: Message?): PrivateMessageSentProto =
    plus?.let {
        (plus as? PrivateMessageSentProto)?.copy(
            eventTimestamp = eventTimestamp?.plus(plus.eventTimestamp) ?: plus.eventTimestamp,
            suggestedReplies = suggestedReplies + plus.suggestedReplies,
            channelId = plus.channelId ?: channelId,
            chatChannelType = plus.chatChannelType ?: chatChannelType,
            generatedMessageKind = plus.generatedMessageKind ?: generatedMessageKind,
            generatedMessageSource = plus.generatedMessageSource ?: generatedMessageSource,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this
