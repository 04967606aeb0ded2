/*
 * Each message type of the coach training assistant's thread, message and run calls gets three
 * pieces here: a merge that folds a second message into the receiver, a null-to-default accessor
 * exported to JavaScript, and a decoder that builds the message from a MessageDecoder. A decoder
 * starts every field at its empty, zero or null value and lets the readMessage callback overwrite
 * it per field number as fields arrive. It then builds the message with the unknown fields that
 * readMessage returns. A merge acts only when the argument has the receiver's exact type. Its
 * result is a copy of the argument with unknown fields concatenated, repeated fields appended and
 * nested bodies merged through plus, so the argument's plain values replace the receiver's.
 */
package com.solveren.contracts.android.backend.coaching

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Returns this unchanged when plus is null or of another type. If the receiver has a body, it is
 * combined with the incoming body through plus. If it has none, the incoming body is taken as is,
 * even when that is null.
 */
internal fun CreateThreadsRequestProto.protoMergeImpl(plus: Message?): CreateThreadsRequestProto = (plus as? CreateThreadsRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body, unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Only the unknown field lists are joined, receiver's first; everything else is a copy of plus.
 */
internal fun CreateThreadsRequestProto.Body.protoMergeImpl(plus: Message?): CreateThreadsRequestProto.Body = (plus as? CreateThreadsRequestProto.Body)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * The copy names only unknown fields, so the threadId of plus replaces the receiver's, even when
 * plus holds the empty default.
 */
internal fun CreateThreadsResponseProto.protoMergeImpl(plus: Message?): CreateThreadsResponseProto = (plus as? CreateThreadsResponseProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Body is merged as in CreateThreadsRequestProto, while threadId comes from plus because the
 * result starts as a copy of it.
 */
internal fun CreateMessageOnThreadRequestProto.protoMergeImpl(plus: Message?): CreateMessageOnThreadRequestProto = (plus as? CreateMessageOnThreadRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body, unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * role and content both come from plus, since copy lists only unknown fields.
 */
internal fun CreateMessageOnThreadRequestProto.Body.protoMergeImpl(plus: Message?): CreateMessageOnThreadRequestProto.Body = (plus as? CreateMessageOnThreadRequestProto.Body)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * messageId is taken from plus; the receiver contributes only its unknown fields.
 */
internal fun CreateMessageOnThreadResponseProto.protoMergeImpl(plus: Message?): CreateMessageOnThreadResponseProto = (plus as? CreateMessageOnThreadResponseProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * threadId is taken from plus; the receiver contributes only its unknown fields.
 */
internal fun GetMessagesOnThreadRequestProto.protoMergeImpl(plus: Message?): GetMessagesOnThreadRequestProto = (plus as? GetMessagesOnThreadRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Repeated messages are appended with the receiver's entries first, so merging [a, b] with [c]
 * yields [a, b, c].
 */
internal fun GetMessagesOnThreadResponseProto.protoMergeImpl(plus: Message?): GetMessagesOnThreadResponseProto = (plus as? GetMessagesOnThreadResponseProto)?.let {
    it.copy(
        messages = messages + it.messages, unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * content lists are appended and role comes from plus. The nullable runId keeps the receiver's
 * value only when plus has none: receiver r1 with plus null gives r1, while plus r2 gives r2.
 */
internal fun CoachTrainingAssistantMessageProto.protoMergeImpl(plus: Message?): CoachTrainingAssistantMessageProto = (plus as? CoachTrainingAssistantMessageProto)?.let {
    it.copy(
        content = content + it.content, runId = it.runId ?: runId, unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Body is merged as in the other request types; threadId comes from plus.
 */
internal fun CreateRunRequestProto.protoMergeImpl(plus: Message?): CreateRunRequestProto = (plus as? CreateRunRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body, unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * assistantId comes from plus; only unknown fields are combined.
 */
internal fun CreateRunRequestProto.Body.protoMergeImpl(plus: Message?): CreateRunRequestProto.Body = (plus as? CreateRunRequestProto.Body)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * runId comes from plus; only unknown fields are combined.
 */
internal fun CreateRunResponseProto.protoMergeImpl(plus: Message?): CreateRunResponseProto = (plus as? CreateRunResponseProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * threadId and runId both come from plus.
 */
internal fun GetRunRequestProto.protoMergeImpl(plus: Message?): GetRunRequestProto = (plus as? GetRunRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * status always comes from plus, but lastErrorMessage falls back to the receiver's value when plus
 * has null.
 */
internal fun GetRunResponseProto.protoMergeImpl(plus: Message?): GetRunResponseProto = (plus as? GetRunResponseProto)?.let {
    it.copy(
        lastErrorMessage = it.lastErrorMessage ?: lastErrorMessage, unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun MessageContentProto.protoMergeImpl(plus: Message?): MessageContentProto = (plus as? MessageContentProto)?.let {
    it.copy(
        // Two text contents are merged; otherwise the incoming content wins when set
        content = when {
            // The + below combines two TextContent messages, not strings, so the wrapped result is
            // whatever merging those two messages produces. When plus has no content at all, the
            // receiver's content is kept.
            content is MessageContentProto.Content.Text && it.content is MessageContentProto.Content.Text ->
                MessageContentProto.Content.Text((content as MessageContentProto.Content.Text).value + (it.content as MessageContentProto.Content.Text).value)
            else ->
                it.content ?: content
        },
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultMessageContentProto")
fun MessageContentProto?.orDefault(): MessageContentProto = this ?: MessageContentProto.defaultInstance

/**
 * Field 1 wraps the decoded TextContent in Content.Text, and field 2 is held in the local id and
 * passed on as type. A later occurrence of either field overwrites an earlier one. A message with
 * neither field decodes to null content and an empty type.
 */
internal fun MessageContentProto.Companion.decodeWithImpl(protoUnmarshaller: MessageDecoder): MessageContentProto {
    var content: MessageContentProto.Content<*>? = null
    var id = ""

    val unknownFields = protoUnmarshaller.readMessage(MessageContentProto) { fieldNumber, _fieldValue ->
        @Suppress("UNCHECKED_CAST")
        when (fieldNumber) {
            1 -> content = MessageContentProto.Content.Text(_fieldValue as MessageContentProto.TextContent)
            2 -> id = _fieldValue as String
        }
    }
    return MessageContentProto(
        content = content,
        type = id,
        unknownFields = unknownFields
    )
}

/**
 * The value of plus replaces the receiver's, since copy names only unknown fields.
 */
internal fun MessageContentProto.TextContent.protoMergeImpl(plus: Message?): MessageContentProto.TextContent = (plus as? MessageContentProto.TextContent)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultTextContent")
fun MessageContentProto.TextContent?.orDefault(): MessageContentProto.TextContent = this ?: MessageContentProto.TextContent.defaultInstance

/**
 * value stays empty when field 1 is absent, and with two occurrences the later string is kept.
 */
internal fun MessageContentProto.TextContent.Companion.decodeWithImpl(protoUnmarshaller: MessageDecoder): MessageContentProto.TextContent {
    var value = ""

    val unknownFields = protoUnmarshaller.readMessage(MessageContentProto.TextContent) { fieldNumber, _fieldValue ->
        @Suppress("UNCHECKED_CAST")
        when (fieldNumber) {
            1 -> value = _fieldValue as String
        }
    }
    return MessageContentProto.TextContent(
        value = value, unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultCoachTrainingAssistantRoleTypeProto")
fun CoachTrainingAssistantRoleTypeProto?.orDefault(): CoachTrainingAssistantRoleTypeProto = this ?: CoachTrainingAssistantRoleTypeProto.defaultInstance

/**
 * Only unknown fields are joined; the result is otherwise a copy of plus.
 */
internal fun CoachTrainingAssistantRoleTypeProto.protoMergeImpl(plus: Message?): CoachTrainingAssistantRoleTypeProto = (plus as? CoachTrainingAssistantRoleTypeProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * The callback ignores every field number, so the decoded message holds nothing but the unknown
 * fields that readMessage hands back.
 */
internal fun CoachTrainingAssistantRoleTypeProto.Companion.decodeWithImpl(protoUnmarshaller: MessageDecoder): CoachTrainingAssistantRoleTypeProto {
    val unknownFields = protoUnmarshaller.readMessage(CoachTrainingAssistantRoleTypeProto) { _, _ ->
    }
    return CoachTrainingAssistantRoleTypeProto(
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultCreateThreadsRequestProto")
fun CreateThreadsRequestProto?.orDefault(): CreateThreadsRequestProto = this ?: CreateThreadsRequestProto.defaultInstance

/**
 * body stays null when field 1 is absent, so a missing body can be told apart from an empty one.
 * The Body overload of orDefault turns that null into the default instance.
 */
internal fun CreateThreadsRequestProto.Companion.decodeWithImpl(protoUnmarshaller: MessageDecoder): CreateThreadsRequestProto {
    @Suppress("NAME_SHADOWING") var body: CreateThreadsRequestProto.Body? = null

    val unknownFields = protoUnmarshaller.readMessage(CreateThreadsRequestProto) { fieldNumber, _fieldValue ->
        @Suppress("UNCHECKED_CAST")
        when (fieldNumber) {
            1 -> body = _fieldValue as CreateThreadsRequestProto.Body
        }
    }
    return CreateThreadsRequestProto(
        body = body, unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultCreateThreadsRequestProtoBody")
fun CreateThreadsRequestProto.Body?.orDefault(): CreateThreadsRequestProto.Body = this ?: CreateThreadsRequestProto.Body.defaultInstance

/**
 * As for the role type, every field is ignored and only unknown fields are kept.
 */
internal fun CreateThreadsRequestProto.Body.Companion.decodeWithImpl(protoUnmarshaller: MessageDecoder): CreateThreadsRequestProto.Body {
    val unknownFields = protoUnmarshaller.readMessage(CreateThreadsRequestProto.Body) { _, _ ->
    }
    return CreateThreadsRequestProto.Body(
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultCreateThreadsResponseProto")
fun CreateThreadsResponseProto?.orDefault(): CreateThreadsResponseProto = this ?: CreateThreadsResponseProto.defaultInstance

/**
 * threadId defaults to the empty string, so a missing field 1 and an explicitly empty one decode
 * alike.
 */
internal fun CreateThreadsResponseProto.Companion.decodeWithImpl(protoUnmarshaller: MessageDecoder): CreateThreadsResponseProto {
    var threadId = ""

    val unknownFields = protoUnmarshaller.readMessage(CreateThreadsResponseProto) { fieldNumber, _fieldValue ->
        @Suppress("UNCHECKED_CAST")
        when (fieldNumber) {
            1 -> threadId = _fieldValue as String
        }
    }
    return CreateThreadsResponseProto(
        threadId = threadId, unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultCreateMessageOnThreadRequestProto")
fun CreateMessageOnThreadRequestProto?.orDefault(): CreateMessageOnThreadRequestProto = this ?: CreateMessageOnThreadRequestProto.defaultInstance

/**
 * Fields 1 and 2 may arrive in any order, since each only assigns its own local. body stays null
 * when field 2 is absent.
 */
internal fun CreateMessageOnThreadRequestProto.Companion.decodeWithImpl(protoUnmarshaller: MessageDecoder): CreateMessageOnThreadRequestProto {
    var threadId = ""
    @Suppress("NAME_SHADOWING") var body: CreateMessageOnThreadRequestProto.Body? = null

    val unknownFields = protoUnmarshaller.readMessage(CreateMessageOnThreadRequestProto) { fieldNumber, _fieldValue ->
        @Suppress("UNCHECKED_CAST")
        when (fieldNumber) {
            1 -> threadId = _fieldValue as String
            2 -> body = _fieldValue as CreateMessageOnThreadRequestProto.Body
        }
    }
    return CreateMessageOnThreadRequestProto(
        threadId = threadId, body = body, unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultCreateMessageOnThreadRequestProtoBody")
fun CreateMessageOnThreadRequestProto.Body?.orDefault(): CreateMessageOnThreadRequestProto.Body = this ?: CreateMessageOnThreadRequestProto.Body.defaultInstance

internal fun CreateMessageOnThreadRequestProto.Body.Companion.decodeWithImpl(protoUnmarshaller: MessageDecoder): CreateMessageOnThreadRequestProto.Body {
    // role starts at the enum entry for wire value 0, so an absent field 1 decodes to that entry
    // rather than to null. content defaults to empty.
    var role_ = CoachTrainingAssistantRoleTypeProto.Value.fromValue(0)
    var content = ""

    val unknownFields = protoUnmarshaller.readMessage(CreateMessageOnThreadRequestProto.Body) { fieldNumber, _fieldValue ->
        @Suppress("UNCHECKED_CAST")
        when (fieldNumber) {
            1 -> role_ = _fieldValue as CoachTrainingAssistantRoleTypeProto.Value
            2 -> content = _fieldValue as String
        }
    }
    return CreateMessageOnThreadRequestProto.Body(
        role = role_, content = content, unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultCreateMessageOnThreadResponseProto")
fun CreateMessageOnThreadResponseProto?.orDefault(): CreateMessageOnThreadResponseProto = this ?: CreateMessageOnThreadResponseProto.defaultInstance

/**
 * messageId defaults to empty and is overwritten by each field 1 occurrence.
 */
internal fun CreateMessageOnThreadResponseProto.Companion.decodeWithImpl(protoUnmarshaller: MessageDecoder): CreateMessageOnThreadResponseProto {
    var messageId = ""

    val unknownFields = protoUnmarshaller.readMessage(CreateMessageOnThreadResponseProto) { fieldNumber, _fieldValue ->
        @Suppress("UNCHECKED_CAST")
        when (fieldNumber) {
            1 -> messageId = _fieldValue as String
        }
    }
    return CreateMessageOnThreadResponseProto(
        messageId = messageId, unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultGetMessagesOnThreadRequestProto")
fun GetMessagesOnThreadRequestProto?.orDefault(): GetMessagesOnThreadRequestProto = this ?: GetMessagesOnThreadRequestProto.defaultInstance

/**
 * threadId defaults to empty and is overwritten by each field 1 occurrence.
 */
internal fun GetMessagesOnThreadRequestProto.Companion.decodeWithImpl(protoUnmarshaller: MessageDecoder): GetMessagesOnThreadRequestProto {
    var threadId = ""

    val unknownFields = protoUnmarshaller.readMessage(GetMessagesOnThreadRequestProto) { fieldNumber, _fieldValue ->
        @Suppress("UNCHECKED_CAST")
        when (fieldNumber) {
            1 -> threadId = _fieldValue as String
        }
    }
    return GetMessagesOnThreadRequestProto(
        threadId = threadId, unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultGetMessagesOnThreadResponseProto")
fun GetMessagesOnThreadResponseProto?.orDefault(): GetMessagesOnThreadResponseProto = this ?: GetMessagesOnThreadResponseProto.defaultInstance

/**
 * The list builder is created on first use.
 */
internal fun GetMessagesOnThreadResponseProto.Companion.decodeWithImpl(protoUnmarshaller: MessageDecoder): GetMessagesOnThreadResponseProto {
    var messages: ListWithSize.Builder<CoachTrainingAssistantMessageProto>? = null

    val unknownFields = protoUnmarshaller.readMessage(GetMessagesOnThreadResponseProto) { fieldNumber, _fieldValue ->
        @Suppress("UNCHECKED_CAST")
        when (fieldNumber) {
            // Each occurrence adds its whole sequence to the same builder, so elements split over
            // several field 1 entries end up in one list in wire order. fixed then turns the
            // builder, still null if field 1 never appeared, into the message's list.
            1 -> messages = (messages ?: ListWithSize.Builder()).apply { addAll(_fieldValue as Sequence<CoachTrainingAssistantMessageProto>) }
        }
    }
    return GetMessagesOnThreadResponseProto(
        messages = ListWithSize.Builder.fixed(messages), unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultCoachTrainingAssistantMessageProto")
fun CoachTrainingAssistantMessageProto?.orDefault(): CoachTrainingAssistantMessageProto = this ?: CoachTrainingAssistantMessageProto.defaultInstance

/**
 * content collects as messages does in GetMessagesOnThreadResponseProto, and role defaults to the
 * entry for wire value 0. runId stays null rather than empty when field 3 is absent, which lets
 * the merge keep the receiver's runId when the incoming one is unset.
 */
internal fun CoachTrainingAssistantMessageProto.Companion.decodeWithImpl(protoUnmarshaller: MessageDecoder): CoachTrainingAssistantMessageProto {
    var content: ListWithSize.Builder<MessageContentProto>? = null
    var role_ = CoachTrainingAssistantRoleTypeProto.Value.fromValue(0)
    var runId: String? = null

    val unknownFields = protoUnmarshaller.readMessage(CoachTrainingAssistantMessageProto) { fieldNumber, _fieldValue ->
        @Suppress("UNCHECKED_CAST")
        when (fieldNumber) {
            1 -> content = (content ?: ListWithSize.Builder()).apply { addAll(_fieldValue as Sequence<MessageContentProto>) }
            2 -> role_ = _fieldValue as CoachTrainingAssistantRoleTypeProto.Value
            3 -> runId = _fieldValue as String
        }
    }
    return CoachTrainingAssistantMessageProto(
        content = ListWithSize.Builder.fixed(content), role = role_, runId = runId, unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultCreateRunRequestProto")
fun CreateRunRequestProto?.orDefault(): CreateRunRequestProto = this ?: CreateRunRequestProto.defaultInstance

/**
 * threadId defaults to empty and body to null; field order does not matter.
 */
internal fun CreateRunRequestProto.Companion.decodeWithImpl(protoUnmarshaller: MessageDecoder): CreateRunRequestProto {
    var threadId = ""
    @Suppress("NAME_SHADOWING") var body: CreateRunRequestProto.Body? = null

    val unknownFields = protoUnmarshaller.readMessage(CreateRunRequestProto) { fieldNumber, _fieldValue ->
        @Suppress("UNCHECKED_CAST")
        when (fieldNumber) {
            1 -> threadId = _fieldValue as String
            2 -> body = _fieldValue as CreateRunRequestProto.Body
        }
    }
    return CreateRunRequestProto(
        threadId = threadId, body = body, unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultCreateRunRequestProtoBody")
fun CreateRunRequestProto.Body?.orDefault(): CreateRunRequestProto.Body = this ?: CreateRunRequestProto.Body.defaultInstance

/**
 * assistantId defaults to empty, and the last field 1 occurrence wins.
 */
internal fun CreateRunRequestProto.Body.Companion.decodeWithImpl(protoUnmarshaller: MessageDecoder): CreateRunRequestProto.Body {
    var assistantId = ""

    val unknownFields = protoUnmarshaller.readMessage(CreateRunRequestProto.Body) { fieldNumber, _fieldValue ->
        @Suppress("UNCHECKED_CAST")
        when (fieldNumber) {
            1 -> assistantId = _fieldValue as String
        }
    }
    return CreateRunRequestProto.Body(
        assistantId = assistantId, unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultCreateRunResponseProto")
fun CreateRunResponseProto?.orDefault(): CreateRunResponseProto = this ?: CreateRunResponseProto.defaultInstance

/**
 * runId defaults to empty, and the last field 1 occurrence wins.
 */
internal fun CreateRunResponseProto.Companion.decodeWithImpl(protoUnmarshaller: MessageDecoder): CreateRunResponseProto {
    var runId = ""

    val unknownFields = protoUnmarshaller.readMessage(CreateRunResponseProto) { fieldNumber, _fieldValue ->
        @Suppress("UNCHECKED_CAST")
        when (fieldNumber) {
            1 -> runId = _fieldValue as String
        }
    }
    return CreateRunResponseProto(
        runId = runId, unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultGetRunRequestProto")
fun GetRunRequestProto?.orDefault(): GetRunRequestProto = this ?: GetRunRequestProto.defaultInstance

/**
 * Both ids default to empty strings, so a missing field and an explicitly empty one decode alike.
 */
internal fun GetRunRequestProto.Companion.decodeWithImpl(protoUnmarshaller: MessageDecoder): GetRunRequestProto {
    var threadId = ""
    var runId = ""

    val unknownFields = protoUnmarshaller.readMessage(GetRunRequestProto) { fieldNumber, _fieldValue ->
        @Suppress("UNCHECKED_CAST")
        when (fieldNumber) {
            1 -> threadId = _fieldValue as String
            2 -> runId = _fieldValue as String
        }
    }
    return GetRunRequestProto(
        threadId = threadId, runId = runId, unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultGetRunResponseProto")
fun GetRunResponseProto?.orDefault(): GetRunResponseProto = this ?: GetRunResponseProto.defaultInstance

/**
 * status starts at the entry for wire value 0, and lastErrorMessage at null. Unlike the string
 * fields of most decoders here, lastErrorMessage stays null when field 2 is absent, and the merge
 * relies on that null to fall back to the receiver's message.
 */
internal fun GetRunResponseProto.Companion.decodeWithImpl(protoUnmarshaller: MessageDecoder): GetRunResponseProto {
    var status = GetRunResponseProto.RunStatusType.fromValue(0)
    var lastErrorMessage: String? = null

    val unknownFields = protoUnmarshaller.readMessage(GetRunResponseProto) { fieldNumber, _fieldValue ->
        @Suppress("UNCHECKED_CAST")
        when (fieldNumber) {
            1 -> status = _fieldValue as GetRunResponseProto.RunStatusType
            2 -> lastErrorMessage = _fieldValue as String
        }
    }
    return GetRunResponseProto(
        status = status, lastErrorMessage = lastErrorMessage, unknownFields = unknownFields
    )
}
