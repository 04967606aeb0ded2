/*
 * Decodes and merges three protobuf messages on the pbandk runtime: an enum holder with no fields,
 * a plan-check record, and an extended record that adds a snapshot date and two engagement scores.
 * Each decodeWithImpl keeps one nullable local per field, lets MessageDecoder.readMessage call
 * back once per field it reads, assigns by field number, then builds the message from those locals
 * and the unknown fields readMessage returns. Each protoMergeImpl folds a second message of the
 * same type into the receiver. The orDefault extensions turn a null reference into the type's
 * shared default instance.
 */
package com.solveren.contracts.android.events.backend.sos

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * The callback ignores every field, so the decoded message holds only the unknown fields that
 * readMessage returns.
 */
internal fun PlanCheckedEnumsProto.Companion.decodeWithImpl(u: MessageDecoder): PlanCheckedEnumsProto {
    return PlanCheckedEnumsProto(u.readMessage(this) { _, _ -> })
}

/**
 * Each orDefault gets its own JsName because the three extensions share one Kotlin name but need
 * distinct names when exported to JavaScript.
 */
@Export
@JsName("PlanCheckedEnumsProto_orDefault")
fun PlanCheckedEnumsProto?.orDefault(): PlanCheckedEnumsProto = this ?: PlanCheckedEnumsProto.defaultInstance

/**
 * Only unknown fields are combined, since this message declares nothing else; a null or
 * differently typed argument returns the receiver as is.
 */
internal fun PlanCheckedEnumsProto.protoMergeImpl(plus: Message?): PlanCheckedEnumsProto =
    (plus as? PlanCheckedEnumsProto)?.let {
        copy(
            unknownFields = unknownFields + (plus as? PlanCheckedEnumsProto)!!.unknownFields
        )
    } ?: this

@Export
@JsName("SosPlanCheckedProto_orDefault")
fun SosPlanCheckedProto?.orDefault(): SosPlanCheckedProto = this ?: SosPlanCheckedProto.defaultInstance

/**
 * A field missing from the input leaves its local null. Each callback overwrites its local, so if
 * a scalar field number appears twice, the last value read is kept.
 */
internal fun SosPlanCheckedProto.Companion.decodeWithImpl(u: MessageDecoder): SosPlanCheckedProto {
    var accessCode: String? = null
    var dateToCheck: CivilDateProto? = null
    var timeChecked: Timestamp? = null
    var sosChannel: PlanCheckedEnumsProto.Channel? = null
    var sosTrigger: PlanCheckedEnumsProto.Trigger? = null
    var sosResult: PlanCheckedEnumsProto.Result? = null

    return SosPlanCheckedProto(
        unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
            when (fieldNumber) {
                1 -> accessCode = fieldValue as String
                2 -> dateToCheck = fieldValue as CivilDateProto
                3 -> timeChecked = fieldValue as Timestamp
                4 -> sosChannel = fieldValue as PlanCheckedEnumsProto.Channel
                5 -> sosTrigger = fieldValue as PlanCheckedEnumsProto.Trigger
                6 -> sosResult = fieldValue as PlanCheckedEnumsProto.Result
            }
        },
        accessCode = accessCode,
        dateToCheck = dateToCheck,
        timeChecked = timeChecked,
        sosChannel = sosChannel,
        sosTrigger = sosTrigger,
        sosResult = sosResult
    )
}

@Export
@JsName("ExperimentalSosEngagementPlanCheckedProto_orDefault")
fun ExperimentalSosEngagementPlanCheckedProto?.orDefault():
    ExperimentalSosEngagementPlanCheckedProto = this ?: ExperimentalSosEngagementPlanCheckedProto.defaultInstance

/**
 * Nested message fields merge through their own plus when the receiver has a value; otherwise the
 * argument's value is taken. Scalar and enum fields take the argument's value when it is non-null.
 * For example, receiver accessCode "A" merged with null keeps "A", and merged with "B" gives "B".
 */
internal fun SosPlanCheckedProto.protoMergeImpl(plus: Message?): SosPlanCheckedProto =
    (plus as? SosPlanCheckedProto)?.let {
        copy(
            dateToCheck = dateToCheck?.let { it.plus(plus.dateToCheck) } ?: plus.dateToCheck,
            timeChecked = timeChecked?.let { it.plus(plus.timeChecked) } ?: plus.timeChecked,
            accessCode = plus.accessCode ?: accessCode,
            sosChannel = plus.sosChannel ?: sosChannel,
            sosTrigger = plus.sosTrigger ?: sosTrigger,
            sosResult = plus.sosResult ?: sosResult,
            unknownFields = unknownFields + (plus as? SosPlanCheckedProto)!!.unknownFields
        )
    } ?: this

/**
 * Reads fields 1 to 6 exactly as SosPlanCheckedProto does, then adds fields 7 to 9.
 */
internal fun ExperimentalSosEngagementPlanCheckedProto.Companion.decodeWithImpl(u: MessageDecoder): ExperimentalSosEngagementPlanCheckedProto {
    var accessCode: String? = null
    var dateToCheck: CivilDateProto? = null
    var timeChecked: Timestamp? = null
    var sosChannel: PlanCheckedEnumsProto.Channel? = null
    var sosTrigger: PlanCheckedEnumsProto.Trigger? = null
    var sosResult: PlanCheckedEnumsProto.Result? = null
    var dataSnapshotDate: CivilDateProto? = null
    var previousEngagementScore: Double? = null
    var currentEngagementScore: Double? = null

    return ExperimentalSosEngagementPlanCheckedProto(
        unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
            when (fieldNumber) {
                1 -> accessCode = fieldValue as String
                2 -> dateToCheck = fieldValue as CivilDateProto
                3 -> timeChecked = fieldValue as Timestamp
                4 -> sosChannel = fieldValue as PlanCheckedEnumsProto.Channel
                5 -> sosTrigger = fieldValue as PlanCheckedEnumsProto.Trigger
                6 -> sosResult = fieldValue as PlanCheckedEnumsProto.Result
                7 -> dataSnapshotDate = fieldValue as CivilDateProto
                8 -> previousEngagementScore = fieldValue as Double
                9 -> currentEngagementScore = fieldValue as Double
            }
        },
        accessCode = accessCode,
        dateToCheck = dateToCheck,
        timeChecked = timeChecked,
        sosChannel = sosChannel,
        sosTrigger = sosTrigger,
        sosResult = sosResult,
        dataSnapshotDate = dataSnapshotDate,
        previousEngagementScore = previousEngagementScore,
        currentEngagementScore = currentEngagementScore
    )
}

/**
 * Uses the same rules as the SosPlanCheckedProto merge, and dataSnapshotDate merges as a nested
 * message. The scores are plain replacements: a receiver previousEngagementScore of 0.4 stays 0.4
 * against null and becomes 0.7 against 0.7.
 */
internal fun ExperimentalSosEngagementPlanCheckedProto.protoMergeImpl(plus: Message?): ExperimentalSosEngagementPlanCheckedProto =
    (plus as? ExperimentalSosEngagementPlanCheckedProto)?.let {
        copy(
            dateToCheck = dateToCheck?.let { it.plus(plus.dateToCheck) } ?: plus.dateToCheck,
            timeChecked = timeChecked?.let { it.plus(plus.timeChecked) } ?: plus.timeChecked,
            dataSnapshotDate = dataSnapshotDate?.let { it.plus(plus.dataSnapshotDate) } ?: plus.dataSnapshotDate,
            accessCode = plus.accessCode ?: accessCode,
            sosChannel = plus.sosChannel ?: sosChannel,
            sosTrigger = plus.sosTrigger ?: sosTrigger,
            sosResult = plus.sosResult ?: sosResult,
            previousEngagementScore = plus.previousEngagementScore ?: previousEngagementScore,
            currentEngagementScore = plus.currentEngagementScore ?: currentEngagementScore,
            unknownFields = unknownFields + (plus as? ExperimentalSosEngagementPlanCheckedProto)!!.unknownFields
        )
    } ?: this
