/*
 * Reads and merges the protobuf form of a log entry and its four nested payload messages through
 * pbandk. Each decodeWithImpl gives the decoder a callback that stores each recognized field
 * number's value in a local nullable. It then builds one immutable message from those locals plus
 * the unknown fields that readMessage returns. Each protoMergeImpl overlays a second message of
 * the same type onto the receiver, and the log entry's merge goes down into its payload fields
 * through their plus. The orDefault extensions let callers turn a missing message into the type's
 * defaultInstance.
 */
package com.solveren.contracts.android.internal_projects.event

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Builds a LogEntryProto from the decoder's stream; any field absent from the input stays null in
 * the result.
 */
internal fun LogEntryProto.Companion.decodeWithImpl(decoder: MessageDecoder): LogEntryProto {
    var serverTimeMs: Long? = null
    var appName: String? = null
    var url: String? = null
    var userEmail: String? = null
    var actionType: LogEntryProto.ActionType? = null
    var wtfSearchRequest: LogEntryProto.WtfSearchRequestPayload? = null
    var wtfSearchFeedback: LogEntryProto.WtfSearchFeedbackPayload? = null
    var intranetSearch: LogEntryProto.IntranetSearchPayload? = null
    var intranetClick: LogEntryProto.IntranetClickPayload? = null
    // readMessage calls this lambda for each field it reads. A number seen twice overwrites the
    // earlier value, so the last occurrence wins. Numbers without a branch here, such as 8 through
    // 19, match no case and are not stored in any local. Each `as` cast throws ClassCastException
    // if the decoder yields a value of another type for that number.
    val unknownFields = decoder.readMessage(this) { num, value ->
        when (num) {
            1 -> serverTimeMs = value as Long
            2 -> appName = value as String
            3 -> url = value as String
            4 -> userEmail = value as String
            5 -> actionType = value as LogEntryProto.ActionType
            6 -> wtfSearchRequest = value as LogEntryProto.WtfSearchRequestPayload
            7 -> wtfSearchFeedback = value as LogEntryProto.WtfSearchFeedbackPayload
            20 -> intranetSearch = value as LogEntryProto.IntranetSearchPayload
            21 -> intranetClick = value as LogEntryProto.IntranetClickPayload
        }
    }
    // unknownFields is passed through exactly as readMessage returned it, next to the nine decoded
    // fields.
    return LogEntryProto(
        serverTimeMs = serverTimeMs,
        appName = appName,
        url = url,
        userEmail = userEmail,
        actionType = actionType,
        wtfSearchRequest = wtfSearchRequest,
        wtfSearchFeedback = wtfSearchFeedback,
        intranetSearch = intranetSearch,
        intranetClick = intranetClick,
        unknownFields = unknownFields
    )
}

@Export
@JsName("LogEntryProto.Companion.orDefault")
fun LogEntryProto?.orDefault(): LogEntryProto = this ?: LogEntryProto.defaultInstance

/**
 * Returns this unchanged when plus is null or not a LogEntryProto. Otherwise each scalar takes
 * plus's value when it is non-null and keeps the receiver's value when it is null. For example,
 * with appName "a" here and null in plus, the result keeps "a"; with "b" in plus, it gets "b".
 */
internal fun LogEntryProto.protoMergeImpl(plus: Message?): LogEntryProto = (plus as? LogEntryProto)?.let {
    // Nested payloads merge instead of being replaced. If the receiver has a payload, that
    // payload's plus is given plus's payload, which may be null. If the receiver has none, plus's
    // payload is taken as it is, so a payload set on either side is kept. Unknown fields from both
    // messages are combined, with the receiver's on the left of +.
    it.copy(
        serverTimeMs = (plus as LogEntryProto).serverTimeMs ?: serverTimeMs,
        appName = (plus as LogEntryProto).appName ?: appName,
        url = (plus as LogEntryProto).url ?: url,
        userEmail = (plus as LogEntryProto).userEmail ?: userEmail,
        actionType = (plus as LogEntryProto).actionType ?: actionType,
        wtfSearchRequest = wtfSearchRequest?.plus(plus.wtfSearchRequest) ?: plus.wtfSearchRequest,
        wtfSearchFeedback = wtfSearchFeedback?.plus(plus.wtfSearchFeedback) ?: plus.wtfSearchFeedback,
        intranetSearch = intranetSearch?.plus(plus.intranetSearch) ?: plus.intranetSearch,
        intranetClick = intranetClick?.plus(plus.intranetClick) ?: plus.intranetClick,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Applies the same null-to-defaultInstance fallback to each of the four payload types in turn,
 * each exported to JavaScript under its own name.
 */
@Export
@JsName("LogEntryProto.WtfSearchRequestPayload.Companion.orDefault")
fun LogEntryProto.WtfSearchRequestPayload?.orDefault(): LogEntryProto.WtfSearchRequestPayload =
    this ?: LogEntryProto.WtfSearchRequestPayload.defaultInstance

@Export
@JsName("LogEntryProto.WtfSearchFeedbackPayload.Companion.orDefault")
fun LogEntryProto.WtfSearchFeedbackPayload?.orDefault(): LogEntryProto.WtfSearchFeedbackPayload =
    this ?: LogEntryProto.WtfSearchFeedbackPayload.defaultInstance

@Export
@JsName("LogEntryProto.IntranetSearchPayload.Companion.orDefault")
fun LogEntryProto.IntranetSearchPayload?.orDefault(): LogEntryProto.IntranetSearchPayload =
    this ?: LogEntryProto.IntranetSearchPayload.defaultInstance

@Export
@JsName("LogEntryProto.IntranetClickPayload.Companion.orDefault")
fun LogEntryProto.IntranetClickPayload?.orDefault(): LogEntryProto.IntranetClickPayload =
    this ?: LogEntryProto.IntranetClickPayload.defaultInstance

/**
 * Uses the same overlay rule as the log entry merge for the query and both result counts: a
 * non-null value in plus wins, and a null keeps the receiver's value. A plus that is null or of
 * another type yields this.
 */
internal fun LogEntryProto.WtfSearchRequestPayload.protoMergeImpl(plus: Message?): LogEntryProto.WtfSearchRequestPayload = (plus as? LogEntryProto.WtfSearchRequestPayload)?.let {
    it.copy(
        query = (plus as LogEntryProto.WtfSearchRequestPayload).query ?: query,
        resultCountNoomers = plus.resultCountNoomers ?: resultCountNoomers,
        resultCountInfo = plus.resultCountInfo ?: resultCountInfo,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Reads fields 1 to 3 into the query and the two counts; the when ignores other numbers, and
 * absent fields stay null.
 */
internal fun LogEntryProto.WtfSearchRequestPayload.Companion.decodeWithImpl(decoder: MessageDecoder): LogEntryProto.WtfSearchRequestPayload {
    var query: String? = null
    var resultCountNoomers: Long? = null
    var resultCountInfo: Long? = null
    val unknownFields = decoder.readMessage(this) { num, value ->
        when (num) {
            1 -> query = value as String
            2 -> resultCountNoomers = value as Long
            3 -> resultCountInfo = value as Long
        }
    }
    return LogEntryProto.WtfSearchRequestPayload(
        query = query,
        resultCountNoomers = resultCountNoomers,
        resultCountInfo = resultCountInfo,
        unknownFields = unknownFields
    )
}

/**
 * Merges only score, taking plus's score when it is non-null and the receiver's otherwise. A score
 * of 0 in plus still replaces the receiver's score, because only null falls back.
 */
internal fun LogEntryProto.WtfSearchFeedbackPayload.protoMergeImpl(plus: Message?): LogEntryProto.WtfSearchFeedbackPayload = (plus as? LogEntryProto.WtfSearchFeedbackPayload)?.let {
    it.copy(
        score = (plus as LogEntryProto.WtfSearchFeedbackPayload).score ?: score,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Reads field 1 as score; if the field appears twice, the later Long overwrites the earlier one.
 */
internal fun LogEntryProto.WtfSearchFeedbackPayload.Companion.decodeWithImpl(decoder: MessageDecoder): LogEntryProto.WtfSearchFeedbackPayload {
    var score: Long? = null
    val unknownFields = decoder.readMessage(this) { num, value ->
        when (num) {
            1 -> score = value as Long
        }
    }
    return LogEntryProto.WtfSearchFeedbackPayload(
        score = score,
        unknownFields = unknownFields
    )
}

/**
 * Decodes the intranet search payload, whose source is cast from field 1 to IntranetSearchSource.
 * As elsewhere, a missing field leaves null.
 */
internal fun LogEntryProto.IntranetSearchPayload.Companion.decodeWithImpl(decoder: MessageDecoder): LogEntryProto.IntranetSearchPayload {
    var source: LogEntryProto.IntranetSearchSource? = null
    var query: String? = null
    var resultCountEntries: Long? = null
    var resultCountPinned: Long? = null
    val unknownFields = decoder.readMessage(this) { num, value ->
        when (num) {
            1 -> source = value as LogEntryProto.IntranetSearchSource
            2 -> query = value as String
            3 -> resultCountEntries = value as Long
            4 -> resultCountPinned = value as Long
        }
    }
    return LogEntryProto.IntranetSearchPayload(
        source = source,
        query = query,
        resultCountEntries = resultCountEntries,
        resultCountPinned = resultCountPinned,
        unknownFields = unknownFields
    )
}

/**
 * Overlays all four search fields from plus wherever plus holds a non-null value. For example, a
 * receiver with 10 entries and 2 pinned, merged with a plus holding null entries and 3 pinned,
 * gives 10 entries and 3 pinned.
 */
internal fun LogEntryProto.IntranetSearchPayload.protoMergeImpl(plus: Message?): LogEntryProto.IntranetSearchPayload = (plus as? LogEntryProto.IntranetSearchPayload)?.let {
    it.copy(
        source = (plus as LogEntryProto.IntranetSearchPayload).source ?: source,
        query = plus.query ?: query,
        resultCountEntries = plus.resultCountEntries ?: resultCountEntries,
        resultCountPinned = plus.resultCountPinned ?: resultCountPinned,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Decodes a click payload from two number ranges: 1 to 4 for the referrer fields and 10 to 13 for
 * the linked content. Numbers 5 to 9 have no branch and are not stored in any local.
 */
internal fun LogEntryProto.IntranetClickPayload.Companion.decodeWithImpl(decoder: MessageDecoder): LogEntryProto.IntranetClickPayload {
    var referrerInternalId: Long? = null
    var referrerExternalId: String? = null
    var referrerContentName: String? = null
    var referrerUrl: String? = null
    var linkedContentUrl: String? = null
    var linkedContentText: String? = null
    var linkedContentInternalId: Long? = null
    var linkedContentExternalId: String? = null
    val unknownFields = decoder.readMessage(this) { num, value ->
        when (num) {
            1 -> referrerInternalId = value as Long
            2 -> referrerExternalId = value as String
            3 -> referrerContentName = value as String
            4 -> referrerUrl = value as String
            10 -> linkedContentUrl = value as String
            11 -> linkedContentText = value as String
            12 -> linkedContentInternalId = value as Long
            13 -> linkedContentExternalId = value as String
        }
    }
    return LogEntryProto.IntranetClickPayload(
        referrerInternalId = referrerInternalId,
        referrerExternalId = referrerExternalId,
        referrerContentName = referrerContentName,
        referrerUrl = referrerUrl,
        linkedContentUrl = linkedContentUrl,
        linkedContentText = linkedContentText,
        linkedContentInternalId = linkedContentInternalId,
        linkedContentExternalId = linkedContentExternalId,
        unknownFields = unknownFields
    )
}

/**
 * Overlays all eight click fields field by field with the same non-null-wins rule. Because every
 * field is assigned, starting the copy from plus rather than from this does not change the result.
 */
internal fun LogEntryProto.IntranetClickPayload.protoMergeImpl(plus: Message?): LogEntryProto.IntranetClickPayload = (plus as? LogEntryProto.IntranetClickPayload)?.let {
    it.copy(
        referrerInternalId = (plus as LogEntryProto.IntranetClickPayload).referrerInternalId ?: referrerInternalId,
        referrerExternalId = plus.referrerExternalId ?: referrerExternalId,
        referrerContentName = plus.referrerContentName ?: referrerContentName,
        referrerUrl = plus.referrerUrl ?: referrerUrl,
        linkedContentUrl = plus.linkedContentUrl ?: linkedContentUrl,
        linkedContentText = plus.linkedContentText ?: linkedContentText,
        linkedContentInternalId = plus.linkedContentInternalId ?: linkedContentInternalId,
        linkedContentExternalId = plus.linkedContentExternalId ?: linkedContentExternalId,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
