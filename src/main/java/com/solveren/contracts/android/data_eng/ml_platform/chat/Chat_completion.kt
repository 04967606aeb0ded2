/*
 * Supplies the pbandk helper functions for six protobuf message types: accessors that swap null
 * for a default instance and are exported under JS names, merge logic, and decoding from a
 * MessageDecoder. Each decodeWithImpl gathers field values into local variables as readMessage
 * reports them by field number. It then builds the message once, passing on every field it did not
 * match as unknownFields. Each protoMergeImpl starts from a copy of the incoming message, so the
 * incoming message's set fields take precedence. Repeated fields and unknown fields are joined
 * with the receiver's entries first, and a null or differently typed plus returns the receiver
 * unchanged.
 */
package com.solveren.contracts.android.data_eng.ml_platform.chat

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * A null receiver yields the shared defaultInstance, so callers can read fields without null
 * checks.
 */
@Export
@JsName("orDefaultChatMessageProto")
public fun ChatMessageProto?.orDefault(): ChatMessageProto = this ?: ChatMessageProto.defaultInstance

/**
 * Sender and conversationId come from the incoming message through the copy. For example, merging
 * a message with one metadata entry into one with two gives three entries, the receiver's first.
 * messageId keeps the receiver's value only when the incoming one is null, and time is combined
 * through Timestamp's plus only when the receiver already has a time.
 */
internal fun ChatMessageProto.protoMergeImpl(plus: Message?): ChatMessageProto = (plus as? ChatMessageProto)?.let {
    it.copy(
        time = time?.plus(it.time) ?: it.time,
        metadata = metadata + it.metadata,
        messageId = it.messageId ?: messageId,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun ChatMessageProto.Companion.decodeWithImpl(u: MessageDecoder): ChatMessageProto {
    // Locals start at proto3 defaults (enum value 0, empty string, null), so fields absent from
    // the wire decode to those values.
    var sender: ChatMessageProto.Sender = ChatMessageProto.Sender.fromValue(0)
    var conversationId: String = ""
    var time: Timestamp? = null
    // The builder stays null until the first field 5 occurrence is seen; fixed then turns it, or
    // its absence, into the message's list.
    var metadata: pbandk.ListWithSize.Builder<ChatMessageProto.MessageMetadata>? = null
    var messageId: String? = null

    // A later occurrence of a singular field overwrites an earlier one, so the last value on the
    // wire wins.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> sender = fieldValue as ChatMessageProto.Sender
            2 -> conversationId = fieldValue as String
            3 -> time = fieldValue as Timestamp
            4 -> messageId = fieldValue as String?
            5 -> metadata = (metadata ?: pbandk.ListWithSize.Builder()).apply { this += (fieldValue as kotlin.sequences.Sequence<ChatMessageProto.MessageMetadata>) }
        }
    }

    return ChatMessageProto(sender, conversationId, time, pbandk.ListWithSize.Builder.fixed(metadata), messageId, unknownFields)
}

@Export
@JsName("orDefaultChatMessageMessageMetadataProto")
public fun ChatMessageProto.MessageMetadata?.orDefault(): ChatMessageProto.MessageMetadata = this ?: ChatMessageProto.MessageMetadata.defaultInstance

/**
 * A set type on the incoming message replaces the receiver's whole oneof, and an unset one keeps
 * it.
 */
internal fun ChatMessageProto.MessageMetadata.protoMergeImpl(plus: Message?): ChatMessageProto.MessageMetadata = (plus as? ChatMessageProto.MessageMetadata)?.let {
    it.copy(
        type = it.type ?: type,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun ChatMessageProto.MessageMetadata.Companion.decodeWithImpl(u: MessageDecoder): ChatMessageProto.MessageMetadata {
    var type: ChatMessageProto.MessageMetadata.Type<*>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        if (fieldNumber == 1)
            // Field 1 is the only case of the Type oneof, and its string is wrapped as
            // RecommendedRecipeId.
            type = ChatMessageProto.MessageMetadata.Type.RecommendedRecipeId(fieldValue as String)
    }

    return ChatMessageProto.MessageMetadata(type, unknownFields)
}

@Export
@JsName("orDefaultUserContextProto")
public fun UserContextProto?.orDefault(): UserContextProto = this ?: UserContextProto.defaultInstance

/**
 * userId is not listed, so the copy takes it from the incoming message. Features lists are
 * concatenated with the receiver's first, and each nullable field falls back to the receiver's
 * value only where the incoming one is null.
 */
internal fun UserContextProto.protoMergeImpl(plus: Message?): UserContextProto = (plus as? UserContextProto)?.let {
    it.copy(
        features = features + it.features,
        devicePlatform = it.devicePlatform ?: devicePlatform,
        userName = it.userName ?: userName,
        isGlp1CompanionUser = it.isGlp1CompanionUser ?: isGlp1CompanionUser,
        hasOngoingStingCase = it.hasOngoingStingCase ?: hasOngoingStingCase,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun UserContextProto.Companion.decodeWithImpl(u: MessageDecoder): UserContextProto {
    var userId: String = ""
    // Repeated field 5 uses the same builder pattern as metadata: occurrences accumulate in wire
    // order, and no occurrence leaves the builder null.
    var features: pbandk.ListWithSize.Builder<UserContextProto.FeaturesV1Proto>? = null
    var devicePlatform: UserContextProto.Platform? = null
    var userName: String? = null
    var isGlp1CompanionUser: Boolean? = null
    var hasOngoingStingCase: Boolean? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> userId = fieldValue as String
            2 -> devicePlatform = fieldValue as UserContextProto.Platform?
            3 -> userName = fieldValue as String?
            4 -> isGlp1CompanionUser = fieldValue as Boolean?
            5 -> features = (features ?: pbandk.ListWithSize.Builder()).apply { this += (fieldValue as kotlin.sequences.Sequence<UserContextProto.FeaturesV1Proto>) }
            6 -> hasOngoingStingCase = fieldValue as Boolean
        }
    }

    return UserContextProto(userId, pbandk.ListWithSize.Builder.fixed(features), devicePlatform, userName, isGlp1CompanionUser, hasOngoingStingCase, unknownFields)
}

@Export
@JsName("orDefaultUserContextFeaturesV1Proto")
public fun UserContextProto.FeaturesV1Proto?.orDefault(): UserContextProto.FeaturesV1Proto = this ?: UserContextProto.FeaturesV1Proto.defaultInstance

/**
 * A set value on the incoming message replaces the receiver's, and an unset one keeps it.
 */
internal fun UserContextProto.FeaturesV1Proto.protoMergeImpl(plus: Message?): UserContextProto.FeaturesV1Proto = (plus as? UserContextProto.FeaturesV1Proto)?.let {
    it.copy(
        value = it.value ?: value,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun UserContextProto.FeaturesV1Proto.Companion.decodeWithImpl(u: MessageDecoder): UserContextProto.FeaturesV1Proto {
    var value: UserContextProto.FeaturesV1Proto.Value? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        if (fieldNumber == 1)
            value = fieldValue as UserContextProto.FeaturesV1Proto.Value?
    }

    return UserContextProto.FeaturesV1Proto(value, unknownFields)
}

@Export
@JsName("orDefaultEscalationTypeV1Proto")
public fun EscalationTypeV1Proto?.orDefault(): EscalationTypeV1Proto = this ?: EscalationTypeV1Proto.defaultInstance

/**
 * With no known fields, merging only concatenates the unknown fields, the receiver's first.
 */
internal fun EscalationTypeV1Proto.protoMergeImpl(plus: Message?): EscalationTypeV1Proto = (plus as? EscalationTypeV1Proto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun EscalationTypeV1Proto.Companion.decodeWithImpl(u: MessageDecoder): EscalationTypeV1Proto {

    // No known fields; everything ends up in unknownFields
    val unknownFields = u.readMessage(this) { _, _ ->
    }

    return EscalationTypeV1Proto(unknownFields)
}

@Export
@JsName("orDefaultStingSeverityV1Proto")
public fun StingSeverityV1Proto?.orDefault(): StingSeverityV1Proto = this ?: StingSeverityV1Proto.defaultInstance

/**
 * As with EscalationTypeV1Proto, only unknown fields are combined.
 */
internal fun StingSeverityV1Proto.protoMergeImpl(plus: Message?): StingSeverityV1Proto = (plus as? StingSeverityV1Proto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun StingSeverityV1Proto.Companion.decodeWithImpl(u: MessageDecoder): StingSeverityV1Proto {

    // No known fields; everything ends up in unknownFields
    val unknownFields = u.readMessage(this) { _, _ ->
    }

    return StingSeverityV1Proto(unknownFields)
}
