/*
 * Decodes and merges the protobuf messages for adding members, listing members and deactivating a
 * membership, built on the pbandk runtime. Each message has three helpers: a null-to-default
 * accessor exported to JavaScript, a decoder, and a merge. The decoder collects fields by number
 * from MessageDecoder.readMessage and then builds the immutable message. The merge combines two
 * instances field by field. None of these helpers keeps shared state; each returns a new instance,
 * and unrecognised field numbers are carried along in unknownFields.
 */
package com.solveren.contracts.android.backend.noom_together_members.service

import com.solveren.contracts.android.backend.noom_together_members.model.NoomTogetherMemberTypeProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Returns the receiver when it is non-null, otherwise the shared default instance. The JsName
 * gives each orDefault overload a distinct name, because JavaScript cannot tell overloads apart by
 * receiver type.
 */
@Export
@JsName("orDefaultForAddMemberRequestProto")
fun AddMemberRequestProto?.orDefault(): AddMemberRequestProto = this ?: AddMemberRequestProto.defaultInstance

/**
 * Fields not seen on the wire stay null and get fallbacks after reading. A missing field 1 becomes
 * the empty string, while a missing body stays null, so an absent body is distinguishable from an
 * empty one. If a field number repeats, the last value read wins, because each callback overwrites
 * the variable.
 */
internal fun AddMemberRequestProto.Companion.decodeWithImpl(u: MessageDecoder): AddMemberRequestProto {
    var _noomTogetherId: String? = null
    var _body: AddMemberRequestProto.Body? = null
    // readMessage invokes the callback once per field read and returns the unknown-field map. Each
    // cast expects the decoder to yield the type declared for that field number.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> _noomTogetherId = _fieldValue as String
            2 -> _body = _fieldValue as AddMemberRequestProto.Body
        }
    }

    return AddMemberRequestProto(
        _noomTogetherId ?: "",
        _body,
        unknownFields
    )
}

/**
 * Values from plus win, because copy starts from plus: its noomTogetherId replaces this one even
 * when it is empty. body merges recursively when this has one. If this.body is set and plus.body
 * is null, Body.plus(null) reaches the non-matching branch and keeps this.body. Unknown fields are
 * joined with Map plus, so entries from plus replace equal keys. A null or differently typed plus
 * returns this unchanged.
 */
internal fun AddMemberRequestProto.protoMergeImpl(plus: pbandk.Message?): AddMemberRequestProto = (plus as? AddMemberRequestProto)?.let {
    it.copy(
        body = (body?.plus(it.body) ?: it.body),
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultForAddMemberRequestProtoBody")
fun AddMemberRequestProto.Body?.orDefault(): AddMemberRequestProto.Body = this ?: AddMemberRequestProto.Body.defaultInstance

/**
 * Field 2 starts as false and needs no fallback. A missing member type (field 1) becomes the enum
 * value for wire number 0.
 */
internal fun AddMemberRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): AddMemberRequestProto.Body {
    var _memberType: com.solveren.contracts.android.backend.noom_together_members.model.NoomTogetherMemberTypeProto.Value? = null
    var _emailVerified = false
    var _placeholderEmail: String? = null
    var _placeholderName: String? = null
    var _memberAccessCode: String? = null
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> _memberType = _fieldValue as com.solveren.contracts.android.backend.noom_together_members.model.NoomTogetherMemberTypeProto.Value
            2 -> _emailVerified = _fieldValue as Boolean
            3 -> _placeholderEmail = _fieldValue as String
            4 -> _placeholderName = _fieldValue as String
            5 -> _memberAccessCode = _fieldValue as String
        }
    }

    return AddMemberRequestProto.Body(
        _memberType ?: com.solveren.contracts.android.backend.noom_together_members.model.NoomTogetherMemberTypeProto.Value.fromValue(0),
        _emailVerified,
        _placeholderEmail,
        _placeholderName,
        _memberAccessCode,
        unknownFields
    )
}

/**
 * The three optional strings take plus's value only when it is non-null. For example,
 * this.placeholderName = "A" merged with plus.placeholderName = null keeps "A". memberType and
 * emailVerified are non-optional, so plus's values replace these.
 */
internal fun AddMemberRequestProto.Body.protoMergeImpl(plus: pbandk.Message?): AddMemberRequestProto.Body = (plus as? AddMemberRequestProto.Body)?.let {
    it.copy(
        placeholderEmail = (it.placeholderEmail ?: placeholderEmail),
        placeholderName = (it.placeholderName ?: placeholderName),
        memberAccessCode = (it.memberAccessCode ?: memberAccessCode),
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultForAddMemberResponseProto")
fun AddMemberResponseProto?.orDefault(): AddMemberResponseProto = this ?: AddMemberResponseProto.defaultInstance

/**
 * memberId stays null when field 1 is absent, so a missing id is distinguishable from 0.
 */
internal fun AddMemberResponseProto.Companion.decodeWithImpl(u: MessageDecoder): AddMemberResponseProto {
    var _memberId: Int? = null
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> _memberId = _fieldValue as Int
        }
    }

    return AddMemberResponseProto(
        _memberId,
        unknownFields
    )
}

/**
 * A non-null memberId from plus wins; otherwise this one is kept.
 */
internal fun AddMemberResponseProto.protoMergeImpl(plus: pbandk.Message?): AddMemberResponseProto = (plus as? AddMemberResponseProto)?.let {
    it.copy(
        memberId = (it.memberId ?: memberId),
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultForGetMembersRequestProto")
fun GetMembersRequestProto?.orDefault(): GetMembersRequestProto = this ?: GetMembersRequestProto.defaultInstance

internal fun GetMembersRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetMembersRequestProto {
    var _noomTogetherId: String? = null
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> _noomTogetherId = _fieldValue as String
        }
    }

    return GetMembersRequestProto(
        _noomTogetherId ?: "",
        unknownFields
    )
}

/**
 * Only unknown fields are merged; noomTogetherId comes from plus, because copy starts from it.
 */
internal fun GetMembersRequestProto.protoMergeImpl(plus: pbandk.Message?): GetMembersRequestProto = (plus as? GetMembersRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultForGetMembersResponseProto")
fun GetMembersResponseProto?.orDefault(): GetMembersResponseProto = this ?: GetMembersResponseProto.defaultInstance

internal fun GetMembersResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetMembersResponseProto {
    // The builder is created lazily on the first field-1 occurrence. Each occurrence adds a
    // sequence of members, so entries split across several occurrences end up in one list in wire
    // order.
    var _members: pbandk.ListWithSize.Builder<com.solveren.contracts.android.backend.noom_together_members.service.NoomTogetherMemberProto>? = null
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> _members = (_members ?: pbandk.ListWithSize.Builder()).apply { plusAssign(_fieldValue as Sequence<com.solveren.contracts.android.backend.noom_together_members.service.NoomTogetherMemberProto>) }
        }
    }

    // fixed turns the accumulated builder into the list the message stores.
    return GetMembersResponseProto(
        pbandk.ListWithSize.Builder.fixed(_members),
        unknownFields
    )
}

/**
 * Repeated members are concatenated with this list first, so merging [a] with [b] yields [a, b].
 */
internal fun GetMembersResponseProto.protoMergeImpl(plus: pbandk.Message?): GetMembersResponseProto = (plus as? GetMembersResponseProto)?.let {
    it.copy(
        members = members + it.members,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultForNoomTogetherMemberProto")
fun NoomTogetherMemberProto?.orDefault(): NoomTogetherMemberProto = this ?: NoomTogetherMemberProto.defaultInstance

/**
 * Unlike the request decoders, id, member type and the verified flag start at their defaults
 * before reading, so no fallback is needed afterwards. The six optional fields stay null when
 * absent.
 */
internal fun NoomTogetherMemberProto.Companion.decodeWithImpl(u: MessageDecoder): NoomTogetherMemberProto {
    var _id = 0
    var _memberType: NoomTogetherMemberTypeProto.Value = NoomTogetherMemberTypeProto.Value.fromValue(0)
    var _emailVerified = false
    var _memberAccessCode: String? = null
    var _name: String? = null
    var _email: String? = null
    var _noomcoinLevel: String? = null
    var _noomcoinAmount: Int? = null
    var _unclaimedUpid: String? = null
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> _id = _fieldValue as Int
            2 -> _memberType = _fieldValue as NoomTogetherMemberTypeProto.Value
            3 -> _emailVerified = _fieldValue as Boolean
            4 -> _memberAccessCode = _fieldValue as String
            5 -> _name = _fieldValue as String
            6 -> _email = _fieldValue as String
            7 -> _noomcoinLevel = _fieldValue as String
            8 -> _noomcoinAmount = _fieldValue as Int
            9 -> _unclaimedUpid = _fieldValue as String
        }
    }

    return NoomTogetherMemberProto(
        _id,
        _memberType,
        _emailVerified,
        _memberAccessCode,
        _name,
        _email,
        _noomcoinLevel,
        _noomcoinAmount,
        _unclaimedUpid,
        unknownFields
    )
}

/**
 * id, memberType and emailVerified come from plus. Each optional field keeps this value only when
 * plus has null; for example, noomcoinAmount 5 merged with null stays 5.
 */
internal fun NoomTogetherMemberProto.protoMergeImpl(plus: Message?): NoomTogetherMemberProto = (plus as? NoomTogetherMemberProto)?.let {
    it.copy(
        memberAccessCode = (it.memberAccessCode ?: memberAccessCode),
        name = (it.name ?: name),
        email = (it.email ?: email),
        noomcoinLevel = (it.noomcoinLevel ?: noomcoinLevel),
        noomcoinAmount = (it.noomcoinAmount ?: noomcoinAmount),
        unclaimedUpid = (it.unclaimedUpid ?: unclaimedUpid),
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultForDeactivateMembershipRequestProto")
fun DeactivateMembershipRequestProto?.orDefault(): DeactivateMembershipRequestProto = this ?: DeactivateMembershipRequestProto.defaultInstance

/**
 * Both fields are non-optional, so absent values become "" and 0. A member id of 0 therefore
 * cannot be told apart from a missing one.
 */
internal fun DeactivateMembershipRequestProto.Companion.decodeWithImpl(u: MessageDecoder): DeactivateMembershipRequestProto {
    var _noomTogetherId: String? = null
    var _memberId: Int? = null
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> _noomTogetherId = _fieldValue as String
            2 -> _memberId = _fieldValue as Int
        }
    }

    return DeactivateMembershipRequestProto(
        _noomTogetherId ?: "",
        _memberId ?: 0,
        unknownFields
    )
}

/**
 * As with the members request, only unknown fields are merged; both ids are taken from plus.
 */
internal fun DeactivateMembershipRequestProto.protoMergeImpl(plus: pbandk.Message?): DeactivateMembershipRequestProto = (plus as? DeactivateMembershipRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
