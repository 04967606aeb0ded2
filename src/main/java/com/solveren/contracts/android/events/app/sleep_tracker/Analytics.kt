/*
 * Decodes and merges two sleep-tracker analytics messages, SleepLogDoneTappedProto and
 * SleepSummaryViewedProto. Each decoder starts from defaults and assigns values by field number
 * inside readMessage, then builds the message from the collected locals. The merge functions copy
 * the incoming message, combine nested messages and lists with this one, and keep plain strings
 * and numbers from the incoming side.
 */
package com.solveren.contracts.android.events.app.sleep_tracker

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * Scalar fields keep the last value read, and unrecognised field numbers are kept in
 * unknownFields.
 */
internal fun SleepLogDoneTappedProto.Companion.decodeWithImpl(u: MessageDecoder): SleepLogDoneTappedProto {
    var recordDate: CivilDateProto? = null
    var id: String = ""
    var sleepStartTime: Timestamp? = null
    var sleepEndTime: Timestamp? = null
    var note: String = ""
    var sleepContributingFactors: ListWithSize.Builder<String>? = null
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when(_fieldNumber) {
            1 -> recordDate = _fieldValue as CivilDateProto
            2 -> id = _fieldValue as String
            3 -> sleepStartTime = _fieldValue as Timestamp
            4 -> sleepEndTime = _fieldValue as Timestamp
            5 -> note = _fieldValue as String
            // The list is built lazily and grows across repeated occurrences of field 6. Two
            // chunks of two names each give four entries, in the order they were read.
            6 -> sleepContributingFactors = (sleepContributingFactors ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<String> }
        }
    }
    // The builder may still be null when field 6 never appeared. The fixed call turns it into the
    // list the constructor expects.
    return SleepLogDoneTappedProto(recordDate, id, sleepStartTime, sleepEndTime, note, ListWithSize.Builder.fixed(sleepContributingFactors), unknownFields)
}

@Export @JsName(name = "orDefaultSleepLogDoneTappedProto") fun SleepLogDoneTappedProto?.orDefault (): SleepLogDoneTappedProto = this ?: SleepLogDoneTappedProto.defaultInstance

/**
 * A null plus or one of another type leaves this as it is. Otherwise id and note come from plus,
 * even when they are empty.
 */
internal fun SleepLogDoneTappedProto.protoMergeImpl(plus: Message?): SleepLogDoneTappedProto = (plus as? SleepLogDoneTappedProto)?.let {
    it.copy(
        recordDate = recordDate?.plus(it.recordDate) ?: it.recordDate,
        sleepStartTime = sleepStartTime?.plus(it.sleepStartTime) ?: it.sleepStartTime,
        sleepEndTime = sleepEndTime?.plus(it.sleepEndTime) ?: it.sleepEndTime,
        sleepContributingFactors = sleepContributingFactors + it.sleepContributingFactors,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Score defaults to 0f and the strings to empty when their fields are absent.
 */
internal fun SleepSummaryViewedProto.Companion.decodeWithImpl(u: MessageDecoder): SleepSummaryViewedProto {
    var appDate: CivilDateProto? = null
    var score: Float = 0f
    var id: String = ""
    var note: String = ""
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when(_fieldNumber) {
            1 -> appDate = _fieldValue as CivilDateProto
            2 -> score = _fieldValue as Float
            3 -> id = _fieldValue as String
            4 -> note = _fieldValue as String
        }
    }
    return SleepSummaryViewedProto(appDate, score, id, note, unknownFields)
}

@Export @JsName(name = "orDefaultSleepSummaryViewedProto") fun SleepSummaryViewedProto?.orDefault (): SleepSummaryViewedProto = this ?: SleepSummaryViewedProto.defaultInstance

/**
 * Only appDate and unknownFields are combined. Score, id and note are copied from plus.
 */
internal fun SleepSummaryViewedProto.protoMergeImpl(plus: Message?): SleepSummaryViewedProto = (plus as? SleepSummaryViewedProto)?.let {
    it.copy(
        appDate = appDate?.plus(it.appDate) ?: it.appDate,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
