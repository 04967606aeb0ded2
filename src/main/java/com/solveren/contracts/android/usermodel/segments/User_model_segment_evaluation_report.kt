/*
 * Decodes, merges and defaults the pbandk protobuf messages of a segment evaluation report. The
 * report holds whether the user is in the segment, an optional reason and a tree of predicate
 * evaluation reports. Each decoder collects field values by field number into local variables and
 * then builds the immutable message, keeping the unrecognized fields. Each merge copies the
 * incoming message and carries some of the receiver's data into that copy. A second-order report
 * holds a list of nested predicate reports, so decoding and merging recurse through that tree.
 */
package com.solveren.contracts.android.usermodel.segments

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * A null receiver yields the shared default instance, so callers can read fields without null
 * checks.
 */
@Export
@JsName("orDefaultForUserModelSegmentEvaluationReportProto")
public fun UserModelSegmentEvaluationReportProto?.orDefault(): UserModelSegmentEvaluationReportProto = this ?: UserModelSegmentEvaluationReportProto.defaultInstance

/**
 * If plus is null or a different message type, the safe cast fails and the receiver is returned
 * unchanged. Otherwise the copy starts from the incoming message, so isInSegment, which is not
 * listed, always takes the incoming value.
 */
internal fun UserModelSegmentEvaluationReportProto.protoMergeImpl(plus: Message?): UserModelSegmentEvaluationReportProto = (plus as? UserModelSegmentEvaluationReportProto)?.let {
    it.copy(
        predicateEvaluationReport = predicateEvaluationReport?.plus(it.predicateEvaluationReport) ?: it.predicateEvaluationReport,
        reason = it.reason ?: reason,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * The unchecked casts rely on the decoder handing back values whose types match each field's
 * declared type.
 */
@Suppress("UNCHECKED_CAST")
internal fun UserModelSegmentEvaluationReportProto.Companion.decodeWithImpl(u: MessageDecoder): UserModelSegmentEvaluationReportProto {
    // These start at proto3 defaults, so a field that is absent from the input decodes as false or
    // null.
    var isInSegment = false
    var predicateEvaluationReport: UserModelSegmentEvaluationReportProto.UserModelPredicateEvaluationReport? = null
    var reason: String? = null

    // readMessage calls the lambda once for each field it reads. Field numbers the when does not
    // match are returned as unknownFields. If a scalar field appears more than once, the last
    // value read overwrites the earlier ones.
    val unknownFields = u.readMessage(this) { fieldNum, fieldValue ->
        when (fieldNum) {
            1 -> isInSegment = fieldValue as Boolean
            2 -> reason = fieldValue as String
            3 -> predicateEvaluationReport = fieldValue as UserModelSegmentEvaluationReportProto.UserModelPredicateEvaluationReport
        }
    }
    // The arguments are positional, so their order must match the constructor's parameter order.
    return UserModelSegmentEvaluationReportProto(isInSegment, predicateEvaluationReport, reason, unknownFields)
}

@Export
@JsName("orDefaultForUserModelSegmentEvaluationReportProtoUserModelPredicateEvaluationReport")
public fun UserModelSegmentEvaluationReportProto.UserModelPredicateEvaluationReport?.orDefault(): UserModelSegmentEvaluationReportProto.UserModelPredicateEvaluationReport = this ?: UserModelSegmentEvaluationReportProto.UserModelPredicateEvaluationReport.defaultInstance

/**
 * The result starts from the incoming message. Only the oneof report and the unknown fields take
 * any data from the receiver.
 */
internal fun UserModelSegmentEvaluationReportProto.UserModelPredicateEvaluationReport.protoMergeImpl(plus: Message?): UserModelSegmentEvaluationReportProto.UserModelPredicateEvaluationReport = (plus as? UserModelSegmentEvaluationReportProto.UserModelPredicateEvaluationReport)?.let {
    it.copy(
        // Same-kind reports are merged; otherwise the other report wins when it is set
        report = when {
            // Example: two first-order reports are combined with plus into one FirstOrderReport,
            // and the incoming report's scalar fields win, as the merge at 80 shows.
            report is UserModelSegmentEvaluationReportProto.UserModelPredicateEvaluationReport.Report.FirstOrderReport && it.report is UserModelSegmentEvaluationReportProto.UserModelPredicateEvaluationReport.Report.FirstOrderReport ->
                UserModelSegmentEvaluationReportProto.UserModelPredicateEvaluationReport.Report.FirstOrderReport(
                    (report as UserModelSegmentEvaluationReportProto.UserModelPredicateEvaluationReport.Report.FirstOrderReport).value +
                        (it.report as UserModelSegmentEvaluationReportProto.UserModelPredicateEvaluationReport.Report.FirstOrderReport).value
                )
            // Two second-order reports are combined with plus, which concatenates their nested
            // report lists.
            report is UserModelSegmentEvaluationReportProto.UserModelPredicateEvaluationReport.Report.SecondOrderReport && it.report is UserModelSegmentEvaluationReportProto.UserModelPredicateEvaluationReport.Report.SecondOrderReport ->
                UserModelSegmentEvaluationReportProto.UserModelPredicateEvaluationReport.Report.SecondOrderReport(
                    (report as UserModelSegmentEvaluationReportProto.UserModelPredicateEvaluationReport.Report.SecondOrderReport).value +
                        (it.report as UserModelSegmentEvaluationReportProto.UserModelPredicateEvaluationReport.Report.SecondOrderReport).value
                )
            else ->
                it.report ?: report
        },
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * The report oneof stays null when neither field 1 nor field 2 is present.
 */
@Suppress("UNCHECKED_CAST")
internal fun UserModelSegmentEvaluationReportProto.UserModelPredicateEvaluationReport.Companion.decodeWithImpl(u: MessageDecoder): UserModelSegmentEvaluationReportProto.UserModelPredicateEvaluationReport {
    var report: UserModelSegmentEvaluationReportProto.UserModelPredicateEvaluationReport.Report<*>? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldValue ->
        when (fieldNum) {
            // Fields 1 and 2 both assign the same oneof variable. If both appear in the input, the
            // one read last wins.
            1 -> report = UserModelSegmentEvaluationReportProto.UserModelPredicateEvaluationReport.Report.FirstOrderReport(fieldValue as UserModelSegmentEvaluationReportProto.UserModelPredicateEvaluationReport.FirstOrderPredicateEvaluationReport)
            2 -> report = UserModelSegmentEvaluationReportProto.UserModelPredicateEvaluationReport.Report.SecondOrderReport(fieldValue as UserModelSegmentEvaluationReportProto.UserModelPredicateEvaluationReport.SecondOrderPredicateEvaluationReport)
        }
    }
    // Unknown fields are passed along so that re-encoding keeps the data this decoder did not
    // recognize.
    return UserModelSegmentEvaluationReportProto.UserModelPredicateEvaluationReport(report, unknownFields)
}

@Export
@JsName("orDefaultForUserModelSegmentEvaluationReportProtoUserModelPredicateEvaluationReportFirstOrderPredicateEvaluationReport")
public fun UserModelSegmentEvaluationReportProto.UserModelPredicateEvaluationReport.FirstOrderPredicateEvaluationReport?.orDefault(): UserModelSegmentEvaluationReportProto.UserModelPredicateEvaluationReport.FirstOrderPredicateEvaluationReport = this ?: UserModelSegmentEvaluationReportProto.UserModelPredicateEvaluationReport.FirstOrderPredicateEvaluationReport.defaultInstance

/**
 * Only the unknown fields are combined here. Every declared field, including matched, comes from
 * the incoming report.
 */
internal fun UserModelSegmentEvaluationReportProto.UserModelPredicateEvaluationReport.FirstOrderPredicateEvaluationReport.protoMergeImpl(plus: Message?): UserModelSegmentEvaluationReportProto.UserModelPredicateEvaluationReport.FirstOrderPredicateEvaluationReport = (plus as? UserModelSegmentEvaluationReportProto.UserModelPredicateEvaluationReport.FirstOrderPredicateEvaluationReport)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun UserModelSegmentEvaluationReportProto.UserModelPredicateEvaluationReport.FirstOrderPredicateEvaluationReport.Companion.decodeWithImpl(u: MessageDecoder): UserModelSegmentEvaluationReportProto.UserModelPredicateEvaluationReport.FirstOrderPredicateEvaluationReport {
    // The operator defaults to the enum entry for wire value 0, which is what an absent proto3
    // enum field decodes to.
    var firstOrderOperator: UserModelPredicateProto.FirstOrderPredicate.FirstOrderOperator.Value = UserModelPredicateProto.FirstOrderPredicate.FirstOrderOperator.Value.fromValue(0)
    // Absent string fields decode as empty strings, never null, so an empty value cannot be told
    // apart from a missing one.
    var leftOperand = ""
    var rightOperand = ""
    var errorMessage = ""
    var value = ""
    var result = ""
    var matched = false

    val unknownFields = u.readMessage(this) { fieldNum, fieldValue ->
        when (fieldNum) {
            1 -> firstOrderOperator = fieldValue as UserModelPredicateProto.FirstOrderPredicate.FirstOrderOperator.Value
            2 -> leftOperand = fieldValue as String
            3 -> rightOperand = fieldValue as String
            4 -> errorMessage = fieldValue as String
            5 -> value = fieldValue as String
            6 -> result = fieldValue as String
            // matched stays false unless field 7 is present and true.
            7 -> matched = fieldValue as Boolean
        }
    }
    return UserModelSegmentEvaluationReportProto.UserModelPredicateEvaluationReport.FirstOrderPredicateEvaluationReport(firstOrderOperator, leftOperand, rightOperand, errorMessage, value, result, matched, unknownFields)
}

@Export
@JsName("orDefaultForUserModelSegmentEvaluationReportProtoUserModelPredicateEvaluationReportSecondOrderPredicateEvaluationReport")
public fun UserModelSegmentEvaluationReportProto.UserModelPredicateEvaluationReport.SecondOrderPredicateEvaluationReport?.orDefault(): UserModelSegmentEvaluationReportProto.UserModelPredicateEvaluationReport.SecondOrderPredicateEvaluationReport = this ?: UserModelSegmentEvaluationReportProto.UserModelPredicateEvaluationReport.SecondOrderPredicateEvaluationReport.defaultInstance

/**
 * The operator and matched come from the incoming report. Only the nested reports and unknown
 * fields are combined.
 */
internal fun UserModelSegmentEvaluationReportProto.UserModelPredicateEvaluationReport.SecondOrderPredicateEvaluationReport.protoMergeImpl(plus: Message?): UserModelSegmentEvaluationReportProto.UserModelPredicateEvaluationReport.SecondOrderPredicateEvaluationReport = (plus as? UserModelSegmentEvaluationReportProto.UserModelPredicateEvaluationReport.SecondOrderPredicateEvaluationReport)?.let {
    it.copy(
        nestedReport = nestedReport + it.nestedReport,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun UserModelSegmentEvaluationReportProto.UserModelPredicateEvaluationReport.SecondOrderPredicateEvaluationReport.Companion.decodeWithImpl(u: MessageDecoder): UserModelSegmentEvaluationReportProto.UserModelPredicateEvaluationReport.SecondOrderPredicateEvaluationReport {
    var operator: UserModelPredicateProto.SecondOrderPredicate.SecondOrderOperator.Value = UserModelPredicateProto.SecondOrderPredicate.SecondOrderOperator.Value.fromValue(0)
    // The builder is created lazily on the first field-2 value, so a message with no nested
    // reports never allocates one.
    var nestedReport: ListWithSize.Builder<UserModelSegmentEvaluationReportProto.UserModelPredicateEvaluationReport>? = null
    var matched = false

    val unknownFields = u.readMessage(this) { fieldNum, fieldValue ->
        when (fieldNum) {
            1 -> operator = fieldValue as UserModelPredicateProto.SecondOrderPredicate.SecondOrderOperator.Value
            // The decoder delivers repeated entries as a Sequence, and the field can occur several
            // times in the input. Each chunk is appended, so the entries build up in the order
            // they were read.
            2 -> nestedReport = (nestedReport ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<UserModelSegmentEvaluationReportProto.UserModelPredicateEvaluationReport> }
            // As in the first-order report, matched decodes as false when field 3 is absent.
            3 -> matched = fieldValue as Boolean
        }
    }
    // fixed turns the accumulated builder into the list stored on the immutable message.
    return UserModelSegmentEvaluationReportProto.UserModelPredicateEvaluationReport.SecondOrderPredicateEvaluationReport(operator, ListWithSize.Builder.fixed(nestedReport), matched, unknownFields)
}
