/*
 * Gives the PHQ-4 survey messages their pbandk protobuf helpers: null-to-default accessors, merge
 * logic and field decoders for the form, step, result and response messages, plus the get-latest
 * and store-results request and response messages. Each decoder passes a lambda to
 * MessageDecoder.readMessage, keeps each known field number's value in a local variable, and then
 * builds the message with the unknown fields that readMessage returns. Each merge starts from the
 * incoming message. Repeated lists are joined with the receiver's items first, nested messages are
 * merged through their own plus, and unknown fields are combined.
 */
package com.solveren.contracts.android.backend.mood.api

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

// common ------------------------------------------------------------------

@Export
@JsName("orDefaultForPhq4FormProto")
fun Phq4FormProto?.orDefault() = this ?: Phq4FormProto.defaultInstance

// Repeated fields are concatenated, unknown fields of both messages are kept.
internal fun Phq4FormProto.protoMergeImpl(plus: Message?): Phq4FormProto = (plus as? Phq4FormProto)?.let {
    // Because copy is called on it, which is plus, every scalar field comes from the incoming
    // message; for example, steps [a] merged with [b, c] give [a, b, c].
    it.copy(
        phq4FormSteps = phq4FormSteps + plus.phq4FormSteps,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * The suppression is needed because the Sequence values are cast to generic element types, which
 * the runtime cannot check.
 */
@Suppress("UNCHECKED_CAST")
internal fun Phq4FormProto.Companion.decodeWithImpl(u: MessageDecoder): Phq4FormProto {
    // Stays null until a field 1 entry arrives, so a form with no steps never creates a builder.
    var phq4FormSteps: ListWithSize.Builder<Phq4FormStepProto>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Field 1 can occur several times on the wire; each occurrence's Sequence is appended,
            // so the steps keep their wire order across chunks.
            1 -> phq4FormSteps = (phq4FormSteps ?: ListWithSize.Builder()).apply { addAll(_fieldValue as Sequence<Phq4FormStepProto>) }
        }
    }
    return Phq4FormProto(ListWithSize.Builder.fixed(phq4FormSteps), unknownFields)
}

/**
 * Each nullable type gets its own JsName because all these extensions are named orDefault and
 * would clash in JavaScript; null maps to the type's shared defaultInstance.
 */
@Export
@JsName("orDefaultForPhq4FormStepProto")
fun Phq4FormStepProto?.orDefault() = this ?: Phq4FormStepProto.defaultInstance

internal fun Phq4FormStepProto.protoMergeImpl(plus: Message?): Phq4FormStepProto = (plus as? Phq4FormStepProto)?.let {
    // id is taken from plus; answer lists are concatenated, receiver first.
    it.copy(
        answer = answer + plus.answer,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun Phq4FormStepProto.Companion.decodeWithImpl(u: MessageDecoder): Phq4FormStepProto {
    // Stays "" when field 1 is absent; if field 1 repeats, the last value overwrites the earlier
    // ones.
    var id = ""
    var answer: ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> id = _fieldValue as String
            // Answers from repeated field 2 entries are appended in arrival order.
            2 -> answer = (answer ?: ListWithSize.Builder()).apply { addAll(_fieldValue as Sequence<String>) }
        }
    }
    return Phq4FormStepProto(id, ListWithSize.Builder.fixed(answer), unknownFields)
}

@Export
@JsName("orDefaultForPhq4ResultProto")
fun Phq4ResultProto?.orDefault() = this ?: Phq4ResultProto.defaultInstance

internal fun Phq4ResultProto.protoMergeImpl(plus: Message?): Phq4ResultProto = (plus as? Phq4ResultProto)?.let {
    // id, formId and both scores come from plus; completedDate is merged through Timestamp.plus
    // when the receiver has one, and otherwise plus's date is used unchanged.
    it.copy(
        completedDate = completedDate?.plus(plus.completedDate) ?: plus.completedDate,
        responses = responses + plus.responses,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun Phq4ResultProto.Companion.decodeWithImpl(u: MessageDecoder): Phq4ResultProto {
    var id = ""
    var formId = ""
    var completedDate: Timestamp? = null
    // Both scores default to 0 when their fields are absent, so a missing score cannot be told
    // apart from a real 0.
    var anxietyScore = 0
    var depressionScore = 0
    var responses: ListWithSize.Builder<Phq4ResponseProto>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> id = _fieldValue as String
            2 -> formId = _fieldValue as String
            3 -> completedDate = _fieldValue as Timestamp
            // The cast to Int means the descriptor must deliver fields 4 and 5 as Int values.
            4 -> anxietyScore = _fieldValue as Int
            5 -> depressionScore = _fieldValue as Int
            // Responses from repeated field 6 entries accumulate in wire order.
            6 -> responses = (responses ?: ListWithSize.Builder()).apply { addAll(_fieldValue as Sequence<Phq4ResponseProto>) }
        }
    }
    return Phq4ResultProto(id, formId, completedDate, anxietyScore, depressionScore, ListWithSize.Builder.fixed(responses), unknownFields)
}

@Export
@JsName("orDefaultForPhq4ResponseProto")
fun Phq4ResponseProto?.orDefault() = this ?: Phq4ResponseProto.defaultInstance

/**
 * This message has no repeated or nested fields, so questionId and answer come entirely from plus
 * and only the unknown fields are combined.
 */
internal fun Phq4ResponseProto.protoMergeImpl(plus: Message?): Phq4ResponseProto = (plus as? Phq4ResponseProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Each of questionId and answer defaults to "" and keeps the last value seen for its field number.
 */
internal fun Phq4ResponseProto.Companion.decodeWithImpl(u: MessageDecoder): Phq4ResponseProto {
    var questionId = ""
    var answer = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> questionId = _fieldValue as String
            2 -> answer = _fieldValue as String
        }
    }
    return Phq4ResponseProto(questionId, answer, unknownFields)
}

// get latest --------------------------------------------------------------

@Export
@JsName("orDefaultForGetPhq4LatestResulstsRequestProto")
fun GetPhq4LatestResulstsRequestProto?.orDefault() = this ?: GetPhq4LatestResulstsRequestProto.defaultInstance

internal fun GetPhq4LatestResulstsRequestProto.protoMergeImpl(plus: Message?): GetPhq4LatestResulstsRequestProto = (plus as? GetPhq4LatestResulstsRequestProto)?.let {
    // id comes from plus; only the unknown fields are joined.
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun GetPhq4LatestResulstsRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetPhq4LatestResulstsRequestProto {
    var id = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Only field 1 is read; every other field number ends up in the returned unknown
            // fields.
            1 -> id = _fieldValue as String
        }
    }
    return GetPhq4LatestResulstsRequestProto(id, unknownFields)
}

@Export
@JsName("orDefaultForGetPhq4LatestResulstsResponseProto")
fun GetPhq4LatestResulstsResponseProto?.orDefault() = this ?: GetPhq4LatestResulstsResponseProto.defaultInstance

internal fun GetPhq4LatestResulstsResponseProto.protoMergeImpl(plus: Message?): GetPhq4LatestResulstsResponseProto = (plus as? GetPhq4LatestResulstsResponseProto)?.let {
    // Form and result are merged independently; a side that is null on the receiver takes plus's
    // value as is.
    it.copy(
        phq4Form = phq4Form?.plus(plus.phq4Form) ?: plus.phq4Form,
        phq4Result = phq4Result?.plus(plus.phq4Result) ?: plus.phq4Result,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun GetPhq4LatestResulstsResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetPhq4LatestResulstsResponseProto {
    var phq4Form: Phq4FormProto? = null
    var phq4Result: Phq4ResultProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // A nested message that repeats is not merged here; the last decoded value replaces
            // the earlier one.
            1 -> phq4Form = _fieldValue as Phq4FormProto
            2 -> phq4Result = _fieldValue as Phq4ResultProto
        }
    }
    return GetPhq4LatestResulstsResponseProto(phq4Form, phq4Result, unknownFields)
}

// store results -----------------------------------------------------------

@Export
@JsName("orDefaultForStorePhq4ResultsRequestProto")
fun StorePhq4ResultsRequestProto?.orDefault() = this ?: StorePhq4ResultsRequestProto.defaultInstance

internal fun StorePhq4ResultsRequestProto.protoMergeImpl(plus: Message?): StorePhq4ResultsRequestProto = (plus as? StorePhq4ResultsRequestProto)?.let {
    // A present body is merged through StorePhq4ResultsBody's plus, which concatenates the
    // responses.
    it.copy(
        body = body?.plus(plus.body) ?: plus.body,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun StorePhq4ResultsRequestProto.Companion.decodeWithImpl(u: MessageDecoder): StorePhq4ResultsRequestProto {
    var body: StorePhq4ResultsRequestProto.StorePhq4ResultsBody? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // The body is the only known field; without field 1 it stays null and is not replaced
            // by a default.
            1 -> body = _fieldValue as StorePhq4ResultsRequestProto.StorePhq4ResultsBody
        }
    }
    return StorePhq4ResultsRequestProto(body, unknownFields)
}

@Export
@JsName("orDefaultForStorePhq4ResultsRequestProtoStorePhq4ResultsBody")
fun StorePhq4ResultsRequestProto.StorePhq4ResultsBody?.orDefault() = this ?: StorePhq4ResultsRequestProto.StorePhq4ResultsBody.defaultInstance

internal fun StorePhq4ResultsRequestProto.StorePhq4ResultsBody.protoMergeImpl(plus: Message?): StorePhq4ResultsRequestProto.StorePhq4ResultsBody = (plus as? StorePhq4ResultsRequestProto.StorePhq4ResultsBody)?.let {
    // formId comes from plus, and the responses are joined with the receiver's items first, for
    // example [r1] and [r2] give [r1, r2].
    it.copy(
        responses = responses + plus.responses,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun StorePhq4ResultsRequestProto.StorePhq4ResultsBody.Companion.decodeWithImpl(u: MessageDecoder): StorePhq4ResultsRequestProto.StorePhq4ResultsBody {
    var formId = ""
    var responses: ListWithSize.Builder<Phq4ResponseProto>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> formId = _fieldValue as String
            // Field 2 entries can arrive in several chunks, and each chunk is appended.
            2 -> responses = (responses ?: ListWithSize.Builder()).apply { addAll(_fieldValue as Sequence<Phq4ResponseProto>) }
        }
    }
    return StorePhq4ResultsRequestProto.StorePhq4ResultsBody(formId, ListWithSize.Builder.fixed(responses), unknownFields)
}

@Export
@JsName("orDefaultForStorePhq4ResultsResponseProto")
fun StorePhq4ResultsResponseProto?.orDefault() = this ?: StorePhq4ResultsResponseProto.defaultInstance

internal fun StorePhq4ResultsResponseProto.protoMergeImpl(plus: Message?): StorePhq4ResultsResponseProto = (plus as? StorePhq4ResultsResponseProto)?.let {
    // A stored-results response carries only the result, which is merged like the one in the
    // get-latest response.
    it.copy(
        phq4Result = phq4Result?.plus(plus.phq4Result) ?: plus.phq4Result,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun StorePhq4ResultsResponseProto.Companion.decodeWithImpl(u: MessageDecoder): StorePhq4ResultsResponseProto {
    var phq4Result: Phq4ResultProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // As with the other single-message fields, a repeated field 1 keeps only the last
            // decoded result.
            1 -> phq4Result = _fieldValue as Phq4ResultProto
        }
    }
    return StorePhq4ResultsResponseProto(phq4Result, unknownFields)
}
