/*
 * Defines protobuf helpers for the batch and report segment-evaluation request and response
 * messages. The orDefault extensions turn a null message into its shared default instance. Each
 * decodeWithImpl gathers field values from a pbandk MessageDecoder into locals and then builds the
 * message with the unknown fields the decoder returns. Each protoMergeImpl combines this message
 * with another of the same type: nested messages are merged with plus, lists and maps are joined,
 * and any field not named in the copy keeps the other message's value.
 */
package com.solveren.contracts.android.usermodel.segments

import pbandk.Export
import pbandk.JsName

/**
 * Each overload is named orDefault, so the JsName gives it a distinct exported name; a non-null
 * receiver is returned as is, and a null one yields the type's defaultInstance.
 */
@Export
@JsName("orDefaultForBatchEvaluateForUserModelRequestProto")
fun BatchEvaluateForUserModelRequestProto?.orDefault(): BatchEvaluateForUserModelRequestProto =
    this ?: BatchEvaluateForUserModelRequestProto.defaultInstance

@Export
@JsName("orDefaultForBatchEvaluateForUserModelRequestProtoBody")
fun BatchEvaluateForUserModelRequestProto.Body?.orDefault(): BatchEvaluateForUserModelRequestProto.Body =
    this ?: BatchEvaluateForUserModelRequestProto.Body.defaultInstance

@Export
@JsName("orDefaultForBatchEvaluateForUserModelResponseProto")
fun BatchEvaluateForUserModelResponseProto?.orDefault(): BatchEvaluateForUserModelResponseProto =
    this ?: BatchEvaluateForUserModelResponseProto.defaultInstance

@Export
@JsName("orDefaultForBatchEvaluateForUserModelResponseProtoEvaluationResultEntry")
fun BatchEvaluateForUserModelResponseProto.EvaluationResultEntry?.orDefault(): BatchEvaluateForUserModelResponseProto.EvaluationResultEntry =
    this ?: BatchEvaluateForUserModelResponseProto.EvaluationResultEntry.defaultInstance

@Export
@JsName("orDefaultForEvaluateAndGetReportForUserModelRequestProto")
fun EvaluateAndGetReportForUserModelRequestProto?.orDefault(): EvaluateAndGetReportForUserModelRequestProto =
    this ?: EvaluateAndGetReportForUserModelRequestProto.defaultInstance

@Export
@JsName("orDefaultForEvaluateAndGetReportForUserModelRequestProtoBody")
fun EvaluateAndGetReportForUserModelRequestProto.Body?.orDefault(): EvaluateAndGetReportForUserModelRequestProto.Body =
    this ?: EvaluateAndGetReportForUserModelRequestProto.Body.defaultInstance

@Export
@JsName("orDefaultForEvaluateAndGetReportForUserModelResponseProto")
fun EvaluateAndGetReportForUserModelResponseProto?.orDefault(): EvaluateAndGetReportForUserModelResponseProto =
    this ?: EvaluateAndGetReportForUserModelResponseProto.defaultInstance

/* Decode and merge implementation functions */

internal fun BatchEvaluateForUserModelRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.usermodel.segments.BatchEvaluateForUserModelRequestProto {
    // Stays null if field 1 never appears, and the constructor then receives null.
    var body: com.solveren.contracts.android.usermodel.segments.BatchEvaluateForUserModelRequestProto.Body? = null

    // readMessage calls the lambda once for each field it reads, with the value already decoded;
    // field numbers not matched in the when are skipped here and come back in the returned
    // unknownFields.
    val unknownFields = u.readMessage(this) { fieldNo, _fieldValue ->
        when (fieldNo) {
            // A repeated field 1 overwrites the earlier value, so the last occurrence is kept.
            1 -> body = _fieldValue as com.solveren.contracts.android.usermodel.segments.BatchEvaluateForUserModelRequestProto.Body
        }

    }
    return com.solveren.contracts.android.usermodel.segments.BatchEvaluateForUserModelRequestProto(
        body,
        unknownFields
    )
}

/**
 * A null o, or one of another type, fails the as? cast and returns this unchanged. Otherwise the
 * result is a copy of o: when this has a body it is merged with o's body through plus, and when it
 * has none, o's body is taken.
 */
internal fun BatchEvaluateForUserModelRequestProto.protoMergeImpl(o: pbandk.Message?): com.solveren.contracts.android.usermodel.segments.BatchEvaluateForUserModelRequestProto = (o as? com.solveren.contracts.android.usermodel.segments.BatchEvaluateForUserModelRequestProto)?.copy(
    body = body?.plus(o.body) ?: o.body,
    unknownFields = unknownFields + o.unknownFields
) ?: this

internal fun BatchEvaluateForUserModelRequestProto.Body.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.usermodel.segments.BatchEvaluateForUserModelRequestProto.Body {
    var userModel: com.solveren.contracts.android.usermodel.UserModelProto? = null
    // The builder is created only when field 2 first appears; Builder.fixed turns it into the list
    // passed to the constructor, even when it is still null.
    var segmentIds: pbandk.ListWithSize.Builder<String>? = null
    val unknownFields = u.readMessage(this) { fieldNo, _fieldValue ->
        when (fieldNo) {
            1 -> userModel = _fieldValue as com.solveren.contracts.android.usermodel.UserModelProto
            // Each occurrence of field 2 delivers a Sequence of strings that is appended, so
            // occurrences build up in order: ["a"] and then ["b","c"] give [a, b, c].
            2 -> segmentIds = (segmentIds ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as Sequence<String> }
        }

    }
    return com.solveren.contracts.android.usermodel.segments.BatchEvaluateForUserModelRequestProto.Body(
        userModel,
        pbandk.ListWithSize.Builder.fixed(segmentIds),
        unknownFields
    )
}

/**
 * The lists are joined with this message's ids first, so [a] merged with [b] gives [a, b];
 * userModel merges the same way as body above.
 */
internal fun BatchEvaluateForUserModelRequestProto.Body.protoMergeImpl(o: pbandk.Message?): com.solveren.contracts.android.usermodel.segments.BatchEvaluateForUserModelRequestProto.Body = (o as? com.solveren.contracts.android.usermodel.segments.BatchEvaluateForUserModelRequestProto.Body)?.copy(
    userModel = userModel?.plus(o.userModel) ?: o.userModel,
    segmentIds = segmentIds + o.segmentIds,
    unknownFields = unknownFields + o.unknownFields
) ?: this

internal fun BatchEvaluateForUserModelResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.usermodel.segments.BatchEvaluateForUserModelResponseProto {
    // Map entries arrive as EvaluationResultEntry messages and are gathered in this builder, which
    // is created on the first occurrence of field 1.
    var evaluationResult: pbandk.MessageMap.Builder<String, Boolean>? = null
    val unknownFields = u.readMessage(this) { fieldNo, _fieldValue ->
        when (fieldNo) {
            // Each occurrence adds its entries to the builder without replacing earlier ones.
            1 -> evaluationResult = (evaluationResult ?: pbandk.MessageMap.Builder()).apply {
                this.entries += (_fieldValue as Sequence<com.solveren.contracts.android.usermodel.segments.BatchEvaluateForUserModelResponseProto.EvaluationResultEntry>)
            }
        }

    }
    return com.solveren.contracts.android.usermodel.segments.BatchEvaluateForUserModelResponseProto(
        pbandk.MessageMap.Builder.fixed(evaluationResult),
        unknownFields
    )
}

/**
 * The maps are combined with plus, so a key present in both takes o's value: {s1=true} merged with
 * {s1=false, s2=true} gives {s1=false, s2=true}.
 */
internal fun BatchEvaluateForUserModelResponseProto.protoMergeImpl(o: pbandk.Message?): com.solveren.contracts.android.usermodel.segments.BatchEvaluateForUserModelResponseProto = (o as? com.solveren.contracts.android.usermodel.segments.BatchEvaluateForUserModelResponseProto)?.copy(
    evaluationResult = evaluationResult + o.evaluationResult,
    unknownFields = unknownFields + o.unknownFields
) ?: this

internal fun BatchEvaluateForUserModelResponseProto.EvaluationResultEntry.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.usermodel.segments.BatchEvaluateForUserModelResponseProto.EvaluationResultEntry {
    // The key and value keep these starting values when the entry leaves out field 1 or 2.
    var key: String = ""
    var value: Boolean = false
    val unknownFields = u.readMessage(this) { fieldNo, _fieldValue ->
        when (fieldNo) {
            1 -> key = _fieldValue as String
            2 -> value = _fieldValue as Boolean
        }

    }
    return com.solveren.contracts.android.usermodel.segments.BatchEvaluateForUserModelResponseProto.EvaluationResultEntry(
        key,
        value,
        unknownFields
    )
}

/**
 * Only the unknown fields are combined; because the copy is made from o, o's key and value replace
 * this entry's.
 */
internal fun BatchEvaluateForUserModelResponseProto.EvaluationResultEntry.protoMergeImpl(o: pbandk.Message?): com.solveren.contracts.android.usermodel.segments.BatchEvaluateForUserModelResponseProto.EvaluationResultEntry = (o as? com.solveren.contracts.android.usermodel.segments.BatchEvaluateForUserModelResponseProto.EvaluationResultEntry)?.copy(
    unknownFields = unknownFields + o.unknownFields
) ?: this

internal fun EvaluateAndGetReportForUserModelRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.usermodel.segments.EvaluateAndGetReportForUserModelRequestProto {
    // Keeps its starting value unless field 1 is read; a later occurrence overwrites an earlier
    // one.
    var id: String = ""
    var body: com.solveren.contracts.android.usermodel.segments.EvaluateAndGetReportForUserModelRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { fieldNo, _fieldValue ->
        when (fieldNo) {
            1 -> id = _fieldValue as String
            2 -> body = _fieldValue as com.solveren.contracts.android.usermodel.segments.EvaluateAndGetReportForUserModelRequestProto.Body
        }

    }
    return com.solveren.contracts.android.usermodel.segments.EvaluateAndGetReportForUserModelRequestProto(
        id,
        body,
        unknownFields
    )
}

/**
 * id is not named in the copy, so the merged id is o's, while body is merged when this has one and
 * otherwise taken from o.
 */
internal fun EvaluateAndGetReportForUserModelRequestProto.protoMergeImpl(o: pbandk.Message?): com.solveren.contracts.android.usermodel.segments.EvaluateAndGetReportForUserModelRequestProto = (o as? com.solveren.contracts.android.usermodel.segments.EvaluateAndGetReportForUserModelRequestProto)?.copy(
    body = body?.plus(o.body) ?: o.body,
    unknownFields = unknownFields + o.unknownFields
) ?: this

internal fun EvaluateAndGetReportForUserModelRequestProto.Body.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.usermodel.segments.EvaluateAndGetReportForUserModelRequestProto.Body {
    // Field 1 is the only known field; any other field number ends up in unknownFields.
    var userModel: com.solveren.contracts.android.usermodel.UserModelProto? = null
    val unknownFields = u.readMessage(this) { fieldNo, _fieldValue ->
        when (fieldNo) {
            1 -> userModel = _fieldValue as com.solveren.contracts.android.usermodel.UserModelProto
        }

    }
    return com.solveren.contracts.android.usermodel.segments.EvaluateAndGetReportForUserModelRequestProto.Body(
        userModel,
        unknownFields
    )
}

/**
 * When both bodies have a userModel they are merged through plus; when only o has one, o's is
 * used.
 */
internal fun EvaluateAndGetReportForUserModelRequestProto.Body.protoMergeImpl(o: pbandk.Message?): com.solveren.contracts.android.usermodel.segments.EvaluateAndGetReportForUserModelRequestProto.Body = (o as? com.solveren.contracts.android.usermodel.segments.EvaluateAndGetReportForUserModelRequestProto.Body)?.copy(
    userModel = userModel?.plus(o.userModel) ?: o.userModel,
    unknownFields = unknownFields + o.unknownFields
) ?: this

internal fun EvaluateAndGetReportForUserModelResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.usermodel.segments.EvaluateAndGetReportForUserModelResponseProto {
    // Stays null when field 1 is absent from the input.
    var evaluationReport: com.solveren.contracts.android.usermodel.segments.UserModelSegmentEvaluationReportProto? = null

    val unknownFields = u.readMessage(this) { fieldNo, _fieldValue ->
        when (fieldNo) {
            1 -> evaluationReport = _fieldValue as com.solveren.contracts.android.usermodel.segments.UserModelSegmentEvaluationReportProto
        }

    }
    return com.solveren.contracts.android.usermodel.segments.EvaluateAndGetReportForUserModelResponseProto(
        evaluationReport,
        unknownFields
    )
}

/**
 * Merges the two reports through plus when this has one, and otherwise takes o's report, which may
 * itself be null.
 */
internal fun EvaluateAndGetReportForUserModelResponseProto.protoMergeImpl(o: pbandk.Message?): com.solveren.contracts.android.usermodel.segments.EvaluateAndGetReportForUserModelResponseProto = (o as? com.solveren.contracts.android.usermodel.segments.EvaluateAndGetReportForUserModelResponseProto)?.copy(
    evaluationReport = evaluationReport?.plus(o.evaluationReport) ?: o.evaluationReport,
    unknownFields = unknownFields + o.unknownFields
) ?: this
