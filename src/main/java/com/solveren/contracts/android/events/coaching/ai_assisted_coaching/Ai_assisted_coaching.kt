/*
 * Decodes and merges the protobuf messages for coaching events through pbandk. Each decodeWithImpl
 * starts its fields at proto3 defaults. It lets the decoder's readMessage call back once per field
 * found on the wire, then builds the message from the last values read plus the unknown fields the
 * decoder kept. Each protoMergeImpl copies the incoming message, so its scalar fields win, keeps
 * this message's optional fields where the incoming ones are null, and appends unknown fields. The
 * orDefault helpers turn a null message into that type's shared default instance.
 */
package com.solveren.contracts.android.events.coaching.ai_assisted_coaching

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize

internal fun FeedbackTypeProto.Companion.decodeWithImpl(
    m: pbandk.MessageDecoder
): FeedbackTypeProto {

    // The message has no known fields, so the callback ignores every field. The result carries
    // only the unknown fields that readMessage collected.
    val unknownFields = m.readMessage(FeedbackTypeProto) { _, _ -> }
    return FeedbackTypeProto(
        unknownFields
    )
}

/**
 * Each orDefault gets its own JsName because exported JavaScript cannot overload functions by
 * receiver type. Without distinct names these extensions would clash in the JS export.
 */
@Export
@JsName(name = "orDefaultForFeedbackTypeProto")
fun FeedbackTypeProto?.orDefault(): FeedbackTypeProto = this ?: FeedbackTypeProto.defaultInstance
/**
 * With no known fields, merging only concatenates unknown-field lists. A null plus, or a plus of
 * another message type, fails the safe cast, so this is returned unchanged.
 */
internal fun FeedbackTypeProto.protoMergeImpl(plus: pbandk.Message?): FeedbackTypeProto = (plus as? FeedbackTypeProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName(name = "orDefaultForTldrFeedbackProvidedProto")
fun TldrFeedbackProvidedProto?.orDefault(): TldrFeedbackProvidedProto = this ?: TldrFeedbackProvidedProto.defaultInstance
@Export
@JsName(name = "orDefaultForWriteAwayFeedbackProvidedProto")
fun WriteAwayFeedbackProvidedProto?.orDefault(): WriteAwayFeedbackProvidedProto = this ?: WriteAwayFeedbackProvidedProto.defaultInstance
@Export
@JsName(name = "orDefaultForWriteAwayMessageSentProto")
fun WriteAwayMessageSentProto?.orDefault(): WriteAwayMessageSentProto = this ?: WriteAwayMessageSentProto.defaultInstance
@Export
@JsName(name = "orDefaultForWriteAwayResponseGeneratedProto")
fun WriteAwayResponseGeneratedProto?.orDefault(): WriteAwayResponseGeneratedProto = this ?: WriteAwayResponseGeneratedProto.defaultInstance
@Export
@JsName(name = "orDefaultForTldrResponseGeneratedProto")
fun TldrResponseGeneratedProto?.orDefault(): TldrResponseGeneratedProto = this ?: TldrResponseGeneratedProto.defaultInstance
@Export
@JsName(name = "orDefaultForWriteAwayMessageCanceledProto")
fun WriteAwayMessageCanceledProto?.orDefault(): WriteAwayMessageCanceledProto = this ?: WriteAwayMessageCanceledProto.defaultInstance
@Export
@JsName(name = "orDefaultForWriteAwayMessageEditedProto")
fun WriteAwayMessageEditedProto?.orDefault(): WriteAwayMessageEditedProto = this ?: WriteAwayMessageEditedProto.defaultInstance
@Export
@JsName(name = "orDefaultForTldrSourceViewedProto")
fun TldrSourceViewedProto?.orDefault(): TldrSourceViewedProto = this ?: TldrSourceViewedProto.defaultInstance
@Export
@JsName(name = "orDefaultForTldrFactCopiedProto")
fun TldrFactCopiedProto?.orDefault(): TldrFactCopiedProto = this ?: TldrFactCopiedProto.defaultInstance
@Export
@JsName(name = "orDefaultForWriteAwaySourceViewedProto")
fun WriteAwaySourceViewedProto?.orDefault(): WriteAwaySourceViewedProto = this ?: WriteAwaySourceViewedProto.defaultInstance
/**
 * copy is called on the incoming message, so its required scalars replace this message's. feedback
 * is optional: if this has "a" and plus has null, the result keeps "a"; if plus has "b", the
 * result is "b".
 */
internal fun TldrFeedbackProvidedProto.protoMergeImpl(plus: pbandk.Message?): TldrFeedbackProvidedProto = (plus as? TldrFeedbackProvidedProto)?.let {
    it.copy(
        feedback = it.feedback ?: feedback,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun TldrFeedbackProvidedProto.Companion.decodeWithImpl(
    m: pbandk.MessageDecoder
): TldrFeedbackProvidedProto {
    var requestId: String = ""
    var generationId: String = ""
    // fromValue(0) gives the enum value numbered 0, which the message keeps when field 3 never
    // appears.
    var type: FeedbackTypeProto.Value = FeedbackTypeProto.Value.fromValue(0)
    var sessionId: String = ""
    var tldrRequestId: String = ""
    // feedback stays null when field 4 is absent, so an unset value can be told apart from an
    // empty string.
    var feedback: String? = null

    // A field repeated on the wire overwrites the earlier value, so the last occurrence wins.
    // Numbers outside 1 to 6 are not matched here and are left to the decoder's unknown fields.
    val unknownFields = m.readMessage(TldrFeedbackProvidedProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> requestId = fieldValue as String
            2 -> generationId = fieldValue as String
            3 -> type = fieldValue as FeedbackTypeProto.Value
            4 -> feedback = fieldValue as String
            5 -> sessionId = fieldValue as String
            6 -> tldrRequestId = fieldValue as String
        }
    }
    // Arguments are positional and follow constructor order, not field numbers: feedback (field 4)
    // comes after tldrRequestId (field 6). All but type are Strings, so reordering them would
    // still compile but would silently swap values.
    return TldrFeedbackProvidedProto(
        requestId,
        generationId,
        type,
        sessionId,
        tldrRequestId,
        feedback,
        unknownFields
    )
}

/**
 * As with the TLDR variant, every field except feedback comes from plus. A null feedback in plus
 * keeps this message's feedback, and unknown fields are appended in the order this, then plus.
 */
internal fun WriteAwayFeedbackProvidedProto.protoMergeImpl(plus: pbandk.Message?): WriteAwayFeedbackProvidedProto = (plus as? WriteAwayFeedbackProvidedProto)?.let {
    it.copy(
        feedback = it.feedback ?: feedback,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * The cast here yields the same object as it, so only unknown fields are combined and every other
 * field comes from plus.
 */
internal fun WriteAwayMessageSentProto.protoMergeImpl(plus: pbandk.Message?): WriteAwayMessageSentProto = (plus as? WriteAwayMessageSentProto)?.let {
    it.copy(
        unknownFields = unknownFields + (plus as? WriteAwayMessageSentProto)!!.unknownFields
    )
} ?: this

/**
 * All three optional strings fall back separately. For example, if plus sets only ufcAccessCode,
 * the result takes that code from plus and the other two from this message.
 */
internal fun WriteAwayResponseGeneratedProto.protoMergeImpl(plus: pbandk.Message?): WriteAwayResponseGeneratedProto = (plus as? WriteAwayResponseGeneratedProto)?.let {
    it.copy(
        previousMlRequestId = it.previousMlRequestId ?: previousMlRequestId,
        ufcAccessCode = it.ufcAccessCode ?: ufcAccessCode,
        cduAccessCode = it.cduAccessCode ?: cduAccessCode,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * droppedFactIds is concatenated in the order this, then plus; for example, [a] and [b, c] give
 * [a, b, c]. generationId comes only from plus.
 */
internal fun TldrResponseGeneratedProto.protoMergeImpl(plus: pbandk.Message?): TldrResponseGeneratedProto = (plus as? TldrResponseGeneratedProto)?.let {
    it.copy(
        droppedFactIds = droppedFactIds + (plus as? TldrResponseGeneratedProto)!!.droppedFactIds,
        ufcAccessCode = it.ufcAccessCode ?: ufcAccessCode,
        cduAccessCode = it.cduAccessCode ?: cduAccessCode,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Like the other merges that have no optional fields, this one copies plus and only appends this
 * message's unknown fields before those of plus.
 */
internal fun WriteAwayMessageCanceledProto.protoMergeImpl(plus: pbandk.Message?): WriteAwayMessageCanceledProto = (plus as? WriteAwayMessageCanceledProto)?.let {
    it.copy(
        unknownFields = unknownFields + (plus as? WriteAwayMessageCanceledProto)!!.unknownFields
    )
} ?: this

internal fun WriteAwayMessageEditedProto.protoMergeImpl(plus: pbandk.Message?): WriteAwayMessageEditedProto = (plus as? WriteAwayMessageEditedProto)?.let {
    it.copy(
        unknownFields = unknownFields + (plus as? WriteAwayMessageEditedProto)!!.unknownFields
    )
} ?: this

internal fun WriteAwaySourceViewedProto.protoMergeImpl(plus: pbandk.Message?): WriteAwaySourceViewedProto = (plus as? WriteAwaySourceViewedProto)?.let {
    it.copy(
        unknownFields = unknownFields + (plus as? WriteAwaySourceViewedProto)!!.unknownFields
    )
} ?: this

internal fun TldrSourceViewedProto.protoMergeImpl(plus: pbandk.Message?): TldrSourceViewedProto = (plus as? TldrSourceViewedProto)?.let {
    it.copy(
        ufcAccessCode = it.ufcAccessCode ?: ufcAccessCode,
        cduAccessCode = it.cduAccessCode ?: cduAccessCode,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun TldrFactCopiedProto.protoMergeImpl(plus: pbandk.Message?): TldrFactCopiedProto = (plus as? TldrFactCopiedProto)?.let {
    it.copy(
        unknownFields = unknownFields + (plus as? TldrFactCopiedProto)!!.unknownFields
    )
} ?: this



/**
 * Unset fields keep these defaults; only feedback can be null, marking field 3 as absent.
 */
internal fun WriteAwayFeedbackProvidedProto.Companion.decodeWithImpl(
    m: pbandk.MessageDecoder
): WriteAwayFeedbackProvidedProto {
    var requestId: String = ""
    var type: FeedbackTypeProto.Value = FeedbackTypeProto.Value.fromValue(0)
    var generationId: String = ""
    var sessionId: String = ""
    var feedback: String? = null

    val unknownFields = m.readMessage(WriteAwayFeedbackProvidedProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> requestId = fieldValue as String
            2 -> type = fieldValue as FeedbackTypeProto.Value
            3 -> feedback = fieldValue as String
            4 -> generationId = fieldValue as String
            5 -> sessionId = fieldValue as String
        }
    }
    // Constructor order again differs from field numbers: feedback, read from field 3, is passed
    // after sessionId from field 5.
    return WriteAwayFeedbackProvidedProto(
        requestId,
        type,
        generationId,
        sessionId,
        feedback,
        unknownFields
    )
}

internal fun WriteAwayMessageSentProto.Companion.decodeWithImpl(
    m: pbandk.MessageDecoder
): WriteAwayMessageSentProto {
    var requestId: String = ""
    // editsAccepted stays false unless field 2 is present, so an explicit false and a missing
    // field decode the same.
    var editsAccepted: Boolean = false
    var generationId: String = ""
    var originalResponse: String = ""
    var message: String = ""

    val unknownFields = m.readMessage(WriteAwayMessageSentProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> requestId = fieldValue as String
            2 -> editsAccepted = fieldValue as Boolean
            3 -> generationId = fieldValue as String
            4 -> originalResponse = fieldValue as String
            5 -> message = fieldValue as String
        }
    }
    // Here constructor order matches field-number order 1 to 5.
    return WriteAwayMessageSentProto(
        requestId,
        editsAccepted,
        generationId,
        originalResponse,
        message,
        unknownFields
    )
}

internal fun WriteAwayResponseGeneratedProto.Companion.decodeWithImpl(
    m: pbandk.MessageDecoder
): WriteAwayResponseGeneratedProto {
    var generationId: String = ""
    // Only generationId is a plain string. The other three stay null when absent, and
    // protoMergeImpl relies on that null to fall back to the existing values.
    var previousMlRequestId: String? = null
    var ufcAccessCode: String? = null
    var cduAccessCode: String? = null

    val unknownFields = m.readMessage(WriteAwayResponseGeneratedProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> generationId = fieldValue as String
            2 -> previousMlRequestId = fieldValue as String
            3 -> ufcAccessCode = fieldValue as String
            4 -> cduAccessCode = fieldValue as String
        }
    }
    return WriteAwayResponseGeneratedProto(
        generationId,
        previousMlRequestId,
        ufcAccessCode,
        cduAccessCode,
        unknownFields
    )
}

internal fun TldrResponseGeneratedProto.Companion.decodeWithImpl(
    m: pbandk.MessageDecoder
): TldrResponseGeneratedProto {
    var generationId: String = ""
    // The builder stays null until field 2 appears. Each occurrence hands over a sequence of
    // strings that is appended to the same builder, so values split across several occurrences
    // accumulate rather than replace each other.
    var droppedFactIds: ListWithSize.Builder<String>? = null
    var ufcAccessCode: String? = null
    var cduAccessCode: String? = null

    val unknownFields = m.readMessage(TldrResponseGeneratedProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> generationId = fieldValue as String
            2 -> droppedFactIds = (droppedFactIds ?: ListWithSize.Builder()).apply { this += fieldValue as kotlin.sequences.Sequence<String> }
            3 -> ufcAccessCode = fieldValue as String
            4 -> cduAccessCode = fieldValue as String
        }
    }
    // fixed takes the nullable builder and turns what was collected into the list stored in the
    // message, so a message without field 2 still gets a list.
    return TldrResponseGeneratedProto(
        generationId,
        ListWithSize.Builder.fixed(droppedFactIds),
        ufcAccessCode,
        cduAccessCode,
        unknownFields
    )
}

/**
 * The Canceled, Edited and SourceViewed decoders read the same three string fields, numbered 1 to
 * 3. Each of these fields defaults to an empty string.
 */
internal fun WriteAwayMessageCanceledProto.Companion.decodeWithImpl(
    m: pbandk.MessageDecoder
): WriteAwayMessageCanceledProto {
    var requestId: String = ""
    var generationId: String = ""
    var sessionId: String = ""

    val unknownFields = m.readMessage(WriteAwayMessageCanceledProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> requestId = fieldValue as String
            2 -> generationId = fieldValue as String
            3 -> sessionId = fieldValue as String
        }
    }
    return WriteAwayMessageCanceledProto(
        requestId,
        generationId,
        sessionId,
        unknownFields
    )
}

internal fun WriteAwayMessageEditedProto.Companion.decodeWithImpl(
    m: pbandk.MessageDecoder
): WriteAwayMessageEditedProto {
    var requestId: String = ""
    var generationId: String = ""
    var sessionId: String = ""

    val unknownFields = m.readMessage(WriteAwayMessageEditedProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> requestId = fieldValue as String
            2 -> generationId = fieldValue as String
            3 -> sessionId = fieldValue as String
        }
    }
    return WriteAwayMessageEditedProto(
        requestId,
        generationId,
        sessionId,
        unknownFields
    )
}

internal fun WriteAwaySourceViewedProto.Companion.decodeWithImpl(
    m: pbandk.MessageDecoder
): WriteAwaySourceViewedProto {
    var requestId: String = ""
    var generationId: String = ""
    var sessionId: String = ""

    val unknownFields = m.readMessage(WriteAwaySourceViewedProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> requestId = fieldValue as String
            2 -> generationId = fieldValue as String
            3 -> sessionId = fieldValue as String
        }
    }
    return WriteAwaySourceViewedProto(
        requestId,
        generationId,
        sessionId,
        unknownFields
    )
}

/**
 * The two access codes stay null when fields 3 and 4 are missing, which lets the merge above keep
 * earlier codes.
 */
internal fun TldrSourceViewedProto.Companion.decodeWithImpl(
    m: pbandk.MessageDecoder
): TldrSourceViewedProto {
    var requestId: String = ""
    var generationId: String = ""
    var ufcAccessCode: String? = null
    var cduAccessCode: String? = null

    val unknownFields = m.readMessage(TldrSourceViewedProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> requestId = fieldValue as String
            2 -> generationId = fieldValue as String
            3 -> ufcAccessCode = fieldValue as String
            4 -> cduAccessCode = fieldValue as String
        }
    }
    return TldrSourceViewedProto(
        requestId,
        generationId,
        ufcAccessCode,
        cduAccessCode,
        unknownFields
    )
}

/**
 * Fields 3 and 4 go to string1 and string2 in that order, and both default to empty. They are
 * passed positionally, so swapping the two arguments would swap the values without any compile
 * error.
 */
internal fun TldrFactCopiedProto.Companion.decodeWithImpl(
    m: pbandk.MessageDecoder
): TldrFactCopiedProto {
    var requestId: String = ""
    var generationId: String = ""
    var string1: String = ""
    var string2: String = ""

    val unknownFields = m.readMessage(TldrFactCopiedProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> requestId = fieldValue as String
            2 -> generationId = fieldValue as String
            3 -> string1 = fieldValue as String
            4 -> string2 = fieldValue as String
        }
    }
    return TldrFactCopiedProto(
        requestId,
        generationId,
        string1,
        string2,
        unknownFields
    )
}
