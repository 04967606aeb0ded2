/*
 * Supplies null-to-default helpers, merge functions and wire decoders for the affiliate
 * payment-info protobuf messages, built on pbandk. Each decoder reads field numbers into locals
 * that start as an empty string or null, then builds the message once the whole input is consumed.
 * Merging lets the incoming message's fields win while keeping the unknown fields from both sides.
 * The orDefault helpers let callers treat a missing message as its default instance.
 */
package com.solveren.contracts.android.backend.affiliate_marketing

import pbandk.Export
import pbandk.JsName

/**
 * Returns the shared default instance when the receiver is null. The JsName gives each overload
 * its own JavaScript name, since JavaScript cannot tell these functions apart by receiver type.
 */
@Export
@JsName(name = "orDefaultCreatePayPalInfoRequestProto")
public fun CreatePayPalInfoRequestProto?.orDefault():
    CreatePayPalInfoRequestProto = this ?: CreatePayPalInfoRequestProto.defaultInstance

@Export
@JsName(name = "orDefaultCreatePayPalInfoRequestProtoBody")
public fun CreatePayPalInfoRequestProto.Body?.orDefault():
    CreatePayPalInfoRequestProto.Body = this ?: CreatePayPalInfoRequestProto.Body.defaultInstance

@Export
@JsName(name = "orDefaultCreatePayPalInfoResponseProto")
public fun CreatePayPalInfoResponseProto?.orDefault():
    CreatePayPalInfoResponseProto = this ?: CreatePayPalInfoResponseProto.defaultInstance

@Export
@JsName(name = "orDefaultGetPaymentInfoRequestProto")
public fun GetPaymentInfoRequestProto?.orDefault():
    GetPaymentInfoRequestProto = this ?: GetPaymentInfoRequestProto.defaultInstance

@Export
@JsName(name = "orDefaultGetPaymentInfoResponseProto")
public fun GetPaymentInfoResponseProto?.orDefault():
    GetPaymentInfoResponseProto = this ?: GetPaymentInfoResponseProto.defaultInstance

@Export
@JsName(name = "orDefaultGetPayPalLoginAuthInfoResponseProto")
public fun GetPayPalLoginAuthInfoResponseProto?.orDefault():
    GetPayPalLoginAuthInfoResponseProto = this ?: GetPayPalLoginAuthInfoResponseProto.defaultInstance

@Export
@JsName(name = "orDefaultDeletePaymentInfoRequestProto")
public fun DeletePaymentInfoRequestProto?.orDefault():
    DeletePaymentInfoRequestProto = this ?: DeletePaymentInfoRequestProto.defaultInstance

/**
 * When plus is the same type, the result starts from plus, so its fields replace this one's. body
 * is merged with its own plus, falling back to plus.body when this has no body, and unknown fields
 * from both sides are joined, with plus's entries taking over on a shared field number. A null
 * plus or one of another type returns this unchanged.
 */
internal fun CreatePayPalInfoRequestProto.protoMergeImpl(plus: pbandk.Message?):
    CreatePayPalInfoRequestProto = (plus as? CreatePayPalInfoRequestProto)?.let {
    it.copy(
        body = body?.plus(plus.body) ?: plus.body,
        unknownFields = unknownFields + plus.unknownFields
    )
}  ?: this

/**
 * Only unknown fields are combined here, so authorizationCode, accessCode and state come from plus
 * as they stand.
 */
internal fun CreatePayPalInfoRequestProto.Body.protoMergeImpl(plus: pbandk.Message?):
    CreatePayPalInfoRequestProto.Body = (plus as? CreatePayPalInfoRequestProto.Body)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
}  ?: this

internal fun CreatePayPalInfoResponseProto.protoMergeImpl(plus: pbandk.Message?):
    CreatePayPalInfoResponseProto = (plus as? CreatePayPalInfoResponseProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
}  ?: this

internal fun GetPaymentInfoRequestProto.protoMergeImpl(plus: pbandk.Message?):
    GetPaymentInfoRequestProto = (plus as? GetPaymentInfoRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
}  ?: this

internal fun GetPaymentInfoResponseProto.protoMergeImpl(plus: pbandk.Message?):
    GetPaymentInfoResponseProto = (plus as? GetPaymentInfoResponseProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
}  ?: this

internal fun GetPayPalLoginAuthInfoResponseProto.protoMergeImpl(plus: pbandk.Message?):
    GetPayPalLoginAuthInfoResponseProto = (plus as? GetPayPalLoginAuthInfoResponseProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
}  ?: this

internal fun DeletePaymentInfoRequestProto.protoMergeImpl(plus: pbandk.Message?):
    DeletePaymentInfoRequestProto = (plus as? DeletePaymentInfoRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
}  ?: this

internal fun CreatePayPalInfoRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder):
    CreatePayPalInfoRequestProto {
    // Stays null when field 1 never appears, so a decoded request can have no body.
    var body: CreatePayPalInfoRequestProto.Body? = null

    // readMessage calls the lambda for each matched field in wire order and returns the rest as
    // unknown fields. A field number seen twice overwrites the earlier value, so the last one
    // wins.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> body = _fieldValue as CreatePayPalInfoRequestProto.Body
        }
    }

    return CreatePayPalInfoRequestProto(body = body, unknownFields = unknownFields)
}

internal fun CreatePayPalInfoRequestProto.Body.Companion.decodeWithImpl(u:
    pbandk.MessageDecoder): CreatePayPalInfoRequestProto.Body {
    // Each string starts empty, which is also what an absent field decodes to, so a missing field
    // and an explicitly empty one look the same afterwards.
    var paypalEmail = ""
    var current_password = ""
    var new_password = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> paypalEmail = _fieldValue as String
            2 -> current_password = _fieldValue as String
            3 -> new_password = _fieldValue as String
        }
    }

    // Field 1 lands in authorizationCode, field 2 in accessCode and field 3 in state. For example,
    // a body with only field 3 set to "x" decodes to two empty strings and state "x".
    return CreatePayPalInfoRequestProto.Body(authorizationCode = paypalEmail, accessCode =
        current_password, state = new_password, unknownFields = unknownFields)
}

internal fun CreatePayPalInfoResponseProto.Companion.decodeWithImpl(u:
    pbandk.MessageDecoder): CreatePayPalInfoResponseProto {
    var message = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> message = _fieldValue as String
        }
    }

    // Field 1 becomes id. Any other field number is kept in unknownFields.
    return CreatePayPalInfoResponseProto(id = message, unknownFields = unknownFields)
}

internal fun GetPaymentInfoRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder):
    GetPaymentInfoRequestProto {
    var type = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> type = _fieldValue as String
        }
    }

    return GetPaymentInfoRequestProto(accessCode = type, unknownFields = unknownFields)
}

internal fun GetPaymentInfoResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder):
    GetPaymentInfoResponseProto {
    var method = ""
    var login_email = ""
    var status = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> method = _fieldValue as String
            2 -> login_email = _fieldValue as String
            3 -> status = _fieldValue as String
        }
    }

    // Fields 1, 2 and 3 become id, payeeEmail and paymentProvider, in that order.
    return GetPaymentInfoResponseProto(id = method, payeeEmail = login_email, paymentProvider = status,
        unknownFields = unknownFields)
}

internal fun GetPayPalLoginAuthInfoResponseProto.Companion.decodeWithImpl(u:
    pbandk.MessageDecoder): GetPayPalLoginAuthInfoResponseProto {
    var paypalAuthInfo = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> paypalAuthInfo = _fieldValue as String
        }
    }

    // Field 1 is the only matched field and becomes state.
    return GetPayPalLoginAuthInfoResponseProto(state = paypalAuthInfo, unknownFields =
        unknownFields)
}

internal fun DeletePaymentInfoRequestProto.Companion.decodeWithImpl(u:
    pbandk.MessageDecoder): DeletePaymentInfoRequestProto {
    var type = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> type = _fieldValue as String
        }
    }

    // Field 1 becomes accessCode, the same shape as the GetPaymentInfoRequestProto decoder.
    return DeletePaymentInfoRequestProto(accessCode = type, unknownFields = unknownFields)
}
