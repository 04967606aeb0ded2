/*
 * Gives each coach-relationship request and response message three helpers: a fallback from null
 * to the default instance, a merge that takes the incoming message and joins unknown fields, and a
 * decoder that reads numbered fields into locals and then builds the message. The transfer and
 * set-coach requests nest a body message. Merging combines the two bodies, and decoding receives
 * field 3 as an already decoded body. Strings start empty and booleans start false, but the
 * set-coach body keeps its fields nullable so that absence survives merging.
 */
package com.solveren.contracts.android.backend.coaching

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultForTransferToCoachRequestProto")
public fun TransferToCoachRequestProto?.orDefault(): TransferToCoachRequestProto = this ?: TransferToCoachRequestProto.defaultInstance

/**
 * If plus is null or a different message type, the receiver is returned unchanged. Otherwise
 * plus's access codes win, and only the body and the unknown fields are combined.
 */
internal fun TransferToCoachRequestProto.protoMergeImpl(plus: Message?): TransferToCoachRequestProto = (plus as? TransferToCoachRequestProto)?.let {
    it.copy(
        body = body?.plus(plus.body) ?: plus.body,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Each call starts from defaults, so a field missing from the input stays empty and the body stays
 * null.
 */
internal fun TransferToCoachRequestProto.Companion.decodeWithImpl(u: MessageDecoder): TransferToCoachRequestProto {
    var userAccessCode = ""
    var coachAccessCode = ""
    var body: TransferToCoachRequestProto.TransferToCoachBody? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> userAccessCode = _fieldValue as String
            2 -> coachAccessCode = _fieldValue as String
            // The decoder hands field 3 over as a decoded body object, so this line only casts it.
            3 -> body = _fieldValue as TransferToCoachRequestProto.TransferToCoachBody
        }
    }

    // The arguments follow constructor order: user code, coach code, body, then the unknown fields
    // returned by readMessage.
    return TransferToCoachRequestProto(userAccessCode, coachAccessCode, body, unknownFields)
}

/**
 * A null body reference becomes the body's default instance, so callers can read
 * newCoachAccessCode without a null check.
 */
@Export
@JsName("orDefaultForTransferToCoachRequestProtoTransferToCoachBody")
public fun TransferToCoachRequestProto.TransferToCoachBody?.orDefault(): TransferToCoachRequestProto.TransferToCoachBody = this ?: TransferToCoachRequestProto.TransferToCoachBody.defaultInstance

/**
 * Merging two bodies gives plus's new coach code. If plus is null or of another type, the receiver
 * is kept.
 */
internal fun TransferToCoachRequestProto.TransferToCoachBody.protoMergeImpl(plus: Message?): TransferToCoachRequestProto.TransferToCoachBody = (plus as? TransferToCoachRequestProto.TransferToCoachBody)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Only field 1 is read here, and the when skips any other field number.
 */
internal fun TransferToCoachRequestProto.TransferToCoachBody.Companion.decodeWithImpl(u: MessageDecoder): TransferToCoachRequestProto.TransferToCoachBody {
    var newCoachAccessCode = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> newCoachAccessCode = _fieldValue as String
        }
    }

    return TransferToCoachRequestProto.TransferToCoachBody(newCoachAccessCode, unknownFields)
}

@Export
@JsName("orDefaultForTransferToCoachResponseProto")
public fun TransferToCoachResponseProto?.orDefault(): TransferToCoachResponseProto = this ?: TransferToCoachResponseProto.defaultInstance

/**
 * For example, merging a response whose user code is "a" with one whose user code is "b" gives
 * "b". Only the unknown fields are joined.
 */
internal fun TransferToCoachResponseProto.protoMergeImpl(plus: Message?): TransferToCoachResponseProto = (plus as? TransferToCoachResponseProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * The three codes map to fields 1 to 3 in declaration order, and any unset code stays an empty
 * string.
 */
internal fun TransferToCoachResponseProto.Companion.decodeWithImpl(u: MessageDecoder): TransferToCoachResponseProto {
    var userAccessCode = ""
    var previousCoachAccessCode = ""
    var newCoachAccessCode = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> userAccessCode = _fieldValue as String
            2 -> previousCoachAccessCode = _fieldValue as String
            3 -> newCoachAccessCode = _fieldValue as String
        }
    }

    return TransferToCoachResponseProto(userAccessCode, previousCoachAccessCode, newCoachAccessCode, unknownFields)
}

@Export
@JsName("orDefaultForSetUserCoachRequestProto")
public fun SetUserCoachRequestProto?.orDefault(): SetUserCoachRequestProto = this ?: SetUserCoachRequestProto.defaultInstance

/**
 * Follows the same rule as the transfer request: plus's codes replace the receiver's, and if the
 * receiver has no body, plus's body is used.
 */
internal fun SetUserCoachRequestProto.protoMergeImpl(plus: Message?): SetUserCoachRequestProto = (plus as? SetUserCoachRequestProto)?.let {
    it.copy(
        body = body?.plus(plus.body) ?: plus.body,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Field 1 holds the user code and field 2 the coach code, which is the reverse of the is-coach
 * request.
 */
internal fun SetUserCoachRequestProto.Companion.decodeWithImpl(u: MessageDecoder): SetUserCoachRequestProto {
    var userAccessCode = ""
    var coachAccessCode = ""
    var body: SetUserCoachRequestProto.SetUserCoachBody? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> userAccessCode = _fieldValue as String
            2 -> coachAccessCode = _fieldValue as String
            3 -> body = _fieldValue as SetUserCoachRequestProto.SetUserCoachBody
        }
    }

    return SetUserCoachRequestProto(userAccessCode, coachAccessCode, body, unknownFields)
}

@Export
@JsName("orDefaultForSetUserCoachRequestProtoSetUserCoachBody")
public fun SetUserCoachRequestProto.SetUserCoachBody?.orDefault(): SetUserCoachRequestProto.SetUserCoachBody = this ?: SetUserCoachRequestProto.SetUserCoachBody.defaultInstance

/**
 * Unlike the other merges, this one keeps the receiver's value for any optional field that plus
 * leaves null.
 */
internal fun SetUserCoachRequestProto.SetUserCoachBody.protoMergeImpl(plus: Message?): SetUserCoachRequestProto.SetUserCoachBody = (plus as? SetUserCoachRequestProto.SetUserCoachBody)?.let {
    it.copy(
        upgradeFromGuide = plus.upgradeFromGuide ?: upgradeFromGuide,
        note = plus.note ?: note,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun SetUserCoachRequestProto.SetUserCoachBody.Companion.decodeWithImpl(u: MessageDecoder): SetUserCoachRequestProto.SetUserCoachBody {
    // Null, rather than false or empty, marks a field as absent from the input, and the merge
    // above relies on that.
    var upgradeFromGuide: Boolean? = null
    var note: String? = null

    // Field numbers start at 2 for this message
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            2 -> upgradeFromGuide = _fieldValue as Boolean
            3 -> note = _fieldValue as String
        }
    }

    return SetUserCoachRequestProto.SetUserCoachBody(upgradeFromGuide, note, unknownFields)
}

@Export
@JsName("orDefaultForIsCoachOfUserRequestProto")
public fun IsCoachOfUserRequestProto?.orDefault(): IsCoachOfUserRequestProto = this ?: IsCoachOfUserRequestProto.defaultInstance

internal fun IsCoachOfUserRequestProto.protoMergeImpl(plus: Message?): IsCoachOfUserRequestProto = (plus as? IsCoachOfUserRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun IsCoachOfUserRequestProto.Companion.decodeWithImpl(u: MessageDecoder): IsCoachOfUserRequestProto {
    var coachAccessCode = ""
    var userAccessCode = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Here field 1 is the coach code and field 2 is the user code.
            1 -> coachAccessCode = _fieldValue as String
            2 -> userAccessCode = _fieldValue as String
        }
    }

    return IsCoachOfUserRequestProto(coachAccessCode, userAccessCode, unknownFields)
}

@Export
@JsName("orDefaultForIsCoachOfUserResponseProto")
public fun IsCoachOfUserResponseProto?.orDefault(): IsCoachOfUserResponseProto = this ?: IsCoachOfUserResponseProto.defaultInstance

internal fun IsCoachOfUserResponseProto.protoMergeImpl(plus: Message?): IsCoachOfUserResponseProto = (plus as? IsCoachOfUserResponseProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun IsCoachOfUserResponseProto.Companion.decodeWithImpl(u: MessageDecoder): IsCoachOfUserResponseProto {
    var coachAccessCode = ""
    var userAccessCode = ""
    // Stays false when field 3 is missing, so a response without that field reads as not being the
    // user's coach.
    var isCoachOfUser = false

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> coachAccessCode = _fieldValue as String
            2 -> userAccessCode = _fieldValue as String
            3 -> isCoachOfUser = _fieldValue as Boolean
        }
    }

    return IsCoachOfUserResponseProto(coachAccessCode, userAccessCode, isCoachOfUser, unknownFields)
}
