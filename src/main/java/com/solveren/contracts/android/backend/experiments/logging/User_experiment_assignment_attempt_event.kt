/*
 * Decodes and merges the pbandk protobuf messages that record an attempt to assign a user to an
 * experiment: the top-level event, its EnrollmentUserData and UserProgram, and the result with its
 * three possible outcomes. Each decodeWithImpl starts all fields at null and lets
 * MessageDecoder.readMessage feed it one value per field number. It casts that value to the type
 * expected for the number and then builds the message. Each protoMergeImpl folds an incoming
 * message into the receiver: nested messages merge through plus, other fields take the incoming
 * value when it is non-null, and unknown fields are concatenated. The orDefault functions turn a
 * null reference into the type's defaultInstance.
 */
package com.solveren.contracts.android.backend.experiments.logging

import com.solveren.contracts.android.backend.common.LocaleProto
import com.solveren.contracts.android.backend.enrollment.deployments.BusinessTypeProto
import com.solveren.contracts.android.backend.enrollment.model.WinbackUserStatusEnumProto
import com.solveren.contracts.android.backend.experiments.common.ExperimentTargetingProto
import com.solveren.contracts.android.backend.experiments.common.TriggerTypeProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * If plus is null or of another type, the safe cast yields null and the receiver is returned
 * unchanged. Otherwise activeProgram merges when the receiver has one and falls back to the
 * incoming one when it does not. accessCode keeps the receiver's value only when the incoming one
 * is null; for example, receiver "A" and incoming null give "A", while receiver "A" and incoming
 * "B" give "B".
 */
internal fun UserExperimentAssignmentAttemptEventProto.EnrollmentUserData.protoMergeImpl(plus: Message?): UserExperimentAssignmentAttemptEventProto.EnrollmentUserData = (plus as? UserExperimentAssignmentAttemptEventProto.EnrollmentUserData)?.let {
    // The copy starts from the incoming message, so every field that is not reassigned below would
    // keep the incoming value; each field is reassigned here.
    it.copy(
        `activeProgram` = activeProgram?.plus(plus.activeProgram) ?: plus.activeProgram,
        `accessCode` = plus.accessCode ?: accessCode,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * The JsName gives this overload its own exported JavaScript name, since every orDefault in this
 * file shares the Kotlin name.
 */
@Export
@JsName("EnrollmentUserDataOrDefault")
public fun UserExperimentAssignmentAttemptEventProto.EnrollmentUserData?.orDefault(): UserExperimentAssignmentAttemptEventProto.EnrollmentUserData = this ?: UserExperimentAssignmentAttemptEventProto.EnrollmentUserData.defaultInstance

/**
 * Wire numbers run in a different order from the constructor: 1 is accessCode and 2 is
 * activeProgram. If a number appears twice, the later value overwrites the earlier one because
 * each var is simply reassigned.
 */
internal fun UserExperimentAssignmentAttemptEventProto.EnrollmentUserData.Companion.decodeWithImpl(u: MessageDecoder): UserExperimentAssignmentAttemptEventProto.EnrollmentUserData {
    // Fields stay null when their number never appears, so an empty input decodes to a message
    // with both fields null.
    var `activeProgram`: UserExperimentAssignmentAttemptEventProto.UserProgram? = null
    var `accessCode`: String? = null

    // Numbers not matched in the when are not stored in any local. The result of readMessage is
    // kept as unknownFields so that merges can carry it forward.
    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            // The cast assumes readMessage supplies a String for field 1; any other type would
            // throw ClassCastException.
            1 -> `accessCode` = _fieldValue as String
            2 -> `activeProgram` = _fieldValue as UserExperimentAssignmentAttemptEventProto.UserProgram
        }
    }

    // Arguments are positional, so activeProgram must come before accessCode here even though its
    // field number is higher.
    return UserExperimentAssignmentAttemptEventProto.EnrollmentUserData(`activeProgram`, `accessCode`, unknownFields)
}

/**
 * userData, result and eventTime are messages and are merged when the receiver holds one.
 * experimentName and experimentTriggerType are replaced by the incoming value unless that value is
 * null. For example, receiver name "exp1" with incoming null stays "exp1".
 */
internal fun UserExperimentAssignmentAttemptEventProto.protoMergeImpl(plus: Message?): UserExperimentAssignmentAttemptEventProto = (plus as? UserExperimentAssignmentAttemptEventProto)?.let {
    it.copy(
        `userData` = userData?.plus(plus.userData) ?: plus.userData,
        `result` = result?.plus(plus.result) ?: plus.result,
        `eventTime` = eventTime?.plus(plus.eventTime) ?: plus.eventTime,
        `experimentName` = plus.experimentName ?: experimentName,
        `experimentTriggerType` = plus.experimentTriggerType ?: experimentTriggerType,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("UserExperimentAssignmentAttemptEventProtoOrDefault")
public fun UserExperimentAssignmentAttemptEventProto?.orDefault(): UserExperimentAssignmentAttemptEventProto = this ?: UserExperimentAssignmentAttemptEventProto.defaultInstance

/**
 * Field 1 is userData, 2 is experimentName, 3 is experimentTriggerType, 4 is result and 5 is
 * eventTime. The constructor instead takes userData, result, eventTime, experimentName and
 * experimentTriggerType in that order.
 */
internal fun UserExperimentAssignmentAttemptEventProto.Companion.decodeWithImpl(u: MessageDecoder): UserExperimentAssignmentAttemptEventProto {
    var `userData`: UserExperimentAssignmentAttemptEventProto.EnrollmentUserData? = null
    var `result`: UserExperimentAssignmentAttemptEventProto.UserExperimentAssignmentResult? = null
    var `eventTime`: Timestamp? = null
    var `experimentName`: String? = null
    // The trigger type is held as a TriggerTypeProto.Value, which is what the cast on field 3
    // expects from the decoder.
    var `experimentTriggerType`: TriggerTypeProto.Value? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> `userData` = _fieldValue as UserExperimentAssignmentAttemptEventProto.EnrollmentUserData
            2 -> `experimentName` = _fieldValue as String
            3 -> `experimentTriggerType` = _fieldValue as TriggerTypeProto.Value
            4 -> `result` = _fieldValue as UserExperimentAssignmentAttemptEventProto.UserExperimentAssignmentResult
            5 -> `eventTime` = _fieldValue as Timestamp
        }
    }

    // Fields that never appeared remain null in the built event; no defaults are filled in here.
    return UserExperimentAssignmentAttemptEventProto(`userData`, `result`, `eventTime`, `experimentName`, `experimentTriggerType`, unknownFields)
}

/**
 * Only locale is a message and merges through plus. configurationSlug, businessType, programName
 * and winbackStatus are replaced by the incoming value unless it is null, so a non-null receiver
 * field survives only when the incoming field is null.
 */
internal fun UserExperimentAssignmentAttemptEventProto.UserProgram.protoMergeImpl(plus: Message?): UserExperimentAssignmentAttemptEventProto.UserProgram = (plus as? UserExperimentAssignmentAttemptEventProto.UserProgram)?.let {
    it.copy(
        `locale` = locale?.plus(plus.locale) ?: plus.locale,
        `configurationSlug` = plus.configurationSlug ?: configurationSlug,
        `businessType` = plus.businessType ?: businessType,
        `programName` = plus.programName ?: programName,
        `winbackStatus` = plus.winbackStatus ?: winbackStatus,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("UserProgramOrDefault")
public fun UserExperimentAssignmentAttemptEventProto.UserProgram?.orDefault(): UserExperimentAssignmentAttemptEventProto.UserProgram = this ?: UserExperimentAssignmentAttemptEventProto.UserProgram.defaultInstance

/**
 * Wire numbers: 1 configurationSlug, 2 businessType, 3 programName, 4 locale, 5 winbackStatus; a
 * repeated number keeps its last value.
 */
internal fun UserExperimentAssignmentAttemptEventProto.UserProgram.Companion.decodeWithImpl(u: MessageDecoder): UserExperimentAssignmentAttemptEventProto.UserProgram {
    var `locale`: LocaleProto? = null
    var `configurationSlug`: String? = null
    var `businessType`: BusinessTypeProto.Value? = null
    var `programName`: String? = null
    var `winbackStatus`: WinbackUserStatusEnumProto.Value? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> `configurationSlug` = _fieldValue as String
            2 -> `businessType` = _fieldValue as BusinessTypeProto.Value
            3 -> `programName` = _fieldValue as String
            4 -> `locale` = _fieldValue as LocaleProto
            5 -> `winbackStatus` = _fieldValue as WinbackUserStatusEnumProto.Value
        }
    }

    // locale comes first among the positional arguments even though it is field 4, so this order
    // must follow the constructor and not the wire numbers.
    return UserExperimentAssignmentAttemptEventProto.UserProgram(`locale`, `configurationSlug`, `businessType`, `programName`, `winbackStatus`, unknownFields)
}

/**
 * For example, a receiver holding SuccessfulUserExperimentAssignmentResult with assignedVariation
 * "a", merged with an incoming Successful whose variation is null, keeps "a". A receiver holding
 * TargetingMismatchResult merged with an incoming Unsuccessful result switches to Unsuccessful. An
 * incoming null result keeps the receiver's case.
 */
internal fun UserExperimentAssignmentAttemptEventProto.UserExperimentAssignmentResult.protoMergeImpl(plus: Message?): UserExperimentAssignmentAttemptEventProto.UserExperimentAssignmentResult = (plus as? UserExperimentAssignmentAttemptEventProto.UserExperimentAssignmentResult)?.let {
    it.copy(
        // Same oneof case on both sides merges the messages; otherwise the incoming case wins when set
        `result` = when {
            // Inside let, it is the incoming message, so it.result and plus.result are the same
            // value; both type checks let result.value and it.result.value be smart-cast to the
            // same inner type.
            result is UserExperimentAssignmentAttemptEventProto.UserExperimentAssignmentResult.Result.TargetingMismatchResult &&
                    it.result is UserExperimentAssignmentAttemptEventProto.UserExperimentAssignmentResult.Result.TargetingMismatchResult ->
                UserExperimentAssignmentAttemptEventProto.UserExperimentAssignmentResult.Result.TargetingMismatchResult(
                    result.value.plus(it.result.value)
                )
            result is UserExperimentAssignmentAttemptEventProto.UserExperimentAssignmentResult.Result.UnsuccessfulUserExperimentAssignmentResult &&
                    it.result is UserExperimentAssignmentAttemptEventProto.UserExperimentAssignmentResult.Result.UnsuccessfulUserExperimentAssignmentResult ->
                UserExperimentAssignmentAttemptEventProto.UserExperimentAssignmentResult.Result.UnsuccessfulUserExperimentAssignmentResult(
                    result.value.plus(it.result.value)
                )
            // Each matching branch rebuilds the case wrapper around the merged inner message; an
            // else branch handles mismatched cases and incoming nulls.
            result is UserExperimentAssignmentAttemptEventProto.UserExperimentAssignmentResult.Result.SuccessfulUserExperimentAssignmentResult &&
                    it.result is UserExperimentAssignmentAttemptEventProto.UserExperimentAssignmentResult.Result.SuccessfulUserExperimentAssignmentResult ->
                UserExperimentAssignmentAttemptEventProto.UserExperimentAssignmentResult.Result.SuccessfulUserExperimentAssignmentResult(
                    result.value.plus(it.result.value)
                )
            else -> plus.result ?: result
        },
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("UserExperimentAssignmentResultOrDefault")
public fun UserExperimentAssignmentAttemptEventProto.UserExperimentAssignmentResult?.orDefault(): UserExperimentAssignmentAttemptEventProto.UserExperimentAssignmentResult = this ?: UserExperimentAssignmentAttemptEventProto.UserExperimentAssignmentResult.defaultInstance

/**
 * Each of the three field numbers maps to one case of the Result oneof, and all of them write the
 * single result variable. If several arrive, the last one read wins; for example, field 3 followed
 * by field 2 decodes as UnsuccessfulUserExperimentAssignmentResult.
 */
internal fun UserExperimentAssignmentAttemptEventProto.UserExperimentAssignmentResult.Companion.decodeWithImpl(u: MessageDecoder): UserExperimentAssignmentAttemptEventProto.UserExperimentAssignmentResult {
    // The star projection lets one variable hold any case, since each case wraps a different
    // message type.
    var `result`: UserExperimentAssignmentAttemptEventProto.UserExperimentAssignmentResult.Result<*>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> `result` = UserExperimentAssignmentAttemptEventProto.UserExperimentAssignmentResult.Result.TargetingMismatchResult(_fieldValue as UserExperimentAssignmentAttemptEventProto.UserExperimentAssignmentResult.TargetingMismatchResult)
            2 -> `result` = UserExperimentAssignmentAttemptEventProto.UserExperimentAssignmentResult.Result.UnsuccessfulUserExperimentAssignmentResult(_fieldValue as UserExperimentAssignmentAttemptEventProto.UserExperimentAssignmentResult.UnsuccessfulUserExperimentAssignmentResult)
            3 -> `result` = UserExperimentAssignmentAttemptEventProto.UserExperimentAssignmentResult.Result.SuccessfulUserExperimentAssignmentResult(_fieldValue as UserExperimentAssignmentAttemptEventProto.UserExperimentAssignmentResult.SuccessfulUserExperimentAssignmentResult)
        }
    }

    return UserExperimentAssignmentAttemptEventProto.UserExperimentAssignmentResult(`result`, unknownFields)
}

/**
 * The single field experimentTargeting merges through plus when the receiver holds one and
 * otherwise takes the incoming value, which may itself be null.
 */
internal fun UserExperimentAssignmentAttemptEventProto.UserExperimentAssignmentResult.TargetingMismatchResult.protoMergeImpl(plus: Message?): UserExperimentAssignmentAttemptEventProto.UserExperimentAssignmentResult.TargetingMismatchResult = (plus as? UserExperimentAssignmentAttemptEventProto.UserExperimentAssignmentResult.TargetingMismatchResult)?.let {
    it.copy(
        `experimentTargeting` = experimentTargeting?.plus(plus.experimentTargeting) ?: plus.experimentTargeting,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("TargetingMismatchResultOrDefault")
public fun UserExperimentAssignmentAttemptEventProto.UserExperimentAssignmentResult.TargetingMismatchResult?.orDefault(): UserExperimentAssignmentAttemptEventProto.UserExperimentAssignmentResult.TargetingMismatchResult = this ?: UserExperimentAssignmentAttemptEventProto.UserExperimentAssignmentResult.TargetingMismatchResult.defaultInstance

/**
 * Only field 1 is read into experimentTargeting; an absent field leaves it null.
 */
internal fun UserExperimentAssignmentAttemptEventProto.UserExperimentAssignmentResult.TargetingMismatchResult.Companion.decodeWithImpl(u: MessageDecoder): UserExperimentAssignmentAttemptEventProto.UserExperimentAssignmentResult.TargetingMismatchResult {
    var `experimentTargeting`: ExperimentTargetingProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> `experimentTargeting` = _fieldValue as ExperimentTargetingProto
        }
    }

    return UserExperimentAssignmentAttemptEventProto.UserExperimentAssignmentResult.TargetingMismatchResult(`experimentTargeting`, unknownFields)
}

/**
 * reasonCode is replaced by the incoming string unless that string is null, in which case the
 * receiver's code is kept.
 */
internal fun UserExperimentAssignmentAttemptEventProto.UserExperimentAssignmentResult.UnsuccessfulUserExperimentAssignmentResult.protoMergeImpl(plus: Message?): UserExperimentAssignmentAttemptEventProto.UserExperimentAssignmentResult.UnsuccessfulUserExperimentAssignmentResult = (plus as? UserExperimentAssignmentAttemptEventProto.UserExperimentAssignmentResult.UnsuccessfulUserExperimentAssignmentResult)?.let {
    it.copy(
        `reasonCode` = plus.reasonCode ?: reasonCode,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("UnsuccessfulUserExperimentAssignmentResultOrDefault")
public fun UserExperimentAssignmentAttemptEventProto.UserExperimentAssignmentResult.UnsuccessfulUserExperimentAssignmentResult?.orDefault(): UserExperimentAssignmentAttemptEventProto.UserExperimentAssignmentResult.UnsuccessfulUserExperimentAssignmentResult = this ?: UserExperimentAssignmentAttemptEventProto.UserExperimentAssignmentResult.UnsuccessfulUserExperimentAssignmentResult.defaultInstance

/**
 * Only field 1 is recognized; a repeated field 1 keeps the last string read.
 */
internal fun UserExperimentAssignmentAttemptEventProto.UserExperimentAssignmentResult.UnsuccessfulUserExperimentAssignmentResult.Companion.decodeWithImpl(u: MessageDecoder): UserExperimentAssignmentAttemptEventProto.UserExperimentAssignmentResult.UnsuccessfulUserExperimentAssignmentResult {
    var `reasonCode`: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> `reasonCode` = _fieldValue as String
        }
    }

    return UserExperimentAssignmentAttemptEventProto.UserExperimentAssignmentResult.UnsuccessfulUserExperimentAssignmentResult(`reasonCode`, unknownFields)
}

/**
 * assignedVariation behaves like reasonCode: an incoming non-null variation replaces the
 * receiver's, and an incoming null keeps it.
 */
internal fun UserExperimentAssignmentAttemptEventProto.UserExperimentAssignmentResult.SuccessfulUserExperimentAssignmentResult.protoMergeImpl(plus: Message?): UserExperimentAssignmentAttemptEventProto.UserExperimentAssignmentResult.SuccessfulUserExperimentAssignmentResult = (plus as? UserExperimentAssignmentAttemptEventProto.UserExperimentAssignmentResult.SuccessfulUserExperimentAssignmentResult)?.let {
    it.copy(
        `assignedVariation` = plus.assignedVariation ?: assignedVariation,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("SuccessfulUserExperimentAssignmentResultOrDefault")
public fun UserExperimentAssignmentAttemptEventProto.UserExperimentAssignmentResult.SuccessfulUserExperimentAssignmentResult?.orDefault(): UserExperimentAssignmentAttemptEventProto.UserExperimentAssignmentResult.SuccessfulUserExperimentAssignmentResult = this ?: UserExperimentAssignmentAttemptEventProto.UserExperimentAssignmentResult.SuccessfulUserExperimentAssignmentResult.defaultInstance

/**
 * Only field 1 sets assignedVariation; the cast expects the decoder to supply a String for it.
 */
internal fun UserExperimentAssignmentAttemptEventProto.UserExperimentAssignmentResult.SuccessfulUserExperimentAssignmentResult.Companion.decodeWithImpl(u: MessageDecoder): UserExperimentAssignmentAttemptEventProto.UserExperimentAssignmentResult.SuccessfulUserExperimentAssignmentResult {
    var `assignedVariation`: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> `assignedVariation` = _fieldValue as String
        }
    }

    return UserExperimentAssignmentAttemptEventProto.UserExperimentAssignmentResult.SuccessfulUserExperimentAssignmentResult(`assignedVariation`, unknownFields)
}
