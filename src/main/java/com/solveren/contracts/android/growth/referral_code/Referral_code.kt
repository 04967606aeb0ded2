/*
 * Supplies null-to-default accessors, merge helpers and decode helpers for a referral code
 * message, its nested payload message and a public referral code message, built on the pbandk
 * runtime. Decoding collects fields by number into local defaults and builds the message only
 * after the decoder finishes, keeping unrecognized fields. Merging lays an argument of the same
 * type over the receiver and returns the receiver unchanged when the argument is null or of
 * another type.
 */
package com.solveren.contracts.android.growth.referral_code

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

@Export
@JsName("orDefaultForReferralCodeProto")
fun ReferralCodeProto?.orDefault(): ReferralCodeProto = this ?: ReferralCodeProto.defaultInstance

/**
 * Plain fields such as code, state and label come straight from the argument through copy.
 * Timestamps are combined through plus when the receiver has one, otherwise the argument's is
 * taken.
 */
internal fun ReferralCodeProto.protoMergeImpl(plus: Message?): ReferralCodeProto = (plus as? ReferralCodeProto)?.let {
    it.copy(
        createTime = createTime?.plus(it.createTime) ?: it.createTime,
        updateTime = updateTime?.plus(it.updateTime) ?: it.updateTime,
        payload = when {
            // Only when both sides hold the coach variant are the inner messages merged. Otherwise
            // the argument's payload wins, falling back to the receiver's when the argument has
            // none.
            payload is ReferralCodeProto.Payload.NoomMindsetCoachPayload && it.payload is ReferralCodeProto.Payload.NoomMindsetCoachPayload ->
                ReferralCodeProto.Payload.NoomMindsetCoachPayload((payload as ReferralCodeProto.Payload.NoomMindsetCoachPayload).value + (it.payload as ReferralCodeProto.Payload.NoomMindsetCoachPayload).value)
            else -> it.payload ?: payload
        },
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun ReferralCodeProto.Companion.decodeWithImpl(u: MessageDecoder): ReferralCodeProto {
    var code = ""
    // fromValue(0) yields the enum's zero entry, which stays in place when field 2 never arrives.
    var identity_type: ReferralCodeProto.IdentityType = ReferralCodeProto.IdentityType.fromValue(0)
    var identity_value = ""
    var label = ""
    var create_time: Timestamp? = null
    var update_time: Timestamp? = null
    var state: ReferralCodeProto.State = ReferralCodeProto.State.fromValue(0)
    var payload: ReferralCodeProto.Payload<*>? = null

    // The lambda runs for each field read. For the string, enum and boolean fields, a later
    // occurrence overwrites an earlier one.
    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> code = _fieldValue as String
            2 -> identity_type = _fieldValue as ReferralCodeProto.IdentityType
            3 -> identity_value = _fieldValue as String
            4 -> create_time = _fieldValue as Timestamp
            5 -> update_time = _fieldValue as Timestamp
            6 -> state = _fieldValue as ReferralCodeProto.State
            // Field 7 is the only payload case, so it is wrapped in the coach variant of the
            // payload holder.
            7 -> payload = ReferralCodeProto.Payload.NoomMindsetCoachPayload(_fieldValue as ReferralCodeProto.NoomMindsetCoachPayloadProto)
            8 -> label = _fieldValue as String
        }
    }
    // label is field 8 but sits fourth in the constructor, so the argument order does not follow
    // field numbers.
    return ReferralCodeProto(code, identity_type, identity_value, label, create_time, update_time, state, payload, unknownFields = unknownFields)
}

@Export
@JsName("orDefaultForReferralCodeProtoNoomMindsetCoachPayloadProto")
fun ReferralCodeProto.NoomMindsetCoachPayloadProto?.orDefault(): ReferralCodeProto.NoomMindsetCoachPayloadProto = this ?: ReferralCodeProto.NoomMindsetCoachPayloadProto.defaultInstance

internal fun ReferralCodeProto.NoomMindsetCoachPayloadProto.protoMergeImpl(plus: Message?): ReferralCodeProto.NoomMindsetCoachPayloadProto = (plus as? ReferralCodeProto.NoomMindsetCoachPayloadProto)?.let {
    // Both data fields come from the argument as a whole; only the unknown fields of the two sides
    // are concatenated.
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun ReferralCodeProto.NoomMindsetCoachPayloadProto.Companion.decodeWithImpl(u: MessageDecoder): ReferralCodeProto.NoomMindsetCoachPayloadProto {
    var assessment_id = ""
    var noom_mindset_coach_enabled = false

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> assessment_id = _fieldValue as String
            2 -> noom_mindset_coach_enabled = _fieldValue as Boolean
        }
    }
    return ReferralCodeProto.NoomMindsetCoachPayloadProto(assessment_id, noom_mindset_coach_enabled, unknownFields = unknownFields)
}

@Export
@JsName("orDefaultForPublicReferralCodeProto")
fun PublicReferralCodeProto?.orDefault(): PublicReferralCodeProto = this ?: PublicReferralCodeProto.defaultInstance

internal fun PublicReferralCodeProto.protoMergeImpl(plus: Message?): PublicReferralCodeProto = (plus as? PublicReferralCodeProto)?.let {
    it.copy(
        ufcAccessCode = it.ufcAccessCode ?: ufcAccessCode,
        acceptingNewUsers = it.acceptingNewUsers ?: acceptingNewUsers,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun PublicReferralCodeProto.Companion.decodeWithImpl(u: MessageDecoder): PublicReferralCodeProto {
    // Null marks a field as absent, so it is kept apart from an empty string or false.
    var option_ufc_access_code: String? = null
    var option_accepting_new_users: Boolean? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> option_ufc_access_code = _fieldValue as String
            2 -> option_accepting_new_users = _fieldValue as Boolean
        }
    }
    return PublicReferralCodeProto(option_ufc_access_code, option_accepting_new_users, unknownFields = unknownFields)
}
