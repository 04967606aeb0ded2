/*
 * Decodes, merges and null-defaults DataConsistencyViolationPayloadProto and its nested
 * DiscrepancyDetail. Each decodeWithImpl starts every field at an empty default. The decoder's
 * readMessage callback then overwrites or appends values by field number. Finally the immutable
 * message is built together with the unknown fields that readMessage returns. When two payloads
 * merge, description keeps this message's value only if the other message's description is null.
 */
package com.solveren.contracts.android.logging

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

@Suppress("RemoveRedundantBackticks")
internal fun DataConsistencyViolationPayloadProto.Companion.decodeWithImpl(u: MessageDecoder): DataConsistencyViolationPayloadProto {
    // Strings begin empty, so an absent field decodes as empty; description starts null to mark it
    // absent, which the merge depends on.
    var viewName = ""
    var gridRunId = ""
    var discrepancyDetails: ListWithSize.Builder<DataConsistencyViolationPayloadProto.DiscrepancyDetail>? = null
    var description: String? = null
    // Field numbers other than 1 to 4 fall through the when and reach the message only through the
    // map that readMessage returns.
    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when(fieldNumber) {
            1 -> viewName = _fieldValue as String
            2 -> gridRunId = _fieldValue as String
            // Field 3 may appear many times and each occurrence's sequence is appended, so two
            // occurrences of two details each yield four details in arrival order; the builder is
            // created only on the first occurrence.
            3 -> discrepancyDetails = (discrepancyDetails ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<DataConsistencyViolationPayloadProto.DiscrepancyDetail> }
            4 -> description = _fieldValue as String
        }
    }

    return DataConsistencyViolationPayloadProto(viewName, gridRunId, ListWithSize.Builder.fixed(discrepancyDetails), description, unknownFields)
}

@JsName("orDefaultDataConsistencyViolationPayloadProto")
@Suppress("UNUSED")
@Export
inline fun DataConsistencyViolationPayloadProto?.orDefault(): DataConsistencyViolationPayloadProto = this ?: DataConsistencyViolationPayloadProto.defaultInstance

// Fields 1 and 2 are taken from the other message; repeated details and unknown fields are concatenated.
internal fun DataConsistencyViolationPayloadProto.protoMergeImpl(plus: Message?): DataConsistencyViolationPayloadProto = (plus as? DataConsistencyViolationPayloadProto)?.let { o ->
    o.copy(
        discrepancyDetails = discrepancyDetails + o.discrepancyDetails,
        description = o.description ?: description,
        unknownFields = unknownFields + o.unknownFields
    )
} ?: this

@JsName("orDefaultDataConsistencyViolationPayloadProto_DiscrepancyDetail")
@Suppress("UNUSED")
@Export
inline fun DataConsistencyViolationPayloadProto.DiscrepancyDetail?.orDefault(): DataConsistencyViolationPayloadProto.DiscrepancyDetail = this ?: DataConsistencyViolationPayloadProto.DiscrepancyDetail.defaultInstance

/**
 * Every declared field is taken from plus through copy, and only the two unknown-field maps are
 * joined.
 */
internal fun DataConsistencyViolationPayloadProto.DiscrepancyDetail.protoMergeImpl(plus: Message?): DataConsistencyViolationPayloadProto.DiscrepancyDetail = (plus as? DataConsistencyViolationPayloadProto.DiscrepancyDetail)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Suppress("RemoveRedundantBackticks")
internal fun DataConsistencyViolationPayloadProto.DiscrepancyDetail.Companion.decodeWithImpl(u: MessageDecoder): DataConsistencyViolationPayloadProto.DiscrepancyDetail {
    var entity = ""
    var field = ""
    var expected = ""
    var actual = ""
    var docId = ""
    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when(fieldNumber) {
            1 -> entity = _fieldValue as String
            2 -> field = _fieldValue as String
            3 -> expected = _fieldValue as String
            4 -> actual = _fieldValue as String
            5 -> docId = _fieldValue as String
        }
    }

    return DataConsistencyViolationPayloadProto.DiscrepancyDetail(entity, field, expected, actual, docId, unknownFields)
}
