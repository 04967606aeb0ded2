/*
 * Decodes, merges and null-defaults the patient intake request and response messages on top of
 * pbandk. Each decodeWithImpl sets every field to its proto3 default, then lets
 * decoder.readMessage walk the wire data and call back with each field number and value. The
 * message is built from those values plus whatever readMessage returns as unknown fields. Each
 * protoMergeImpl overlays a second message on the receiver: plus's non-nullable fields win
 * outright, nullable fields fall back to the receiver's, and unknown fields are concatenated,
 * receiver first. The functions share no state, so they can be called in any order.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

import com.solveren.contracts.android.healthcare.model.IntakeStatusEnumProto
import com.solveren.contracts.android.healthcare.model.IntakeTypeEnumProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.JsName
import pbandk.MessageDecoder

/**
 * Builds the request from the wire. intakeId stays "" when field 1 is absent. If field 1 occurs
 * more than once, the last value wins, because each callback overwrites it.
 */
internal fun PatientIntakeRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): PatientIntakeRequestProto {
    var intakeId = ""
    val unknownFields = decoder.readMessage(this) { fieldNumber, _value ->
        @Suppress("NON_EXHAUSTIVE_WHEN")
        when (fieldNumber) {
            // The cast expects the decoder to deliver a String for field 1; any other type throws
            // ClassCastException and aborts the decode.
            1 -> intakeId = _value as String
        }
    }
    return PatientIntakeRequestProto(intakeId, unknownFields)
}

/**
 * Maps a null request to the shared default instance so callers never handle null. The JsName
 * gives each orDefault overload its own exported JavaScript name.
 */
@Export
@JsName("orDefaultForPatientIntakeRequestProto")
public fun PatientIntakeRequestProto?.orDefault(): PatientIntakeRequestProto =
    this ?: PatientIntakeRequestProto.defaultInstance

/**
 * If plus is null or another message type, the receiver is returned unchanged. Otherwise plus's
 * intakeId replaces the receiver's even when it is empty, so merging "a" with "" gives "".
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal fun PatientIntakeRequestProto.protoMergeImpl(plus: pbandk.Message?): PatientIntakeRequestProto =
    ((plus as? PatientIntakeRequestProto)?.let { it.copy(unknownFields = this.unknownFields + it.unknownFields) } ?: this) as PatientIntakeRequestProto

@Export
@JsName("orDefaultForPatientInAppOnboardingIntakeUrlRequestProto")
public fun PatientInAppOnboardingIntakeUrlRequestProto?.orDefault(): PatientInAppOnboardingIntakeUrlRequestProto =
    this ?: PatientInAppOnboardingIntakeUrlRequestProto.defaultInstance

/**
 * redirectUrl defaults to "" when field 1 is absent.
 */
internal fun PatientInAppOnboardingIntakeUrlRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): PatientInAppOnboardingIntakeUrlRequestProto {
    var redirectUrl = ""
    // Nullable, so a missing field 2 stays null instead of becoming false; callers can tell "not
    // sent" from an explicit false.
    var isRefill: Boolean? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, _value ->
        @Suppress("NON_EXHAUSTIVE_WHEN")
        when (fieldNumber) {
            1 -> redirectUrl = _value as String
            2 -> isRefill = _value as Boolean
        }
    }
    return PatientInAppOnboardingIntakeUrlRequestProto(redirectUrl, isRefill, unknownFields)
}

@Export
@JsName("orDefaultForPatientIntakeUrlResponseProto")
public fun PatientIntakeUrlResponseProto?.orDefault(): PatientIntakeUrlResponseProto =
    this ?: PatientIntakeUrlResponseProto.defaultInstance

@Export
@JsName("orDefaultForPatientIntakeSideEffectsRequestProto")
public fun PatientIntakeSideEffectsRequestProto?.orDefault(): PatientIntakeSideEffectsRequestProto =
    this ?: PatientIntakeSideEffectsRequestProto.defaultInstance

@Export
@JsName("orDefaultForPatientHasCompletedIntakeResponseProto")
public fun PatientHasCompletedIntakeResponseProto?.orDefault(): PatientHasCompletedIntakeResponseProto =
    this ?: PatientHasCompletedIntakeResponseProto.defaultInstance

@Export
@JsName("orDefaultForPatientHasEarlyCheckInResponseProto")
public fun PatientHasEarlyCheckInResponseProto?.orDefault(): PatientHasEarlyCheckInResponseProto =
    this ?: PatientHasEarlyCheckInResponseProto.defaultInstance

@Export
@JsName("orDefaultForPatientIntakeStatusResponseProto")
public fun PatientIntakeStatusResponseProto?.orDefault(): PatientIntakeStatusResponseProto =
    this ?: PatientIntakeStatusResponseProto.defaultInstance

@Export
@JsName("orDefaultForPatientIntakeSideEffectsResponseProto")
public fun PatientIntakeSideEffectsResponseProto?.orDefault(): PatientIntakeSideEffectsResponseProto =
    this ?: PatientIntakeSideEffectsResponseProto.defaultInstance

/**
 * redirectUrl always comes from plus, but isRefill keeps the receiver's value when plus leaves it
 * null.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal fun PatientInAppOnboardingIntakeUrlRequestProto.protoMergeImpl(plus: pbandk.Message?): PatientInAppOnboardingIntakeUrlRequestProto =
    ((plus as? PatientInAppOnboardingIntakeUrlRequestProto)?.let {
        // Example: receiver isRefill=true merged with plus isRefill=null gives true; merged with
        // plus isRefill=false gives false.
        it.copy(
            isRefill = it.isRefill ?: this.isRefill,
            unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this) as PatientInAppOnboardingIntakeUrlRequestProto

/**
 * intakeId falls back to "" when absent, while encounterId stays null unless field 2 arrives.
 */
internal fun PatientIntakeSideEffectsRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): PatientIntakeSideEffectsRequestProto {
    var intakeId = ""
    var encounterId: String? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, _value ->
        @Suppress("NON_EXHAUSTIVE_WHEN")
        when (fieldNumber) {
            1 -> intakeId = _value as String
            2 -> encounterId = _value as String
        }
    }
    return PatientIntakeSideEffectsRequestProto(intakeId, encounterId, unknownFields)
}

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal fun PatientIntakeSideEffectsRequestProto.protoMergeImpl(plus: pbandk.Message?): PatientIntakeSideEffectsRequestProto =
    ((plus as? PatientIntakeSideEffectsRequestProto)?.let {
        // encounterId follows the same rule as isRefill above: plus wins unless its value is null.
        // intakeId is taken from plus unconditionally.
        it.copy(
            encounterId = it.encounterId ?: this.encounterId,
            unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this) as PatientIntakeSideEffectsRequestProto

/**
 * url is "" when field 1 is absent; unlisted field numbers end up only in unknownFields.
 */
internal fun PatientIntakeUrlResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): PatientIntakeUrlResponseProto {
    var url = ""
    val unknownFields = decoder.readMessage(this) { fieldNumber, _value ->
        @Suppress("NON_EXHAUSTIVE_WHEN")
        when (fieldNumber) {
            1 -> url = _value as String
        }
    }
    return PatientIntakeUrlResponseProto(url, unknownFields)
}

/**
 * A single-field merge: plus's url replaces the receiver's and only the unknown fields are
 * combined.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal fun PatientIntakeUrlResponseProto.protoMergeImpl(plus: pbandk.Message?): PatientIntakeUrlResponseProto =
    ((plus as? PatientIntakeUrlResponseProto)?.let { it.copy(unknownFields = this.unknownFields + it.unknownFields) } ?: this) as PatientIntakeUrlResponseProto

/**
 * isIntakeComplete is false when field 1 is missing, so an absent field cannot be told apart from
 * an explicit false.
 */
internal fun PatientHasCompletedIntakeResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): PatientHasCompletedIntakeResponseProto {
    var isIntakeComplete = false
    val unknownFields = decoder.readMessage(this) { fieldNumber, _value ->
        @Suppress("NON_EXHAUSTIVE_WHEN")
        when (fieldNumber) {
            1 -> isIntakeComplete = _value as Boolean
        }
    }
    return PatientHasCompletedIntakeResponseProto(isIntakeComplete, unknownFields)
}

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal fun PatientHasCompletedIntakeResponseProto.protoMergeImpl(plus: pbandk.Message?): PatientHasCompletedIntakeResponseProto =
    ((plus as? PatientHasCompletedIntakeResponseProto)?.let { it.copy(unknownFields = this.unknownFields + it.unknownFields) } ?: this) as PatientHasCompletedIntakeResponseProto

/**
 * Same pattern as above: hasEarlyCheckIn decodes to false unless field 1 is present.
 */
internal fun PatientHasEarlyCheckInResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): PatientHasEarlyCheckInResponseProto {
    var hasEarlyCheckIn = false
    val unknownFields = decoder.readMessage(this) { fieldNumber, _value ->
        @Suppress("NON_EXHAUSTIVE_WHEN")
        when (fieldNumber) {
            1 -> hasEarlyCheckIn = _value as Boolean
        }
    }
    return PatientHasEarlyCheckInResponseProto(hasEarlyCheckIn, unknownFields)
}

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal fun PatientHasEarlyCheckInResponseProto.protoMergeImpl(plus: pbandk.Message?): PatientHasEarlyCheckInResponseProto =
    ((plus as? PatientHasEarlyCheckInResponseProto)?.let { it.copy(unknownFields = this.unknownFields + it.unknownFields) } ?: this) as PatientHasEarlyCheckInResponseProto

internal fun PatientIntakeStatusResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): PatientIntakeStatusResponseProto {
    // Both enums start from the value for wire number 0, so an absent field 1 or 2 decodes to that
    // zero entry instead of null.
    var intakeType = IntakeTypeEnumProto.Value.fromValue(0)
    var intakeStatus = IntakeStatusEnumProto.Value.fromValue(0)
    // dateCreated is a nested message and stays null when field 3 is absent.
    var dateCreated: CivilDateProto? = null
    var encounterId: String? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, _value ->
        @Suppress("NON_EXHAUSTIVE_WHEN")
        when (fieldNumber) {
            1 -> intakeType = _value as IntakeTypeEnumProto.Value
            2 -> intakeStatus = _value as IntakeStatusEnumProto.Value
            // A repeated field 3 overwrites the earlier date instead of merging with it.
            3 -> dateCreated = _value as CivilDateProto
            4 -> encounterId = _value as String
        }
    }
    return PatientIntakeStatusResponseProto(intakeType, intakeStatus, dateCreated, encounterId, unknownFields)
}

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal fun PatientIntakeStatusResponseProto.protoMergeImpl(plus: pbandk.Message?): PatientIntakeStatusResponseProto =
    ((plus as? PatientIntakeStatusResponseProto)?.let {
        // The enum fields come from plus unconditionally. When the receiver has a date, it is
        // combined with plus's date through CivilDateProto's plus. When the receiver's date is
        // null, plus's date is taken as is, even if that is also null.
        it.copy(
            dateCreated = this.dateCreated?.plus(it.dateCreated) ?: it.dateCreated,
            encounterId = it.encounterId ?: this.encounterId,
            unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this) as PatientIntakeStatusResponseProto

/**
 * Both booleans are taken from plus, so a true in the receiver is lost when plus carries false.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal fun PatientIntakeSideEffectsResponseProto.protoMergeImpl(plus: pbandk.Message?): PatientIntakeSideEffectsResponseProto =
    ((plus as? PatientIntakeSideEffectsResponseProto)?.let { it.copy(unknownFields = this.unknownFields + it.unknownFields) } ?: this) as PatientIntakeSideEffectsResponseProto

/**
 * Both flags start false and are set only if fields 1 and 2 appear on the wire.
 */
internal fun PatientIntakeSideEffectsResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): PatientIntakeSideEffectsResponseProto {
    var hasReportedSideEffects = false
    var shouldScheduleFollowUpCall = false
    val unknownFields = decoder.readMessage(this) { fieldNumber, _value ->
        @Suppress("NON_EXHAUSTIVE_WHEN")
        when (fieldNumber) {
            1 -> hasReportedSideEffects = _value as Boolean
            2 -> shouldScheduleFollowUpCall = _value as Boolean
        }
    }
    return PatientIntakeSideEffectsResponseProto(hasReportedSideEffects, shouldScheduleFollowUpCall, unknownFields)
}
