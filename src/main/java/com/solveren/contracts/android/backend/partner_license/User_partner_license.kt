/*
 * Decodes and merges the wire form of partner-license messages: listing a user's licenses,
 * revoking one, and the license record itself. Each message type gets three top-level functions: a
 * decodeWithImpl that collects field values from a pbandk MessageDecoder by field number and
 * builds the message, a protoMergeImpl that combines two instances of the same type, and a
 * null-safe orDefault. Decoders start every field at its proto3 default and overwrite only what
 * appears on the wire, so empty input yields an all-default message. Merging starts from the
 * right-hand message and merges nested message fields recursively.
 */
package com.solveren.contracts.android.backend.partner_license

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun ListUserPartnerLicensesRequestProto.Companion.decodeWithImpl(u: MessageDecoder):
        ListUserPartnerLicensesRequestProto {
    // Stays null when field 1 is absent; if field 1 occurs twice, the later value replaces the
    // earlier one.
    var body: ListUserPartnerLicensesRequestProto.Body? = null
    // Field numbers with no branch in the when are not stored by this lambda.
    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> body = fieldVal as ListUserPartnerLicensesRequestProto.Body
        }
    }
    return ListUserPartnerLicensesRequestProto(body, unknownFields)
}

/**
 * A null receiver becomes the shared defaultInstance, so callers can read fields without null
 * checks. JsName gives each overload its own JavaScript name, because all of them are called
 * orDefault.
 */
@Export
@JsName("orDefault_ListUserPartnerLicensesRequestProto")
public fun ListUserPartnerLicensesRequestProto?.orDefault():
        ListUserPartnerLicensesRequestProto = this ?: ListUserPartnerLicensesRequestProto.defaultInstance

/**
 * If plus is null or another message type, this is returned unchanged. The copy starts from plus,
 * so plus's values win. body is merged when this has one and otherwise taken from plus, so a null
 * body here and body B in plus gives B.
 */
@Suppress("UNCHECKED_CAST")
internal fun ListUserPartnerLicensesRequestProto.protoMergeImpl(plus: Message?) =
    (plus as? ListUserPartnerLicensesRequestProto)?.let {
        it.copy(
            body = body?.plus(plus.body) ?: plus.body,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Suppress("UNCHECKED_CAST")
internal fun ListUserPartnerLicensesResponseProto.Companion.decodeWithImpl(u: MessageDecoder):
        ListUserPartnerLicensesResponseProto {
    // Created only on the first field 1, so fixed receives null when the response carries no
    // licenses.
    var licenses: pbandk.ListWithSize.Builder<com.solveren.contracts.android.backend.partner_license.UserPartnerLicenseProto>? = null
    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            // Field 1 may occur many times, and each value arrives as a Sequence that is appended,
            // so chunks of 2 and then 3 licenses give a list of 5 in wire order.
            1 -> licenses = (licenses ?: pbandk.ListWithSize.Builder()).apply {
                addAll(fieldVal as Sequence<com.solveren.contracts.android.backend.partner_license.UserPartnerLicenseProto>)
            }
        }
    }
    return ListUserPartnerLicensesResponseProto(pbandk.ListWithSize.Builder.fixed(licenses), unknownFields)
}

@Export
@JsName("orDefault_ListUserPartnerLicensesResponseProto")
public fun ListUserPartnerLicensesResponseProto?.orDefault():
        ListUserPartnerLicensesResponseProto = this ?: ListUserPartnerLicensesResponseProto.defaultInstance

/**
 * Repeated licenses are concatenated with this side first, so 2 licenses here and 1 in plus give
 * 3.
 */
@Suppress("UNCHECKED_CAST")
internal fun ListUserPartnerLicensesResponseProto.protoMergeImpl(plus: Message?) =
    (plus as? ListUserPartnerLicensesResponseProto)?.let {
        it.copy(
            licenses = licenses + plus.licenses,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun RevokeUserPartnerLicenseRequestProto.Companion.decodeWithImpl(u: MessageDecoder):
        RevokeUserPartnerLicenseRequestProto {
    // Absent strings stay empty, the proto3 default, so an empty userId cannot be told apart from
    // a missing one.
    var userId: String = ""
    var partnerId: String = ""
    var body: RevokeUserPartnerLicenseRequestProto.Body? = null
    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> userId = fieldVal as String
            2 -> partnerId = fieldVal as String
            3 -> body = fieldVal as RevokeUserPartnerLicenseRequestProto.Body
        }
    }
    // Arguments are positional and must follow the constructor's parameter order.
    return RevokeUserPartnerLicenseRequestProto(
        userId,
        partnerId,
        body,
        unknownFields
    )
}

@Export
@JsName("orDefault_RevokeUserPartnerLicenseRequestProto")
public fun RevokeUserPartnerLicenseRequestProto?.orDefault():
        RevokeUserPartnerLicenseRequestProto = this ?: RevokeUserPartnerLicenseRequestProto.defaultInstance

/**
 * Because the copy starts from plus, userId and partnerId always come from plus, even when plus
 * leaves them empty. Only body and unknownFields combine both sides.
 */
@Suppress("UNCHECKED_CAST")
internal fun RevokeUserPartnerLicenseRequestProto.protoMergeImpl(plus: Message?) =
    (plus as? RevokeUserPartnerLicenseRequestProto)?.let {
        it.copy(
            body = body?.plus(plus.body) ?: plus.body,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun ListUserPartnerLicensesRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder):
        ListUserPartnerLicensesRequestProto.Body {
    var userId: String = ""
    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> userId = fieldVal as String
        }
    }
    return ListUserPartnerLicensesRequestProto.Body(userId, unknownFields)
}

@Export
@JsName("orDefault_ListUserPartnerLicensesRequestProto_Body")
public fun ListUserPartnerLicensesRequestProto.Body?.orDefault():
        ListUserPartnerLicensesRequestProto.Body = this ?: ListUserPartnerLicensesRequestProto.Body.defaultInstance

/**
 * Body has no nested messages, so only unknownFields combine, and userId is taken from plus as it
 * is.
 */
@Suppress("UNCHECKED_CAST")
internal fun ListUserPartnerLicensesRequestProto.Body.protoMergeImpl(plus: Message?) =
    (plus as? ListUserPartnerLicensesRequestProto.Body)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun RevokeUserPartnerLicenseRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder):
        RevokeUserPartnerLicenseRequestProto.Body {
    var idempotencyKey: String = ""
    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> idempotencyKey = fieldVal as String
        }
    }
    return RevokeUserPartnerLicenseRequestProto.Body(
        idempotencyKey, unknownFields
    )
}

@Export
@JsName("orDefault_RevokeUserPartnerLicenseRequestProto_Body")
public fun RevokeUserPartnerLicenseRequestProto.Body?.orDefault():
        RevokeUserPartnerLicenseRequestProto.Body = this ?: RevokeUserPartnerLicenseRequestProto.Body.defaultInstance

/**
 * idempotencyKey comes from plus, so merging a keyed body with an unkeyed one yields an empty key.
 */
@Suppress("UNCHECKED_CAST")
internal fun RevokeUserPartnerLicenseRequestProto.Body.protoMergeImpl(plus: Message?) =
    (plus as? RevokeUserPartnerLicenseRequestProto.Body)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun RevokeUserPartnerLicenseResponseProto.Companion.decodeWithImpl(u: MessageDecoder):
        RevokeUserPartnerLicenseResponseProto {
    // Null when field 1 is absent, so callers that need a value go through orDefault.
    var license: com.solveren.contracts.android.backend.partner_license.UserPartnerLicenseProto? = null
    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> license = fieldVal as com.solveren.contracts.android.backend.partner_license.UserPartnerLicenseProto
        }
    }
    return RevokeUserPartnerLicenseResponseProto(
        license, unknownFields
    )
}

@Export
@JsName("orDefault_RevokeUserPartnerLicenseResponseProto")
public fun RevokeUserPartnerLicenseResponseProto?.orDefault():
        RevokeUserPartnerLicenseResponseProto = this ?: RevokeUserPartnerLicenseResponseProto.defaultInstance

/**
 * license is merged when this side has one; otherwise plus's license, which may be null, is taken.
 */
@Suppress("UNCHECKED_CAST")
internal fun RevokeUserPartnerLicenseResponseProto.protoMergeImpl(plus: Message?) =
    (plus as? RevokeUserPartnerLicenseResponseProto)?.let {
        it.copy(
            license = license?.plus(plus.license) ?: plus.license,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun UserPartnerLicenseProto.Companion.decodeWithImpl(u: MessageDecoder):
        UserPartnerLicenseProto {
    var itemId: String = ""
    var userId: String = ""
    var partnerId: String = ""
    var idempotencyKey: String = ""
    var createTime: pbandk.wkt.Timestamp? = null
    var expireTime: pbandk.wkt.Timestamp? = null
    var revokeTime: pbandk.wkt.Timestamp? = null
    // Wire numbers do not follow the declaration order above: 2 is partnerId, 3 is userId, and
    // idempotencyKey has the last number, 7.
    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> itemId = fieldVal as String
            2 -> partnerId = fieldVal as String
            3 -> userId = fieldVal as String
            4 -> createTime = fieldVal as pbandk.wkt.Timestamp
            5 -> expireTime = fieldVal as pbandk.wkt.Timestamp
            6 -> revokeTime = fieldVal as pbandk.wkt.Timestamp
            7 -> idempotencyKey = fieldVal as String
        }
    }
    // Positional arguments: this order must match UserPartnerLicenseProto's constructor, not the
    // wire numbers above.
    return UserPartnerLicenseProto(
        itemId,
        userId,
        idempotencyKey,
        partnerId,
        createTime,
        expireTime,
        revokeTime,
        unknownFields
    )
}

@Export
@JsName("orDefault_UserPartnerLicenseProto")
public fun UserPartnerLicenseProto?.orDefault():
        UserPartnerLicenseProto = this ?: UserPartnerLicenseProto.defaultInstance

/**
 * Each of the three timestamps is merged when it is set on this side. The string ids come from
 * plus, so merging a full record with a bare one that only has a revokeTime clears the ids.
 */
@Suppress("UNCHECKED_CAST")
internal fun UserPartnerLicenseProto.protoMergeImpl(plus: Message?) =
    (plus as? UserPartnerLicenseProto)?.let {
        it.copy(
            createTime = createTime?.plus(plus.createTime) ?: plus.createTime,
            expireTime = expireTime?.plus(plus.expireTime) ?: plus.expireTime,
            revokeTime = revokeTime?.plus(plus.revokeTime) ?: plus.revokeTime,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this
