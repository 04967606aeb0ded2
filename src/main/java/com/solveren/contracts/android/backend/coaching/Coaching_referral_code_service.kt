/*
 * Decodes, merges and null-defaults three coaching request wrappers, each holding one optional
 * Body, along with the Body types that carry their scalar fields. Each decodeWithImpl starts every
 * field at its proto default and lets the MessageDecoder walk the input, assigning each recognised
 * field number. It then builds the immutable message together with the unknown fields the decoder
 * returns. Each wrapper's protoMergeImpl combines bodies through Body.plus. Each orDefault turns a
 * null reference into the type's defaultInstance, and the distinct JsName values keep the
 * same-named overloads apart when exported to JavaScript.
 */
package com.solveren.contracts.android.backend.coaching

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * A request whose input has no field 1 decodes with a null body, so callers reading it should go
 * through orDefault.
 */
internal fun CreateCoachingReferralCodeRequestProto.Companion.decodeWithImpl(u: MessageDecoder): CreateCoachingReferralCodeRequestProto {
    var body: CreateCoachingReferralCodeRequestProto.Body? = null

    // readMessage runs the lambda once per decoded field, so if field 1 appears twice, the later
    // value wins because body is simply reassigned.
    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> body = _fieldValue as CreateCoachingReferralCodeRequestProto.Body
        }
    }

    return CreateCoachingReferralCodeRequestProto(body, unknownFields)
}

/**
 * Returns the shared defaultInstance instead of building a new object, letting callers read fields
 * without null checks.
 */
@Export
@JsName("orDefaultCreateCoachingReferralCodeRequestProto")
fun CreateCoachingReferralCodeRequestProto?.orDefault(): CreateCoachingReferralCodeRequestProto =
    this ?: CreateCoachingReferralCodeRequestProto.defaultInstance

/**
 * A null plus, or one of another message type, leaves this unchanged. If this has a body, plus's
 * body is merged into it; otherwise plus's body is taken as is, even when null. For example,
 * this.body null and plus.body B gives B.
 */
internal fun CreateCoachingReferralCodeRequestProto.protoMergeImpl(plus: Message?): CreateCoachingReferralCodeRequestProto = plus?.let { it as? CreateCoachingReferralCodeRequestProto }?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultBody")
fun CreateCoachingReferralCodeRequestProto.Body?.orDefault(): CreateCoachingReferralCodeRequestProto.Body =
    this ?: CreateCoachingReferralCodeRequestProto.Body.defaultInstance

internal fun CreateCoachingReferralCodeRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): CreateCoachingReferralCodeRequestProto.Body {
    // Strings start empty, so an absent field and an explicitly sent empty string decode to the
    // same value.
    var accountTier = ""
    var freeMonths = ""
    var coachId = ""

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> accountTier = _fieldValue as String
            // freeMonths stays text here; nothing in this decoder parses it as a number.
            2 -> freeMonths = _fieldValue as String
            3 -> coachId = _fieldValue as String
        }
    }

    return CreateCoachingReferralCodeRequestProto.Body(accountTier, freeMonths, coachId, unknownFields)
}

/**
 * copy keeps every scalar field from plus, even when plus holds empty strings, and only the
 * unknown fields of both sides are combined, with this's first.
 */
internal fun CreateCoachingReferralCodeRequestProto.Body.protoMergeImpl(plus: Message?): CreateCoachingReferralCodeRequestProto.Body = plus?.let { it as? CreateCoachingReferralCodeRequestProto.Body }?.let {
    it.copy(
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultUpdateCoachingReferralCodeRequestProto")
fun UpdateCoachingReferralCodeRequestProto?.orDefault(): UpdateCoachingReferralCodeRequestProto =
    this ?: UpdateCoachingReferralCodeRequestProto.defaultInstance

/**
 * Uses the same body rule as the Create wrapper: merge into an existing body, otherwise take
 * plus's body.
 */
internal fun UpdateCoachingReferralCodeRequestProto.protoMergeImpl(plus: Message?): UpdateCoachingReferralCodeRequestProto = plus?.let { it as? UpdateCoachingReferralCodeRequestProto }?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultSetAcceptingUserStatusRequestProto")
fun SetAcceptingUserStatusRequestProto?.orDefault(): SetAcceptingUserStatusRequestProto =
    this ?: SetAcceptingUserStatusRequestProto.defaultInstance

@Export
@JsName("orDefaultSetAcceptingUserStatusRequestProtoBody")
fun SetAcceptingUserStatusRequestProto.Body?.orDefault(): SetAcceptingUserStatusRequestProto.Body =
    this ?: SetAcceptingUserStatusRequestProto.Body.defaultInstance

/**
 * Merges bodies by the same rule as the other wrappers; a non-matching plus returns this.
 */
internal fun SetAcceptingUserStatusRequestProto.protoMergeImpl(plus: Message?): SetAcceptingUserStatusRequestProto = plus?.let { it as? SetAcceptingUserStatusRequestProto }?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

internal fun UpdateCoachingReferralCodeRequestProto.Companion.decodeWithImpl(u: MessageDecoder): UpdateCoachingReferralCodeRequestProto {
    var body: UpdateCoachingReferralCodeRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> body = _fieldValue as UpdateCoachingReferralCodeRequestProto.Body
        }
    }

    return UpdateCoachingReferralCodeRequestProto(body, unknownFields)
}

/**
 * Reads only field 1 as the body, leaving it null when the field is absent.
 */
internal fun SetAcceptingUserStatusRequestProto.Companion.decodeWithImpl(u: MessageDecoder): SetAcceptingUserStatusRequestProto {
    var body: SetAcceptingUserStatusRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> body = _fieldValue as SetAcceptingUserStatusRequestProto.Body
        }
    }

    return SetAcceptingUserStatusRequestProto(body, unknownFields)
}

/**
 * Reads fields 1 and 2 only; unlike the Create body, it has no case for field 3.
 */
internal fun UpdateCoachingReferralCodeRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): UpdateCoachingReferralCodeRequestProto.Body {
    var accountTier = ""
    var freeMonths = ""

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> accountTier = _fieldValue as String
            2 -> freeMonths = _fieldValue as String
        }
    }

    return UpdateCoachingReferralCodeRequestProto.Body(accountTier, freeMonths, unknownFields)
}

/**
 * As with the other Body merges, value and isAcceptingUsers both come from plus, so a plus decoded
 * with field 2 absent turns isAcceptingUsers false.
 */
internal fun SetAcceptingUserStatusRequestProto.Body.protoMergeImpl(plus: Message?): SetAcceptingUserStatusRequestProto.Body = plus?.let { it as? SetAcceptingUserStatusRequestProto.Body }?.let {
    it.copy(
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

internal fun SetAcceptingUserStatusRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): SetAcceptingUserStatusRequestProto.Body {
    var value = ""
    // With no field 2 in the input, the result reads as not accepting users.
    var isAcceptingUsers = false

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> value = _fieldValue as String
            2 -> isAcceptingUsers = _fieldValue as Boolean
        }
    }

    return SetAcceptingUserStatusRequestProto.Body(value, isAcceptingUsers, unknownFields)
}

@Export
@JsName("orDefaultUpdateCoachingReferralCodeRequestProtoBody")
fun UpdateCoachingReferralCodeRequestProto.Body?.orDefault(): UpdateCoachingReferralCodeRequestProto.Body =
    this ?: UpdateCoachingReferralCodeRequestProto.Body.defaultInstance

/**
 * Scalars come from plus, so merging a plus whose freeMonths is empty clears this's freeMonths.
 */
internal fun UpdateCoachingReferralCodeRequestProto.Body.protoMergeImpl(plus: Message?): UpdateCoachingReferralCodeRequestProto.Body = plus?.let { it as? UpdateCoachingReferralCodeRequestProto.Body }?.let {
    it.copy(
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this
