/*
 * Provides null-safe default accessors plus the decode and merge routines for the referral code
 * request and response messages. Each decodeWithImpl starts every field at its default. It then
 * lets MessageDecoder.readMessage walk the encoded fields, handing each field to a callback that
 * stores it by field number. Finally it builds the message from those values and the unknown
 * fields that readMessage returns. Each protoMergeImpl combines this message with a later one of
 * the same type, merging a nested message or concatenating a list where the type has one, while a
 * null or differently typed argument leaves this message unchanged.
 */
package com.solveren.contracts.android.growth.referral_code

import pbandk.Export
import pbandk.JsName
import pbandk.MessageDecoder

/**
 * A null receiver yields the shared default instance, so callers get a non-null message to read.
 * Every overload here is exported to JavaScript under its own name.
 */
@Export
@JsName("orDefaultActivateReferralCodeRequestProto")
public fun ActivateReferralCodeRequestProto?.orDefault(): ActivateReferralCodeRequestProto =
    this ?: ActivateReferralCodeRequestProto.defaultInstance

@Export
@JsName("orDefaultCreateReferralCodeRequestProto")
public fun CreateReferralCodeRequestProto?.orDefault(): CreateReferralCodeRequestProto =
    this ?: CreateReferralCodeRequestProto.defaultInstance

@Export
@JsName("orDefaultDeactivateReferralCodeRequestProto")
public fun DeactivateReferralCodeRequestProto?.orDefault(): DeactivateReferralCodeRequestProto =
    this ?: DeactivateReferralCodeRequestProto.defaultInstance

@Export
@JsName("orDefaultDeactivateReferralCodesForUserRequestProto")
public fun DeactivateReferralCodesForUserRequestProto?.orDefault(): DeactivateReferralCodesForUserRequestProto =
    this ?: DeactivateReferralCodesForUserRequestProto.defaultInstance

@Export
@JsName("orDefaultDeactivateReferralCodesForUserResponseProto")
public fun DeactivateReferralCodesForUserResponseProto?.orDefault(): DeactivateReferralCodesForUserResponseProto =
    this ?: DeactivateReferralCodesForUserResponseProto.defaultInstance

@Export
@JsName("orDefaultGetPublicReferralCodeRequestProto")
public fun GetPublicReferralCodeRequestProto?.orDefault(): GetPublicReferralCodeRequestProto =
    this ?: GetPublicReferralCodeRequestProto.defaultInstance

@Export
@JsName("orDefaultGetReferralCodeRequestProto")
public fun GetReferralCodeRequestProto?.orDefault(): GetReferralCodeRequestProto =
    this ?: GetReferralCodeRequestProto.defaultInstance

@Export
@JsName("orDefaultListReferralCodesRequestProto")
public fun ListReferralCodesRequestProto?.orDefault(): ListReferralCodesRequestProto =
    this ?: ListReferralCodesRequestProto.defaultInstance

@Export
@JsName("orDefaultListReferralCodesResponseProto")
public fun ListReferralCodesResponseProto?.orDefault(): ListReferralCodesResponseProto =
    this ?: ListReferralCodesResponseProto.defaultInstance

@Export
@JsName("orDefaultGetActiveReferralCodeForUserRequestProto")
public fun GetActiveReferralCodeForUserRequestProto?.orDefault(): GetActiveReferralCodeForUserRequestProto =
    this ?: GetActiveReferralCodeForUserRequestProto.defaultInstance

@Export
@JsName("orDefaultPatchReferralPayloadRequestProto")
public fun PatchReferralPayloadRequestProto?.orDefault(): PatchReferralPayloadRequestProto =
    this ?: PatchReferralPayloadRequestProto.defaultInstance

/**
 * Starts with no nested referral code, so a message whose field 1 never appears is built with a
 * null referralCode.
 */
internal fun CreateReferralCodeRequestProto.Companion.decodeWithImpl(u: MessageDecoder): CreateReferralCodeRequestProto {
    var referralCode: ReferralCodeProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Each read of field 1 overwrites the variable, so the last occurrence in the input is
            // the one kept; the cast relies on the decoder handing over a ReferralCodeProto for
            // this field number.
            1 -> referralCode = fieldValue as ReferralCodeProto
        }
    }

    return CreateReferralCodeRequestProto(referralCode, unknownFields)
}

/**
 * The result is a copy of plus, not of this, so any field not listed in copy comes from plus. A
 * null or differently typed argument makes as? yield null, and the function returns this.
 */
internal fun CreateReferralCodeRequestProto.protoMergeImpl(plus: pbandk.Message?): CreateReferralCodeRequestProto =
    (plus as? CreateReferralCodeRequestProto)?.let {
        // The nested code is merged by calling plus on this message's code when it has one;
        // otherwise plus's code is taken as it is.
        it.copy(
            referralCode = referralCode?.plus(plus.referralCode) ?: plus.referralCode,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Field 1 is a string: if it never appears, code stays the empty default, and if it repeats, the
 * last value read wins.
 */
internal fun GetReferralCodeRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetReferralCodeRequestProto {
    var code: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> code = fieldValue as String
        }
    }

    return GetReferralCodeRequestProto(code, unknownFields)
}

/**
 * Only unknown fields are combined, and because the copy is made from plus, code is plus's value
 * even when that value is empty. Joining the unknown-field maps with Map plus means a field number
 * present in both keeps the entry from plus.
 */
internal fun GetReferralCodeRequestProto.protoMergeImpl(plus: pbandk.Message?): GetReferralCodeRequestProto =
    (plus as? GetReferralCodeRequestProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Same one-string shape as GetReferralCodeRequestProto, with code at field 1, an empty default and
 * the last value read winning.
 */
internal fun GetPublicReferralCodeRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetPublicReferralCodeRequestProto {
    var code: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> code = fieldValue as String
        }
    }

    return GetPublicReferralCodeRequestProto(code, unknownFields)
}

/**
 * As with the other single-string requests, code comes from plus and only the unknown fields of
 * both messages are joined.
 */
internal fun GetPublicReferralCodeRequestProto.protoMergeImpl(plus: pbandk.Message?): GetPublicReferralCodeRequestProto =
    (plus as? GetPublicReferralCodeRequestProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Although this is the list request, the decoder reads just one string, code, at field 1.
 */
internal fun ListReferralCodesRequestProto.Companion.decodeWithImpl(u: MessageDecoder): ListReferralCodesRequestProto {
    var code: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> code = fieldValue as String
        }
    }

    return ListReferralCodesRequestProto(code, unknownFields)
}

internal fun ListReferralCodesRequestProto.protoMergeImpl(plus: pbandk.Message?): ListReferralCodesRequestProto =
    (plus as? ListReferralCodesRequestProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Field 1 is repeated here, so its values accumulate instead of replacing each other.
 */
internal fun ListReferralCodesResponseProto.Companion.decodeWithImpl(u: MessageDecoder): ListReferralCodesResponseProto {
    // Stays null until field 1 is first seen, so no builder is created for a response with no
    // codes.
    var referralCodes: pbandk.ListWithSize.Builder<ReferralCodeProto>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Each occurrence delivers a Sequence of codes, which is appended after any earlier
            // ones, so input order is kept across several occurrences of the field.
            1 -> referralCodes = (referralCodes ?: pbandk.ListWithSize.Builder())
                .apply { this += fieldValue as Sequence<ReferralCodeProto> }
        }
    }

    // Builder.fixed turns the collected builder, or null when field 1 never appeared, into the
    // list value the constructor takes.
    return ListReferralCodesResponseProto(pbandk.ListWithSize.Builder.fixed(referralCodes), unknownFields)
}

/**
 * The lists are concatenated with this message's codes first, so merging [A, B] with [C] gives [A,
 * B, C], and duplicates are kept.
 */
internal fun ListReferralCodesResponseProto.protoMergeImpl(plus: pbandk.Message?): ListReferralCodesResponseProto =
    (plus as? ListReferralCodesResponseProto)?.let {
        it.copy(
            referralCodes = referralCodes + plus.referralCodes,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Decodes the same one-string shape as the other code requests: an empty default, with the last
 * field 1 value winning.
 */
internal fun ActivateReferralCodeRequestProto.Companion.decodeWithImpl(u: MessageDecoder): ActivateReferralCodeRequestProto {
    var code: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> code = fieldValue as String
        }
    }

    return ActivateReferralCodeRequestProto(code, unknownFields)
}

internal fun ActivateReferralCodeRequestProto.protoMergeImpl(plus: pbandk.Message?): ActivateReferralCodeRequestProto =
    (plus as? ActivateReferralCodeRequestProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun DeactivateReferralCodeRequestProto.Companion.decodeWithImpl(u: MessageDecoder): DeactivateReferralCodeRequestProto {
    var code: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> code = fieldValue as String
        }
    }

    return DeactivateReferralCodeRequestProto(code, unknownFields)
}

/**
 * code is taken from plus because the copy starts from it; only the unknown fields are joined.
 */
internal fun DeactivateReferralCodeRequestProto.protoMergeImpl(plus: pbandk.Message?): DeactivateReferralCodeRequestProto =
    (plus as? DeactivateReferralCodeRequestProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Reads two fields, the string code at 1 and a nested ReferralCodeProto at 2; other field numbers
 * match no branch and the callback ignores them.
 */
internal fun PatchReferralPayloadRequestProto.Companion.decodeWithImpl(u: MessageDecoder): PatchReferralPayloadRequestProto {
    var code: String = ""
    // Null by default, so a request without field 2 carries no nested code.
    var referralCode: ReferralCodeProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> code = fieldValue as String
            2 -> referralCode = fieldValue as ReferralCodeProto
        }
    }

    return PatchReferralPayloadRequestProto(code, referralCode, unknownFields)
}

/**
 * code comes from plus because the copy starts from it. referralCode is merged as in
 * CreateReferralCodeRequestProto: this message's code has plus applied with plus's code when
 * present, otherwise plus's code is used as it is.
 */
internal fun PatchReferralPayloadRequestProto.protoMergeImpl(plus: pbandk.Message?): PatchReferralPayloadRequestProto =
    (plus as? PatchReferralPayloadRequestProto)?.let {
        it.copy(
            referralCode = referralCode?.plus(plus.referralCode) ?: plus.referralCode,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * A single string field at 1 with an empty default; the last value read wins.
 */
internal fun GetActiveReferralCodeForUserRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetActiveReferralCodeForUserRequestProto {
    var code: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> code = fieldValue as String
        }
    }

    return GetActiveReferralCodeForUserRequestProto(code, unknownFields)
}

internal fun GetActiveReferralCodeForUserRequestProto.protoMergeImpl(plus: pbandk.Message?): GetActiveReferralCodeForUserRequestProto =
    (plus as? GetActiveReferralCodeForUserRequestProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun DeactivateReferralCodesForUserRequestProto.Companion.decodeWithImpl(u: MessageDecoder): DeactivateReferralCodesForUserRequestProto {
    var code: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> code = fieldValue as String
        }
    }

    return DeactivateReferralCodesForUserRequestProto(code, unknownFields)
}

/**
 * Keeps plus's code and joins the unknown fields of both messages, with plus's entry winning on a
 * shared field number.
 */
internal fun DeactivateReferralCodesForUserRequestProto.protoMergeImpl(plus: pbandk.Message?): DeactivateReferralCodesForUserRequestProto =
    (plus as? DeactivateReferralCodesForUserRequestProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Decodes the same repeated field 1 as ListReferralCodesResponseProto, creating the builder lazily
 * and appending each delivered Sequence in order.
 */
internal fun DeactivateReferralCodesForUserResponseProto.Companion.decodeWithImpl(u: MessageDecoder): DeactivateReferralCodesForUserResponseProto {
    var referralCodes: pbandk.ListWithSize.Builder<ReferralCodeProto>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> referralCodes = (referralCodes ?: pbandk.ListWithSize.Builder())
                .apply { this += fieldValue as Sequence<ReferralCodeProto> }
        }
    }

    return DeactivateReferralCodesForUserResponseProto(pbandk.ListWithSize.Builder.fixed(referralCodes), unknownFields)
}

/**
 * Concatenates the two lists with this message's codes first and joins the unknown fields. The
 * copy is made from plus, and a null or differently typed argument returns this.
 */
internal fun DeactivateReferralCodesForUserResponseProto.protoMergeImpl(plus: pbandk.Message?): DeactivateReferralCodesForUserResponseProto =
    (plus as? DeactivateReferralCodesForUserResponseProto)?.let { it ->
        it.copy(
            referralCodes = referralCodes + plus.referralCodes,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this
