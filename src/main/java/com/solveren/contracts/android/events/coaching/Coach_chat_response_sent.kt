/*
 * Decodes, defaults and merges CoachChatResponseSentProto messages. decodeWithImpl lets the
 * decoder walk the wire fields into local variables by field number, then builds the message once
 * at the end together with the unknown fields. protoMergeImpl combines two messages, and the
 * incoming one mostly takes precedence.
 */
package com.solveren.contracts.android.events.coaching

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * A scalar field that appears more than once keeps its last value, while fields 11 and 12
 * accumulate across occurrences. Any field number not handled in the when ends up in the
 * unknown-field map that readMessage returns.
 */
internal fun CoachChatResponseSentProto.Companion.decodeWithImpl(u: MessageDecoder): CoachChatResponseSentProto {
    var coachId = ""
    var userId = ""
    var conversationId = ""
    var timeCoachMessageSent: Timestamp? = null
    var timeLastUserMessageReceived: Timestamp? = null
    var openTaskIds: ListWithSize.Builder<Int>? = null
    var openEventIds: ListWithSize.Builder<String>? = null
    var guideTaskId: Int? = null
    var coachMessageUuid: String? = null
    var lastUserMessageUuid: String? = null
    var sentTextMessage: String? = null
    var mlRequestId: String? = null

    // The locals are passed on under other parameter names: coachId becomes cduAccessCode, userId
    // becomes ufcAccessCode and conversationId becomes userAccessCode.
    return u.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
        when (fieldNumber) {
            1 -> coachId = fieldValue as String
            2 -> userId = fieldValue as String
            3 -> conversationId = fieldValue as String
            4 -> timeCoachMessageSent = fieldValue as Timestamp
            5 -> timeLastUserMessageReceived = fieldValue as Timestamp
            6 -> guideTaskId = fieldValue as Int
            7 -> coachMessageUuid = fieldValue as String
            8 -> lastUserMessageUuid = fieldValue as String
            9 -> sentTextMessage = fieldValue as String
            10 -> mlRequestId = fieldValue as String

            // A repeated field can arrive in several chunks. The builder is created on the first
            // chunk and later chunks are appended, so [1,2] followed by [3] yields [1,2,3].
            11 -> openTaskIds =
                (openTaskIds ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<Int> }
            12 -> openEventIds =
                (openEventIds ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<String> }
        }
    }.let { unknownFields: Map<Int, pbandk.UnknownField> ->
        CoachChatResponseSentProto(
            cduAccessCode = coachId,
            ufcAccessCode = userId,
            userAccessCode = conversationId,
            timeCoachMessageSent = timeCoachMessageSent,
            timeLastUserMessageReceived = timeLastUserMessageReceived,
            openTaskIds = ListWithSize.Builder.fixed(openTaskIds),
            openEventIds = ListWithSize.Builder.fixed(openEventIds),
            guideTaskId = guideTaskId,
            coachMessageUuid = coachMessageUuid,
            lastUserMessageUuid = lastUserMessageUuid,
            sentTextMessage = sentTextMessage,
            mlRequestId = mlRequestId,
            unknownFields = unknownFields
        )
    }
}

/**
 * A null receiver yields defaultInstance, so callers can read fields without null checks.
 */
@Export
@JsName("orDefaultCoachChatResponseSentProto")
fun CoachChatResponseSentProto?.orDefault() = this ?: CoachChatResponseSentProto.defaultInstance

/**
 * The result starts as a copy of plus, so cduAccessCode, ufcAccessCode and userAccessCode always
 * take plus's values, even empty ones. A null or other message type returns this unchanged.
 */
internal fun CoachChatResponseSentProto.protoMergeImpl(plus: Message?): CoachChatResponseSentProto =
    (plus as? CoachChatResponseSentProto)?.let {
        // A timestamp is combined with plus when this has one; otherwise plus's timestamp is
        // taken. Lists are concatenated, with this's entries first. Nullable scalars keep this's
        // value only when plus's is null, so guideTaskId 3 merged with null stays 3. When both
        // messages hold the same unknown-field key, plus's entry wins.
        it.copy(
            timeCoachMessageSent = timeCoachMessageSent?.plus(it.timeCoachMessageSent) ?: it.timeCoachMessageSent,
            timeLastUserMessageReceived = timeLastUserMessageReceived?.plus(it.timeLastUserMessageReceived)
                ?: it.timeLastUserMessageReceived,
            openTaskIds = openTaskIds + it.openTaskIds,
            openEventIds = openEventIds + it.openEventIds,
            guideTaskId = it.guideTaskId ?: guideTaskId,
            coachMessageUuid = it.coachMessageUuid ?: coachMessageUuid,
            lastUserMessageUuid = it.lastUserMessageUuid ?: lastUserMessageUuid,
            sentTextMessage = it.sentTextMessage ?: sentTextMessage,
            mlRequestId = it.mlRequestId ?: mlRequestId,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this
