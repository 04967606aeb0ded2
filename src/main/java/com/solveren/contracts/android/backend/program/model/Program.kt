/*
 * Decodes and merges ProgramProto wire messages and their nested State, Enrollment,
 * ProgramSwitchReason and ProgramSwitch messages, and gives null-safe default accessors for them.
 * Each decodeWithImpl collects field values into local variables while the MessageDecoder walks
 * the wire fields, then builds the immutable message once reading ends, keeping unrecognized
 * fields in unknownFields. Each protoMergeImpl overlays a second message onto the receiver:
 * repeated fields are concatenated, nested Timestamps are merged, and string and enum fields take
 * the incoming value when it is non-null. A merge argument of another type, or null, returns the
 * receiver unchanged.
 */
package com.solveren.contracts.android.backend.program.model

import com.solveren.contracts.android.backend.enrollment.deployments.BusinessTypeProto
import com.solveren.contracts.android.backend.enrollment.model.WinbackUserStatusEnumProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * Lets callers, including JavaScript callers through the exported name, read fields without null
 * checks; a null receiver yields ProgramProto.defaultInstance.
 */
@Export
@JsName("orDefaultForProgramProto")
public fun ProgramProto?.orDefault(): ProgramProto = this ?: ProgramProto.defaultInstance

/**
 * Copies from plus, so any field not listed comes from the incoming message. Example: receiver
 * coursePacks [a] and plus [b] give [a, b], with the receiver's elements first; receiver uuid "x"
 * and plus uuid null keep "x". With no receiver timeStarted, the incoming one is taken as is.
 */
internal fun ProgramProto.protoMergeImpl(plus: Message?): ProgramProto = (plus as? ProgramProto)?.let {
    it.copy(
        coursePacks = coursePacks + it.coursePacks,
        timeStarted = if (timeStarted != null) timeStarted.plus(it.timeStarted) else it.timeStarted,
        programEnrollments = programEnrollments + it.programEnrollments,
        programSwitches = programSwitches + it.programSwitches,
        uuid = if (it.uuid != null) it.uuid else this.uuid,
        programConfigurationSlug =
        if (it.programConfigurationSlug != null) it.programConfigurationSlug else this.programConfigurationSlug,
        state = if (it.state != null) it.state else this.state,
        businessType = if (it.businessType != null) it.businessType else this.businessType,
        winbackUserStatus = if (it.winbackUserStatus != null) it.winbackUserStatus else this.winbackUserStatus,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun ProgramProto.Companion.decodeWithImpl(u: MessageDecoder): ProgramProto {
    // Every field starts null, so a field absent from the wire stays null in the built message;
    // repeated builders are created only when their field first appears.
    var coursePacks: ListWithSize.Builder<CoursePackProto>? = null
    var timeStarted: Timestamp? = null
    var programEnrollments: ListWithSize.Builder<ProgramProto.Enrollment>? = null
    var programSwitches: ListWithSize.Builder<ProgramProto.ProgramSwitch>? = null
    var uuid: String? = null
    var programConfigurationSlug: String? = null
    var state: ProgramProto.State.Value? = null
    var businessType: BusinessTypeProto.Value? = null
    var winbackUserStatus: WinbackUserStatusEnumProto.Value? = null
    // Repeated fields may arrive in several chunks, so they are accumulated into builders
    val unknownFields = u.readMessage(this) { _fieldNumber: Int, _fieldValue: Any ->
        when (_fieldNumber) {
            // A scalar field seen more than once is overwritten, so its last occurrence on the
            // wire wins.
            1 -> uuid = _fieldValue as String
            2 -> programConfigurationSlug = _fieldValue as String
            3 -> state = _fieldValue as ProgramProto.State.Value
            // Appending to the existing builder keeps elements from earlier chunks in wire order.
            4 -> coursePacks = (coursePacks ?: ListWithSize.Builder()).apply {
                addAll(_fieldValue as Sequence<CoursePackProto>)
            }
            5 -> businessType = _fieldValue as BusinessTypeProto.Value
            6 -> winbackUserStatus = _fieldValue as WinbackUserStatusEnumProto.Value
            // Unlike protoMergeImpl, a second occurrence of field 7 replaces the earlier Timestamp
            // instead of merging with it.
            7 -> timeStarted = _fieldValue as Timestamp
            8 -> programEnrollments = (programEnrollments ?: ListWithSize.Builder()).apply {
                addAll(_fieldValue as Sequence<ProgramProto.Enrollment>)
            }
            9 -> programSwitches = (programSwitches ?: ListWithSize.Builder()).apply {
                addAll(_fieldValue as Sequence<ProgramProto.ProgramSwitch>)
            }
        }
    }
    // Building happens only after readMessage has returned, so every local holds its final value;
    // fixed turns each builder into the stored ListWithSize.
    return ProgramProto(
        coursePacks = ListWithSize.Builder.fixed(coursePacks),
        timeStarted = timeStarted,
        programEnrollments = ListWithSize.Builder.fixed(programEnrollments),
        programSwitches = ListWithSize.Builder.fixed(programSwitches),
        uuid = uuid,
        programConfigurationSlug = programConfigurationSlug,
        state = state,
        businessType = businessType,
        winbackUserStatus = winbackUserStatus,
        unknownFields = unknownFields
    )
}

/**
 * Same null fallback as the ProgramProto accessor, under a distinct exported name so the overloads
 * do not collide in JavaScript.
 */
@Export
@JsName("orDefaultForProgramProtoState")
public fun ProgramProto.State?.orDefault(): ProgramProto.State = this ?: ProgramProto.State.defaultInstance

@Export
@JsName("orDefaultForProgramProtoEnrollment")
public fun ProgramProto.Enrollment?.orDefault(): ProgramProto.Enrollment =
    this ?: ProgramProto.Enrollment.defaultInstance

@Export
@JsName("orDefaultForProgramProtoProgramSwitchReason")
public fun ProgramProto.ProgramSwitchReason?.orDefault(): ProgramProto.ProgramSwitchReason =
    this ?: ProgramProto.ProgramSwitchReason.defaultInstance

@Export
@JsName("orDefaultForProgramProtoProgramSwitch")
public fun ProgramProto.ProgramSwitch?.orDefault(): ProgramProto.ProgramSwitch =
    this ?: ProgramProto.ProgramSwitch.defaultInstance

/**
 * State has no known fields, so merging only joins the two unknown-field sets.
 */
internal fun ProgramProto.State.protoMergeImpl(plus: Message?): ProgramProto.State = (plus as? ProgramProto.State)?.let {
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

/**
 * The callback ignores every field, so all data read is kept only as unknown fields.
 */
internal fun ProgramProto.State.Companion.decodeWithImpl(u: MessageDecoder): ProgramProto.State =
    @Suppress("deprecation")
    ProgramProto.State(
        unknownFields = u.readMessage(this) { _, _ -> }
    )

/**
 * Each timestamp is merged with the incoming one when the receiver already has it; otherwise the
 * incoming value, possibly null, is used. Example: receiver timeEnrollmentEnded null and plus set
 * give plus's value.
 */
internal fun ProgramProto.Enrollment.protoMergeImpl(plus: Message?): ProgramProto.Enrollment = (plus as? ProgramProto.Enrollment)?.let {
    it.copy(
        timeEnrollmentStarted = if (timeEnrollmentStarted != null) timeEnrollmentStarted.plus(it.timeEnrollmentStarted) else it.timeEnrollmentStarted,
        timeEnrollmentEnded = if (timeEnrollmentEnded != null) timeEnrollmentEnded.plus(it.timeEnrollmentEnded) else it.timeEnrollmentEnded,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun ProgramProto.Enrollment.Companion.decodeWithImpl(u: MessageDecoder): ProgramProto.Enrollment {
    var timeEnrollmentStarted: Timestamp? = null
    var timeEnrollmentEnded: Timestamp? = null
    // unknownFields comes first because Kotlin evaluates named arguments in written order:
    // readMessage fills both timestamps before they are passed, and placing it last would pass
    // nulls.
    return ProgramProto.Enrollment(
        unknownFields = u.readMessage(this) { _fieldNumber: Int, _fieldValue: Any ->
            when (_fieldNumber) {
                1 -> timeEnrollmentStarted = _fieldValue as Timestamp
                2 -> timeEnrollmentEnded = _fieldValue as Timestamp
            }
        },
        timeEnrollmentStarted = timeEnrollmentStarted,
        timeEnrollmentEnded = timeEnrollmentEnded
    )
}

/**
 * Like State, ProgramSwitchReason keeps everything it reads only as unknown fields.
 */
internal fun ProgramProto.ProgramSwitchReason.Companion.decodeWithImpl(u: MessageDecoder): ProgramProto.ProgramSwitchReason =
    @Suppress("deprecation")
    ProgramProto.ProgramSwitchReason(
        unknownFields = u.readMessage(this) { _, _ -> }
    )

internal fun ProgramProto.ProgramSwitchReason.protoMergeImpl(plus: Message?): ProgramProto.ProgramSwitchReason =
    (plus as? ProgramProto.ProgramSwitchReason)?.let {
        it.copy(unknownFields = unknownFields + it.unknownFields)
    } ?: this

internal fun ProgramProto.ProgramSwitch.Companion.decodeWithImpl(u: MessageDecoder): ProgramProto.ProgramSwitch {
    var initialProgramUuid: String? = null
    var oldProgramUuid: String? = null
    var newProgramUuid: String? = null
    var activeSubscriptionIdAtTimeOfSwitch: String? = null
    var timeProgramSwitched: Timestamp? = null
    var switchReason: ProgramProto.ProgramSwitchReason.Value? = null
    // Same ordering rule as Enrollment: readMessage in the first argument runs before the six
    // locals are read.
    return ProgramProto.ProgramSwitch(
        unknownFields = u.readMessage(this) { _fieldNumber: Int, _fieldValue: Any ->
            when (_fieldNumber) {
                1 -> initialProgramUuid = _fieldValue as String
                2 -> oldProgramUuid = _fieldValue as String
                3 -> newProgramUuid = _fieldValue as String
                4 -> activeSubscriptionIdAtTimeOfSwitch = _fieldValue as String
                5 -> timeProgramSwitched = _fieldValue as Timestamp
                // Field 6 holds the ProgramSwitchReason.Value enum, not the ProgramSwitchReason
                // message.
                6 -> switchReason = _fieldValue as ProgramProto.ProgramSwitchReason.Value
            }
        },
        initialProgramUuid = initialProgramUuid,
        oldProgramUuid = oldProgramUuid,
        newProgramUuid = newProgramUuid,
        activeSubscriptionIdAtTimeOfSwitch = activeSubscriptionIdAtTimeOfSwitch,
        timeProgramSwitched = timeProgramSwitched,
        switchReason = switchReason
    )
}

/**
 * String and enum fields take plus's value only when non-null, so a plus with just newProgramUuid
 * set changes only that field; timeProgramSwitched is merged like the Enrollment timestamps.
 */
internal fun ProgramProto.ProgramSwitch.protoMergeImpl(plus: Message?): ProgramProto.ProgramSwitch = (plus as? ProgramProto.ProgramSwitch)?.let {
    it.copy(
        initialProgramUuid = if (it.initialProgramUuid != null) it.initialProgramUuid else this.initialProgramUuid,
        oldProgramUuid = if (it.oldProgramUuid != null) it.oldProgramUuid else this.oldProgramUuid,
        newProgramUuid = if (it.newProgramUuid != null) it.newProgramUuid else this.newProgramUuid,
        activeSubscriptionIdAtTimeOfSwitch = if (it.activeSubscriptionIdAtTimeOfSwitch != null) it.activeSubscriptionIdAtTimeOfSwitch else this.activeSubscriptionIdAtTimeOfSwitch,
        timeProgramSwitched = if (timeProgramSwitched != null) timeProgramSwitched.plus(it.timeProgramSwitched) else it.timeProgramSwitched,
        switchReason = if (it.switchReason != null) it.switchReason else this.switchReason,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
