/*
 * Decodes and merges the messages of a batch segment evaluation keyed by an access code: a request
 * with the code and a body of segment ids, and a response mapping each id to a boolean. Each
 * decodeWithImpl starts from default values, lets the pbandk decoder call back once per field,
 * keeps the known field numbers and returns everything else as unknown fields. Each protoMergeImpl
 * copies the incoming message and combines its repeated, nested and unknown parts with the
 * receiver's, while orDefault turns null into the shared default instance.
 */
package com.solveren.contracts.android.usermodel.segments

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Fields missing from the input keep these initial values, so a request without field 2 decodes
 * with a null body.
 */
internal fun BatchEvaluateForAccessCodeRequestProto.Companion.decodeWithImpl(u: MessageDecoder): BatchEvaluateForAccessCodeRequestProto {
    var accessCode: String = ""
    var body: BatchEvaluateForAccessCodeRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> accessCode = fieldValue as String
            // A later occurrence of field 2 replaces the earlier body and does not merge with it.
            2 -> body = fieldValue as BatchEvaluateForAccessCodeRequestProto.Body
            else -> {
            }
        }
    }

    return BatchEvaluateForAccessCodeRequestProto(accessCode, body, unknownFields)
}

/**
 * Each orDefault overload has the same Kotlin name, so its distinct JsName keeps the exported
 * JavaScript names apart.
 */
@JsName("orDefaultBatchEvaluateForAccessCodeRequestProto")
@Export
fun BatchEvaluateForAccessCodeRequestProto?.orDefault() = this ?: BatchEvaluateForAccessCodeRequestProto.defaultInstance

/**
 * Because copy starts from plus, scalar fields such as accessCode are taken from plus as they are.
 * The body is merged only when the receiver has one; otherwise plus's body, which may be null, is
 * used. A null or differently typed plus returns the receiver unchanged.
 */
internal fun BatchEvaluateForAccessCodeRequestProto.protoMergeImpl(plus: Message?): BatchEvaluateForAccessCodeRequestProto = (plus as? BatchEvaluateForAccessCodeRequestProto)?.let { m ->
    m.copy(
        body = body?.plus(m.body) ?: m.body,
        unknownFields = unknownFields + m.unknownFields
    )
} ?: this

@JsName("orDefaultBatchEvaluateForAccessCodeRequestProtoBody")
@Export
fun BatchEvaluateForAccessCodeRequestProto.Body?.orDefault() = this ?: BatchEvaluateForAccessCodeRequestProto.Body.defaultInstance

@JsName("orDefaultBatchEvaluateForAccessCodeResponseProto")
@Export
fun BatchEvaluateForAccessCodeResponseProto?.orDefault() = this ?: BatchEvaluateForAccessCodeResponseProto.defaultInstance

@JsName("orDefaultBatchEvaluateForAccessCodeResponseProtoEvaluationResultEntry")
@Export
fun BatchEvaluateForAccessCodeResponseProto.EvaluationResultEntry?.orDefault() = this ?: BatchEvaluateForAccessCodeResponseProto.EvaluationResultEntry.defaultInstance

internal fun BatchEvaluateForAccessCodeRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): BatchEvaluateForAccessCodeRequestProto.Body {
    var segmentIds: pbandk.ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // The builder is created on first use and each sequence is appended to it, so repeated
            // field 1 entries add up in wire order.
            1 -> segmentIds = (segmentIds ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as kotlin.sequences.Sequence<String> }
            else -> {
            }
        }
    }

    return BatchEvaluateForAccessCodeRequestProto.Body(pbandk.ListWithSize.Builder.fixed(segmentIds), unknownFields)
}

internal fun BatchEvaluateForAccessCodeRequestProto.Body.protoMergeImpl(plus: Message?): BatchEvaluateForAccessCodeRequestProto.Body = (plus as? BatchEvaluateForAccessCodeRequestProto.Body)?.let { m ->
    m.copy(
        segmentIds = segmentIds + m.segmentIds,
        unknownFields = unknownFields + m.unknownFields
    )
} ?: this

internal fun BatchEvaluateForAccessCodeResponseProto.Companion.decodeWithImpl(u: MessageDecoder): BatchEvaluateForAccessCodeResponseProto {
    var evaluationResult: pbandk.MessageMap.Builder<String, Boolean>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> evaluationResult = (evaluationResult
                ?: pbandk.MessageMap.Builder()).apply { this.entries += fieldValue as kotlin.sequences.Sequence<pbandk.MessageMap.Entry<String, Boolean>> }
            else -> {
            }
        }
    }

    return BatchEvaluateForAccessCodeResponseProto(pbandk.MessageMap.Builder.fixed(evaluationResult), unknownFields)
}

internal fun BatchEvaluateForAccessCodeResponseProto.protoMergeImpl(plus: Message?): BatchEvaluateForAccessCodeResponseProto = (plus as? BatchEvaluateForAccessCodeResponseProto)?.let { m ->
    m.copy(
        evaluationResult = evaluationResult + m.evaluationResult,
        unknownFields = unknownFields + m.unknownFields
    )
} ?: this

internal fun BatchEvaluateForAccessCodeResponseProto.EvaluationResultEntry.Companion.decodeWithImpl(u: MessageDecoder): BatchEvaluateForAccessCodeResponseProto.EvaluationResultEntry {
    var key: String = ""
    var value: Boolean = false

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> key = fieldValue as String
            // Nothing assigns value when field 2 is missing, so it stays false.
            2 -> value = fieldValue as Boolean
            else -> {
            }
        }
    }

    return BatchEvaluateForAccessCodeResponseProto.EvaluationResultEntry(key, value, unknownFields)
}

/**
 * Key and value both come from plus, and only the unknown fields are combined.
 */
internal fun BatchEvaluateForAccessCodeResponseProto.EvaluationResultEntry.protoMergeImpl(plus: Message?): BatchEvaluateForAccessCodeResponseProto.EvaluationResultEntry =
    (plus as? BatchEvaluateForAccessCodeResponseProto.EvaluationResultEntry)?.let { m ->
        m.copy(unknownFields = unknownFields + m.unknownFields)
    } ?: this
