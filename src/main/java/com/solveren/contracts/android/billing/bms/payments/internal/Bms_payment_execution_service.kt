/*
 * Decodes and merges the pbandk protobuf messages for executing and recovering payment and refund
 * attempts, and the charge and refund results they return. Each message type has three parts: a
 * null-to-default helper, a decoder, and a merge. The decoder seeds local variables with defaults,
 * lets the decoder's readMessage report each field it reads, and passes the collected values to
 * the constructor. The merge starts from a copy of the incoming message, so only the fields it
 * lists can keep a value from the receiver. Request wrappers hold a Body message, and the
 * responses hold a ChargeProto or RefundProto that merge through their own plus.
 */
package com.solveren.contracts.android.billing.bms.payments.internal

import pbandk.Export
import pbandk.JsName

/**
 * Gives callers a non-null message: a null receiver yields the shared default instance and a
 * non-null one is returned as is. Each JsName string differs, so the many Kotlin overloads named
 * orDefault stay distinct when exported.
 */
@Export
@JsName("orDefaultExecutePaymentAttemptRequestProto")
public fun ExecutePaymentAttemptRequestProto?.orDefault(): ExecutePaymentAttemptRequestProto = this ?: ExecutePaymentAttemptRequestProto.defaultInstance

/**
 * Builds the request wrapper from a decoder. The body starts null, and whatever readMessage
 * returns becomes the unknownFields of the result.
 */
internal fun ExecutePaymentAttemptRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ExecutePaymentAttemptRequestProto {
    var body: ExecutePaymentAttemptRequestProto.Body? = null

    // The lambda runs for each field readMessage reads, receiving its number and decoded value.
    // Numbers not matched here fall to the no-op branch.
    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            // This is a plain assignment, so if field 1 is handed over more than once, the lambda
            // keeps only the last body.
            1 -> body = _fieldValue as ExecutePaymentAttemptRequestProto.Body
            else -> Unit // no-op
        }
    }

    // Input with no field 1 yields a wrapper whose body is null, not an empty Body.
    return ExecutePaymentAttemptRequestProto(body, unknownFields)
}

/**
 * When plus is null or of another type, the safe cast gives null and this is returned unchanged.
 * Otherwise the result is a copy of plus with the listed fields recomputed.
 */
internal fun ExecutePaymentAttemptRequestProto.protoMergeImpl(plus: pbandk.Message?): ExecutePaymentAttemptRequestProto = (plus as? ExecutePaymentAttemptRequestProto)?.let {
    // When both sides have a body, this body's plus merges in the incoming one. When this has
    // none, the incoming body is used, and it may be null.
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultExecutePaymentAttemptRequestProtoBody")
public fun ExecutePaymentAttemptRequestProto.Body?.orDefault(): ExecutePaymentAttemptRequestProto.Body = this ?: ExecutePaymentAttemptRequestProto.Body.defaultInstance

/**
 * Decodes a payment execution body. Non-null strings start empty and message or nullable fields
 * start null, so a field that is never read keeps its starting value.
 */
internal fun ExecutePaymentAttemptRequestProto.Body.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ExecutePaymentAttemptRequestProto.Body {
    var attemptId: String = ""
    var amount: com.solveren.contracts.android.lib.MoneyProto? = null
    var currencyCode: String = ""
    var userId: String = ""
    var transactionDescriptor: com.solveren.contracts.android.billing.TransactionDescriptorProto? = null
    var idempotencyKey: String = ""
    // tagsJson and both address ids stay null when their fields are absent. attemptId,
    // currencyCode, userId and idempotencyKey read as empty strings in that case.
    var tagsJson: String? = null
    var homeAddressUuid: String? = null
    var shippingAddressUuid: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> attemptId = _fieldValue as String
            2 -> amount = _fieldValue as com.solveren.contracts.android.lib.MoneyProto
            3 -> currencyCode = _fieldValue as String
            4 -> userId = _fieldValue as String
            5 -> transactionDescriptor = _fieldValue as com.solveren.contracts.android.billing.TransactionDescriptorProto
            // Wire numbers do not follow constructor order. tagsJson is field 6 and idempotencyKey
            // is field 7, yet the constructor below takes idempotencyKey before tagsJson.
            6 -> tagsJson = _fieldValue as String
            7 -> idempotencyKey = _fieldValue as String
            8 -> homeAddressUuid = _fieldValue as String
            9 -> shippingAddressUuid = _fieldValue as String
            else -> Unit // no-op
        }
    }

    // Arguments are positional and several share the String type. Swapping two of them, such as
    // currencyCode and userId, would still compile but put values in the wrong fields.
    return ExecutePaymentAttemptRequestProto.Body(attemptId, amount, currencyCode, userId, transactionDescriptor, idempotencyKey, tagsJson, homeAddressUuid, shippingAddressUuid, unknownFields)
}

/**
 * attemptId, currencyCode, userId and idempotencyKey are not listed in copy, so they come from
 * plus even when empty. For example, this with currencyCode "EUR" merged with a plus holding ""
 * gives "".
 */
internal fun ExecutePaymentAttemptRequestProto.Body.protoMergeImpl(plus: pbandk.Message?): ExecutePaymentAttemptRequestProto.Body = (plus as? ExecutePaymentAttemptRequestProto.Body)?.let {
    // Nullable strings prefer the incoming value and fall back to this one. For example, tagsJson
    // "a" merged with null stays "a", and merged with "b" becomes "b". amount and
    // transactionDescriptor merge as messages when this has them.
    it.copy(
        amount = amount?.plus(it.amount) ?: it.amount,
        transactionDescriptor = transactionDescriptor?.plus(it.transactionDescriptor) ?: it.transactionDescriptor,
        tagsJson = it.tagsJson ?: tagsJson,
        homeAddressUuid = it.homeAddressUuid ?: homeAddressUuid,
        shippingAddressUuid = it.shippingAddressUuid ?: shippingAddressUuid,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultRecoverPaymentAttemptRequestProto")
public fun RecoverPaymentAttemptRequestProto?.orDefault(): RecoverPaymentAttemptRequestProto = this ?: RecoverPaymentAttemptRequestProto.defaultInstance

internal fun RecoverPaymentAttemptRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): RecoverPaymentAttemptRequestProto {
    var body: RecoverPaymentAttemptRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> body = _fieldValue as RecoverPaymentAttemptRequestProto.Body
            else -> Unit // no-op
        }
    }

    return RecoverPaymentAttemptRequestProto(body, unknownFields)
}

internal fun RecoverPaymentAttemptRequestProto.protoMergeImpl(plus: pbandk.Message?): RecoverPaymentAttemptRequestProto = (plus as? RecoverPaymentAttemptRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultRecoverPaymentAttemptRequestProtoBody")
public fun RecoverPaymentAttemptRequestProto.Body?.orDefault(): RecoverPaymentAttemptRequestProto.Body = this ?: RecoverPaymentAttemptRequestProto.Body.defaultInstance

/**
 * accessCode is field 1 but the fourth constructor argument, and attemptId, userId and
 * idempotencyKey sit at fields 2 to 4. Field numbers therefore cannot be read off the order of
 * these declarations.
 */
internal fun RecoverPaymentAttemptRequestProto.Body.Companion.decodeWithImpl(u: pbandk.MessageDecoder): RecoverPaymentAttemptRequestProto.Body {
    var attemptId: String = ""
    var userId: String = ""
    var idempotencyKey: String = ""
    var accessCode: String? = null
    var homeAddressUuid: String? = null
    var shippingAddressUuid: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> accessCode = _fieldValue as String
            2 -> attemptId = _fieldValue as String
            3 -> userId = _fieldValue as String
            4 -> idempotencyKey = _fieldValue as String
            5 -> homeAddressUuid = _fieldValue as String
            6 -> shippingAddressUuid = _fieldValue as String
            else -> Unit // no-op
        }
    }

    // accessCode stays null when field 1 is absent, while the three non-null ids fall back to
    // empty strings.
    return RecoverPaymentAttemptRequestProto.Body(attemptId, userId, idempotencyKey, accessCode, homeAddressUuid, shippingAddressUuid, unknownFields)
}

/**
 * Only accessCode and the two address ids can keep a value from this, and only when plus has null
 * there. attemptId, userId and idempotencyKey always come from plus.
 */
internal fun RecoverPaymentAttemptRequestProto.Body.protoMergeImpl(plus: pbandk.Message?): RecoverPaymentAttemptRequestProto.Body = (plus as? RecoverPaymentAttemptRequestProto.Body)?.let {
    it.copy(
        accessCode = it.accessCode ?: accessCode,
        homeAddressUuid = it.homeAddressUuid ?: homeAddressUuid,
        shippingAddressUuid = it.shippingAddressUuid ?: shippingAddressUuid,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultExecutePaymentAttemptResponseProto")
public fun ExecutePaymentAttemptResponseProto?.orDefault(): ExecutePaymentAttemptResponseProto = this ?: ExecutePaymentAttemptResponseProto.defaultInstance

/**
 * charge is null unless field 1 was read. Callers reading its fields get a non-null value through
 * ChargeProto's orDefault.
 */
internal fun ExecutePaymentAttemptResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ExecutePaymentAttemptResponseProto {
    var charge: ChargeProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> charge = _fieldValue as ChargeProto
            else -> Unit // no-op
        }
    }

    return ExecutePaymentAttemptResponseProto(charge, unknownFields)
}

/**
 * When both sides carry a charge, it merges through ChargeProto's plus. Otherwise the incoming
 * charge, possibly null, is taken.
 */
internal fun ExecutePaymentAttemptResponseProto.protoMergeImpl(plus: pbandk.Message?): ExecutePaymentAttemptResponseProto = (plus as? ExecutePaymentAttemptResponseProto)?.let {
    it.copy(
        charge = charge?.plus(it.charge) ?: it.charge,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultRecoverPaymentAttemptResponseProto")
public fun RecoverPaymentAttemptResponseProto?.orDefault(): RecoverPaymentAttemptResponseProto = this ?: RecoverPaymentAttemptResponseProto.defaultInstance

/**
 * This decoder reads field 1 as a ChargeProto, just as the execution response does, so both accept
 * the same encoded input.
 */
internal fun RecoverPaymentAttemptResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): RecoverPaymentAttemptResponseProto {
    var charge: ChargeProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> charge = _fieldValue as ChargeProto
            else -> Unit // no-op
        }
    }

    return RecoverPaymentAttemptResponseProto(charge, unknownFields)
}

internal fun RecoverPaymentAttemptResponseProto.protoMergeImpl(plus: pbandk.Message?): RecoverPaymentAttemptResponseProto = (plus as? RecoverPaymentAttemptResponseProto)?.let {
    it.copy(
        charge = charge?.plus(it.charge) ?: it.charge,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultExecuteRefundAttemptRequestProto")
public fun ExecuteRefundAttemptRequestProto?.orDefault(): ExecuteRefundAttemptRequestProto = this ?: ExecuteRefundAttemptRequestProto.defaultInstance

/**
 * Same wrapper layout as the other requests: field 1 is the body and every other number is left to
 * unknownFields.
 */
internal fun ExecuteRefundAttemptRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ExecuteRefundAttemptRequestProto {
    var body: ExecuteRefundAttemptRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> body = _fieldValue as ExecuteRefundAttemptRequestProto.Body
            else -> Unit // no-op
        }
    }

    return ExecuteRefundAttemptRequestProto(body, unknownFields)
}

internal fun ExecuteRefundAttemptRequestProto.protoMergeImpl(plus: pbandk.Message?): ExecuteRefundAttemptRequestProto = (plus as? ExecuteRefundAttemptRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultExecuteRefundAttemptRequestProtoBody")
public fun ExecuteRefundAttemptRequestProto.Body?.orDefault(): ExecuteRefundAttemptRequestProto.Body = this ?: ExecuteRefundAttemptRequestProto.Body.defaultInstance

/**
 * Decodes a refund execution body. source starts at whatever
 * PaymentMethodProto.Source.fromValue(0) returns, so an absent field 1 gives that entry rather
 * than null.
 */
internal fun ExecuteRefundAttemptRequestProto.Body.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ExecuteRefundAttemptRequestProto.Body {
    var source: com.solveren.contracts.android.billing.payment_method.PaymentMethodProto.Source = com.solveren.contracts.android.billing.payment_method.PaymentMethodProto.Source.fromValue(0)
    var attemptId: String = ""
    var amount: com.solveren.contracts.android.lib.MoneyProto? = null
    var userId: String = ""
    var creditNoteId: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> source = _fieldValue as com.solveren.contracts.android.billing.payment_method.PaymentMethodProto.Source
            2 -> attemptId = _fieldValue as String
            3 -> amount = _fieldValue as com.solveren.contracts.android.lib.MoneyProto
            4 -> userId = _fieldValue as String
            // creditNoteId is the only nullable value in this body and stays null when field 5 is
            // missing.
            5 -> creditNoteId = _fieldValue as String
            else -> Unit // no-op
        }
    }

    return ExecuteRefundAttemptRequestProto.Body(source, attemptId, amount, userId, creditNoteId, unknownFields)
}

/**
 * source, attemptId and userId come from plus alone. amount merges as a message when this has one,
 * and creditNoteId keeps this one's value only when plus has none.
 */
internal fun ExecuteRefundAttemptRequestProto.Body.protoMergeImpl(plus: pbandk.Message?): ExecuteRefundAttemptRequestProto.Body = (plus as? ExecuteRefundAttemptRequestProto.Body)?.let {
    it.copy(
        amount = amount?.plus(it.amount) ?: it.amount,
        creditNoteId = it.creditNoteId ?: creditNoteId,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultExecuteRefundAttemptResponseProto")
public fun ExecuteRefundAttemptResponseProto?.orDefault(): ExecuteRefundAttemptResponseProto = this ?: ExecuteRefundAttemptResponseProto.defaultInstance

/**
 * refund is null unless field 1 was read, in the same way as the charge in the payment responses.
 */
internal fun ExecuteRefundAttemptResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ExecuteRefundAttemptResponseProto {
    var refund: RefundProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> refund = _fieldValue as RefundProto
            else -> Unit // no-op
        }
    }

    return ExecuteRefundAttemptResponseProto(refund, unknownFields)
}

/**
 * The refund merges through RefundProto's plus when this has one. Otherwise the incoming refund is
 * taken as is.
 */
internal fun ExecuteRefundAttemptResponseProto.protoMergeImpl(plus: pbandk.Message?): ExecuteRefundAttemptResponseProto = (plus as? ExecuteRefundAttemptResponseProto)?.let {
    it.copy(
        refund = refund?.plus(it.refund) ?: it.refund,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultRecoverRefundAttemptRequestProto")
public fun RecoverRefundAttemptRequestProto?.orDefault(): RecoverRefundAttemptRequestProto = this ?: RecoverRefundAttemptRequestProto.defaultInstance

internal fun RecoverRefundAttemptRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): RecoverRefundAttemptRequestProto {
    var body: RecoverRefundAttemptRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> body = _fieldValue as RecoverRefundAttemptRequestProto.Body
            else -> Unit // no-op
        }
    }

    return RecoverRefundAttemptRequestProto(body, unknownFields)
}

internal fun RecoverRefundAttemptRequestProto.protoMergeImpl(plus: pbandk.Message?): RecoverRefundAttemptRequestProto = (plus as? RecoverRefundAttemptRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultRecoverRefundAttemptRequestProtoBody")
public fun RecoverRefundAttemptRequestProto.Body?.orDefault(): RecoverRefundAttemptRequestProto.Body = this ?: RecoverRefundAttemptRequestProto.Body.defaultInstance

/**
 * Every field in this body is non-null after decoding. source defaults to Source.fromValue(0) and
 * the two ids default to empty strings.
 */
internal fun RecoverRefundAttemptRequestProto.Body.Companion.decodeWithImpl(u: pbandk.MessageDecoder): RecoverRefundAttemptRequestProto.Body {
    var source: com.solveren.contracts.android.billing.payment_method.PaymentMethodProto.Source = com.solveren.contracts.android.billing.payment_method.PaymentMethodProto.Source.fromValue(0)
    var attemptId: String = ""
    var userId: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> source = _fieldValue as com.solveren.contracts.android.billing.payment_method.PaymentMethodProto.Source
            2 -> attemptId = _fieldValue as String
            3 -> userId = _fieldValue as String
            else -> Unit // no-op
        }
    }

    return RecoverRefundAttemptRequestProto.Body(source, attemptId, userId, unknownFields)
}

/**
 * copy lists only unknownFields, so every declared field of the result equals plus's. For example,
 * this with attemptId "a" merged with a plus whose attemptId is "" gives "".
 */
internal fun RecoverRefundAttemptRequestProto.Body.protoMergeImpl(plus: pbandk.Message?): RecoverRefundAttemptRequestProto.Body = (plus as? RecoverRefundAttemptRequestProto.Body)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultRecoverRefundAttemptResponseProto")
public fun RecoverRefundAttemptResponseProto?.orDefault(): RecoverRefundAttemptResponseProto = this ?: RecoverRefundAttemptResponseProto.defaultInstance

/**
 * Same layout as the refund execution response: field 1 is a RefundProto.
 */
internal fun RecoverRefundAttemptResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): RecoverRefundAttemptResponseProto {
    var refund: RefundProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> refund = _fieldValue as RefundProto
            else -> Unit // no-op
        }
    }

    return RecoverRefundAttemptResponseProto(refund, unknownFields)
}

internal fun RecoverRefundAttemptResponseProto.protoMergeImpl(plus: pbandk.Message?): RecoverRefundAttemptResponseProto = (plus as? RecoverRefundAttemptResponseProto)?.let {
    it.copy(
        refund = refund?.plus(it.refund) ?: it.refund,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultChargeProto")
public fun ChargeProto?.orDefault(): ChargeProto = this ?: ChargeProto.defaultInstance

/**
 * Decodes a charge. state defaults to ChargeProto.State.fromValue(0), id to an empty string, and
 * the timestamp and metadata to null.
 */
internal fun ChargeProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ChargeProto {
    var id: String = ""
    var state: ChargeProto.State = ChargeProto.State.fromValue(0)
    var createTime: pbandk.wkt.Timestamp? = null
    var pspMetadata: com.solveren.contracts.android.billing.psp.PspMetadataProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> id = _fieldValue as String
            2 -> state = _fieldValue as ChargeProto.State
            3 -> createTime = _fieldValue as pbandk.wkt.Timestamp
            4 -> pspMetadata = _fieldValue as com.solveren.contracts.android.billing.psp.PspMetadataProto
            else -> Unit // no-op
        }
    }

    return ChargeProto(id, state, createTime, pspMetadata, unknownFields)
}

/**
 * id and state always come from plus. createTime and pspMetadata merge as messages when this has
 * them; otherwise they take plus's value, which may be null.
 */
internal fun ChargeProto.protoMergeImpl(plus: pbandk.Message?): ChargeProto = (plus as? ChargeProto)?.let {
    it.copy(
        createTime = createTime?.plus(it.createTime) ?: it.createTime,
        pspMetadata = pspMetadata?.plus(it.pspMetadata) ?: it.pspMetadata,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultRefundProto")
public fun RefundProto?.orDefault(): RefundProto = this ?: RefundProto.defaultInstance

/**
 * Wire order differs from the constructor. id is field 1 and createTime is field 2, but the
 * constructor takes attemptId, amount, createTime, type and id in that order.
 */
internal fun RefundProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): RefundProto {
    var attemptId: String = ""
    var amount: com.solveren.contracts.android.lib.MoneyProto? = null
    var createTime: pbandk.wkt.Timestamp? = null
    var type: com.solveren.contracts.android.billing.bms.payments.RefundTypeEnumProto.Value = com.solveren.contracts.android.billing.bms.payments.RefundTypeEnumProto.Value.fromValue(0)
    // id is nullable while attemptId is not, so a refund without field 1 keeps id null, whereas a
    // missing attemptId becomes an empty string.
    var id: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> id = _fieldValue as String
            2 -> createTime = _fieldValue as pbandk.wkt.Timestamp
            3 -> attemptId = _fieldValue as String
            4 -> amount = _fieldValue as com.solveren.contracts.android.lib.MoneyProto
            5 -> type = _fieldValue as com.solveren.contracts.android.billing.bms.payments.RefundTypeEnumProto.Value
            else -> Unit // no-op
        }
    }

    return RefundProto(attemptId, amount, createTime, type, id, unknownFields)
}

/**
 * amount and createTime merge as messages, and id keeps this one's value only when plus has null.
 * attemptId and type always come from plus, so this type is dropped even when plus still holds
 * fromValue(0).
 */
internal fun RefundProto.protoMergeImpl(plus: pbandk.Message?): RefundProto = (plus as? RefundProto)?.let {
    it.copy(
        amount = amount?.plus(it.amount) ?: it.amount,
        createTime = createTime?.plus(it.createTime) ?: it.createTime,
        id = it.id ?: id,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
