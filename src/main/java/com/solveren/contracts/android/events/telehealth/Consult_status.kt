/*
 * Gives four consult status event messages their pbandk null-to-default helpers, merge logic and
 * decoders. Each decoder starts its fields at empty or false defaults and lets `readMessage`
 * report every field by number. It then builds the message from whatever was read, together with
 * the unknown fields that `readMessage` returns. Merging copies the incoming message but keeps
 * this message's `b2bPartnerId` when the incoming one is null, and combines the two unknown-field
 * maps. A null or differently typed argument leaves this message unchanged.
 */
package com.solveren.contracts.android.events.telehealth

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * Lets callers read fields off a possibly missing message without null checks by falling back to
 * the shared default instance.
 */
@Export
@JsName("orDefaultConsultStatusChangedProto")
public fun ConsultStatusChangedProto?.orDefault(): ConsultStatusChangedProto = this ?: ConsultStatusChangedProto.defaultInstance

/**
 * `it` is `plus`, so `plus`'s values win for every field except `b2bPartnerId`. For example, if
 * this has partner 7 and `plus` has null, the result keeps 7.
 */
internal fun ConsultStatusChangedProto.protoMergeImpl(plus: Message?): ConsultStatusChangedProto = (plus as? ConsultStatusChangedProto)?.let {
    it.copy(
        b2bPartnerId = plus.b2bPartnerId ?: b2bPartnerId,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultConsultStatusRejectedProto")
public fun ConsultStatusRejectedProto?.orDefault(): ConsultStatusRejectedProto = this ?: ConsultStatusRejectedProto.defaultInstance

@Export
@JsName("orDefaultConsultStatusReferredOutProto")
public fun ConsultStatusReferredOutProto?.orDefault(): ConsultStatusReferredOutProto =
    this ?: ConsultStatusReferredOutProto.defaultInstance

@Export
@JsName("orDefaultConsultStatusCanceledProto")
public fun ConsultStatusCanceledProto?.orDefault(): ConsultStatusCanceledProto = this ?: ConsultStatusCanceledProto.defaultInstance

internal fun ConsultStatusReferredOutProto.protoMergeImpl(plus: Message?): ConsultStatusReferredOutProto =
    (plus as? ConsultStatusReferredOutProto)?.let {
        it.copy(
            b2bPartnerId = plus.b2bPartnerId ?: b2bPartnerId,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun ConsultStatusRejectedProto.protoMergeImpl(plus: Message?): ConsultStatusRejectedProto =
    (plus as? ConsultStatusRejectedProto)?.let {
        it.copy(
            b2bPartnerId = plus.b2bPartnerId ?: b2bPartnerId,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun ConsultStatusRejectedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ConsultStatusRejectedProto {
    var consultId = ""
    var patientId = ""
    var coachId = ""
    var patientStatus = ""
    var publishId = ""
    // Nullable so that an absent field 6 can be told apart from an explicit 0. The merge methods
    // rely on that null to keep the earlier partner id.
    var b2bPartnerId: Int? = null

    // The lambda runs once per decoded field. If a field number repeats, the later value
    // overwrites the earlier one. Numbers outside 1 to 6 match no branch and change nothing here.
    val unknownFields = u.readMessage(ConsultStatusRejectedProto) { fieldNum, value ->
        when (fieldNum) {
            1 -> consultId = value as String
            2 -> patientId = value as String
            3 -> coachId = value as String
            4 -> patientStatus = value as String
            5 -> publishId = value as String
            6 -> b2bPartnerId = value as Int
        }
    }

    return ConsultStatusRejectedProto(consultId, patientId, coachId, patientStatus, publishId, b2bPartnerId, unknownFields)
}

internal fun ConsultStatusCanceledProto.protoMergeImpl(plus: Message?): ConsultStatusCanceledProto =
    (plus as? ConsultStatusCanceledProto)?.let {
        it.copy(
            timeslot = timeslot?.plus(plus.timeslot) ?: plus.timeslot,
            b2bPartnerId = plus.b2bPartnerId ?: b2bPartnerId,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun ConsultStatusReferredOutProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ConsultStatusReferredOutProto {
    var consultId = ""
    var b2bPartnerId: Int? = null

    val unknownFields = u.readMessage(ConsultStatusReferredOutProto) { fieldNum, value ->
        when (fieldNum) {
            1 -> consultId = value as String
            // The field numbering differs from the other messages, because this message carries
            // only two fields. Partner id is field 2 here, not field 6.
            2 -> b2bPartnerId = value as Int
        }
    }

    return ConsultStatusReferredOutProto(consultId, b2bPartnerId, unknownFields)
}

internal fun ConsultStatusCanceledProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ConsultStatusCanceledProto {
    var consultId = ""
    var patientId = ""
    var patientStatus = ""
    var canceledByPatient = false
    // Remains null when field 5 is absent, unlike the string fields, which fall back to empty.
    var timeslot: Timestamp? = null
    var b2bPartnerId: Int? = null

    val unknownFields = u.readMessage(ConsultStatusCanceledProto) { fieldNum, value ->
        when (fieldNum) {
            1 -> consultId = value as String
            2 -> patientId = value as String
            3 -> patientStatus = value as String
            4 -> canceledByPatient = value as Boolean
            5 -> timeslot = value as Timestamp
            6 -> b2bPartnerId = value as Int
        }
    }

    // The argument order must match the constructor's parameter order. Swapping the positions of
    // two same-typed fields, such as the ids, would compile but store them under the wrong names.
    return ConsultStatusCanceledProto(consultId, patientId, patientStatus, canceledByPatient, timeslot, b2bPartnerId, unknownFields)
}

internal fun ConsultStatusChangedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ConsultStatusChangedProto {
    var consultId = ""
    var patientId = ""
    var coachId = ""
    var consultState = ""
    var needsIntake = false
    var b2bPartnerId: Int? = null

    val unknownFields = u.readMessage(ConsultStatusChangedProto) { fieldNum, value ->
        when (fieldNum) {
            1 -> consultId = value as String
            2 -> patientId = value as String
            3 -> coachId = value as String
            4 -> consultState = value as String
            5 -> needsIntake = value as Boolean
            6 -> b2bPartnerId = value as Int
        }
    }

    return ConsultStatusChangedProto(consultId, patientId, coachId, consultState, needsIntake, b2bPartnerId, unknownFields)
}
