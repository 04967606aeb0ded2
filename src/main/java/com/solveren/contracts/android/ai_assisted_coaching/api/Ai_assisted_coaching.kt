/*
 * Reads, merges and null-defaults several protobuf messages through pbandk hooks. Decoding starts
 * each field at its proto3 default and hands a callback to the decoder's readMessage, which calls
 * it once per field read off the wire. The callback overwrites a scalar with the value cast to its
 * Kotlin type, or appends a repeated value to a builder. Field numbers the callback does not match
 * come back from readMessage as the unknown fields passed to the constructor. Merging starts from
 * a copy of the incoming message and only combines repeated fields, optional fields and unknown
 * fields with the receiver's.
 */
package com.solveren.contracts.android.ai_assisted_coaching.api

import com.solveren.contracts.android.data_eng.ml_platform.CheckInTypeEnumProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Lets callers treat a null message as the shared default instance, whose fields hold proto3
 * defaults.
 */
@Export
@JsName(name = "orDefaultFetchWriteAwayUserResponseRequestProto")
public fun FetchWriteAwayUserResponseRequestProto?.orDefault(): FetchWriteAwayUserResponseRequestProto = this ?: FetchWriteAwayUserResponseRequestProto.defaultInstance

// Merging keeps the incoming message's fields and combines the unknown fields of both.
internal fun FetchWriteAwayUserResponseRequestProto.protoMergeImpl(plus: Message?): FetchWriteAwayUserResponseRequestProto = (plus as? FetchWriteAwayUserResponseRequestProto)?.let {
    // The copy is taken from the incoming message, so its scalars win even when empty: merging
    // "123" with "" yields "". A non-matching or null plus returns this unchanged.
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Each number-to-field mapping must match the one used by the encoder.
 */
internal fun FetchWriteAwayUserResponseRequestProto.Companion.decodeWithImpl(u: MessageDecoder): FetchWriteAwayUserResponseRequestProto {
    // Both fields stay empty strings when their numbers never appear in the input.
    var fetchAtEpochMillis = ""
    var automatedAssistantResponseAtEpochMillis = ""

    // A field number seen twice is assigned twice, so the last value wins.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> fetchAtEpochMillis = _fieldValue as String
            2 -> automatedAssistantResponseAtEpochMillis = _fieldValue as String
        }
    }

    // Argument order must follow the constructor's parameter order.
    return FetchWriteAwayUserResponseRequestProto(fetchAtEpochMillis, automatedAssistantResponseAtEpochMillis, unknownFields)
}

@Export
@JsName(name = "orDefaultFetchWriteAwayWelcomeMessageRequestProto")
public fun FetchWriteAwayWelcomeMessageRequestProto?.orDefault(): FetchWriteAwayWelcomeMessageRequestProto = this ?: FetchWriteAwayWelcomeMessageRequestProto.defaultInstance

// Repeated answers are concatenated; other fields come from the incoming message.
internal fun FetchWriteAwayWelcomeMessageRequestProto.protoMergeImpl(plus: Message?): FetchWriteAwayWelcomeMessageRequestProto = (plus as? FetchWriteAwayWelcomeMessageRequestProto)?.let {
    it.copy(
        bigPictureAnswers = bigPictureAnswers + plus.bigPictureAnswers,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * A field-3 entry may arrive several times, and each arrival adds to the same list.
 */
internal fun FetchWriteAwayWelcomeMessageRequestProto.Companion.decodeWithImpl(u: MessageDecoder): FetchWriteAwayWelcomeMessageRequestProto {
    var activePlanName = ""
    var showForUserInfrequentlyLoggingId = ""
    // Stays null until field 3 is first read, so a message without answers allocates no builder.
    var bigPictureAnswers: ListWithSize.Builder<FetchWriteAwayWelcomeMessageRequestProto.BigPictureAnswers>? = null
    var languageCode = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> activePlanName = _fieldValue as String
            2 -> showForUserInfrequentlyLoggingId = _fieldValue as String
            // Reuses the builder across arrivals: two field-3 entries carrying 1 and 2 answers
            // yield 3 answers in wire order.
            3 -> bigPictureAnswers = (bigPictureAnswers ?: ListWithSize.Builder()).apply {
                addAll(_fieldValue as Sequence<FetchWriteAwayWelcomeMessageRequestProto.BigPictureAnswers>)
            }
            4 -> languageCode = _fieldValue as String
        }
    }

    // fixed turns the builder, or null when field 3 never arrived, into the list the constructor
    // takes.
    return FetchWriteAwayWelcomeMessageRequestProto(activePlanName, showForUserInfrequentlyLoggingId, ListWithSize.Builder.fixed(bigPictureAnswers), languageCode, unknownFields)
}

@Export
@JsName(name = "orDefaultFetchWriteAwayWelcomeMessageRequestProtoBigPictureAnswers")
public fun FetchWriteAwayWelcomeMessageRequestProto.BigPictureAnswers?.orDefault(): FetchWriteAwayWelcomeMessageRequestProto.BigPictureAnswers = this ?: FetchWriteAwayWelcomeMessageRequestProto.BigPictureAnswers.defaultInstance

/**
 * Only unknown fields are combined; question ID and answer both come from the incoming message.
 */
internal fun FetchWriteAwayWelcomeMessageRequestProto.BigPictureAnswers.protoMergeImpl(plus: Message?): FetchWriteAwayWelcomeMessageRequestProto.BigPictureAnswers = (plus as? FetchWriteAwayWelcomeMessageRequestProto.BigPictureAnswers)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Decodes one answer entry; it is reached through the Sequence delivered for field 3 of the
 * welcome request.
 */
internal fun FetchWriteAwayWelcomeMessageRequestProto.BigPictureAnswers.Companion.decodeWithImpl(u: MessageDecoder): FetchWriteAwayWelcomeMessageRequestProto.BigPictureAnswers {
    var questionId = ""
    var answer = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> questionId = _fieldValue as String
            2 -> answer = _fieldValue as String
        }
    }

    return FetchWriteAwayWelcomeMessageRequestProto.BigPictureAnswers(questionId, answer, unknownFields)
}

@Export
@JsName(name = "orDefaultFetchWriteAwayCheckInMessageRequestProto")
public fun FetchWriteAwayCheckInMessageRequestProto?.orDefault(): FetchWriteAwayCheckInMessageRequestProto = this ?: FetchWriteAwayCheckInMessageRequestProto.defaultInstance

/**
 * Check-in type and the string fields come from the incoming message.
 */
internal fun FetchWriteAwayCheckInMessageRequestProto.protoMergeImpl(plus: Message?): FetchWriteAwayCheckInMessageRequestProto = (plus as? FetchWriteAwayCheckInMessageRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Same decoding shape as the other requests, with one enum field added.
 */
internal fun FetchWriteAwayCheckInMessageRequestProto.Companion.decodeWithImpl(u: MessageDecoder): FetchWriteAwayCheckInMessageRequestProto {
    var showForUserInfrequentlyLoggingId = ""
    var languageCode = ""
    // Starts at the enum's zero value, the proto3 default used when field 3 is absent.
    var checkInType: CheckInTypeEnumProto.Value = CheckInTypeEnumProto.Value.fromValue(0)

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> showForUserInfrequentlyLoggingId = _fieldValue as String
            2 -> languageCode = _fieldValue as String
            // The decoder has already turned the wire number into CheckInTypeEnumProto.Value.
            3 -> checkInType = _fieldValue as CheckInTypeEnumProto.Value
        }
    }

    return FetchWriteAwayCheckInMessageRequestProto(showForUserInfrequentlyLoggingId, languageCode, checkInType, unknownFields)
}

@Export
@JsName(name = "orDefaultKeyFactItemProto")
public fun KeyFactItemProto?.orDefault(): KeyFactItemProto = this ?: KeyFactItemProto.defaultInstance

// The optional timestamp falls back to this message's value when the incoming one is unset.
internal fun KeyFactItemProto.protoMergeImpl(plus: Message?): KeyFactItemProto = (plus as? KeyFactItemProto)?.let {
    // Receiver's unknown fields come first, then the incoming ones.
    it.copy(
        timestamp = plus.timestamp ?: timestamp,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Decodes one key fact; both lists in FetchTldrResponseProto hold these items.
 */
internal fun KeyFactItemProto.Companion.decodeWithImpl(u: MessageDecoder): KeyFactItemProto {
    var text = ""
    var sourceId = ""
    var itemType = ""
    // Nullable so an absent field 4 differs from an explicit 0.
    var timestamp: Long? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> text = _fieldValue as String
            2 -> sourceId = _fieldValue as String
            3 -> itemType = _fieldValue as String
            // Only a present field 4 makes the timestamp non-null.
            4 -> timestamp = _fieldValue as Long
        }
    }

    return KeyFactItemProto(text, sourceId, itemType, timestamp, unknownFields)
}

@Export
@JsName(name = "orDefaultFetchTldrRequestProto")
public fun FetchTldrRequestProto?.orDefault(): FetchTldrRequestProto = this ?: FetchTldrRequestProto.defaultInstance

/**
 * Both IDs come from the incoming message.
 */
internal fun FetchTldrRequestProto.protoMergeImpl(plus: Message?): FetchTldrRequestProto = (plus as? FetchTldrRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Field 1 shares its name and number with the check-in request, and field 2 identifies the
 * assistant message.
 */
internal fun FetchTldrRequestProto.Companion.decodeWithImpl(u: MessageDecoder): FetchTldrRequestProto {
    var showForUserInfrequentlyLoggingId = ""
    var assistantMessageId = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> showForUserInfrequentlyLoggingId = _fieldValue as String
            2 -> assistantMessageId = _fieldValue as String
        }
    }

    return FetchTldrRequestProto(showForUserInfrequentlyLoggingId, assistantMessageId, unknownFields)
}

@Export
@JsName(name = "orDefaultFetchTldrResponseProto")
public fun FetchTldrResponseProto?.orDefault(): FetchTldrResponseProto = this ?: FetchTldrResponseProto.defaultInstance

// Both key fact lists are concatenated; the model name comes from the incoming message.
internal fun FetchTldrResponseProto.protoMergeImpl(plus: Message?): FetchTldrResponseProto = (plus as? FetchTldrResponseProto)?.let {
    // The receiver's key facts come first: [a] merged with [b] yields [a, b] in each list.
    it.copy(
        sinceLastCoachResponseKeyFacts = sinceLastCoachResponseKeyFacts + plus.sinceLastCoachResponseKeyFacts,
        recentTopicsKeyFacts = recentTopicsKeyFacts + plus.recentTopicsKeyFacts,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Decodes two independent repeated key fact fields plus one string.
 */
internal fun FetchTldrResponseProto.Companion.decodeWithImpl(u: MessageDecoder): FetchTldrResponseProto {
    var sinceLastCoachResponseKeyFacts: ListWithSize.Builder<KeyFactItemProto>? = null
    var recentTopicsKeyFacts: ListWithSize.Builder<KeyFactItemProto>? = null
    var llmModelUsed = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Each list keeps its own builder, so items from fields 1 and 2 never mix.
            1 -> sinceLastCoachResponseKeyFacts = (sinceLastCoachResponseKeyFacts ?: ListWithSize.Builder()).apply {
                addAll(_fieldValue as Sequence<KeyFactItemProto>)
            }
            2 -> recentTopicsKeyFacts = (recentTopicsKeyFacts ?: ListWithSize.Builder()).apply {
                addAll(_fieldValue as Sequence<KeyFactItemProto>)
            }
            3 -> llmModelUsed = _fieldValue as String
        }
    }

    // Both lists go through fixed even when their field never appeared.
    return FetchTldrResponseProto(ListWithSize.Builder.fixed(sinceLastCoachResponseKeyFacts), ListWithSize.Builder.fixed(recentTopicsKeyFacts), llmModelUsed, unknownFields)
}
