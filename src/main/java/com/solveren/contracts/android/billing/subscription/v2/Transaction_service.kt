/*
 * Decodes, merges and defaults the pbandk messages for creating and fetching a transaction. Each
 * decodeWithImpl starts every field at its default and lets MessageDecoder.readMessage hand it
 * field numbers and values. It then builds the message together with the unknown fields the reader
 * returns. Each protoMergeImpl overlays a second message of the same type onto the receiver, and
 * each orDefault swaps null for the type's default instance. A create request holds its body as
 * field 1, so merging one hands the body to the body's own plus.
 */
package com.solveren.contracts.android.billing.subscription.v2

import com.solveren.contracts.android.billing.TransactionDescriptorProto
import com.solveren.contracts.android.lib.MoneyProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun CreateTransactionRequestBodyProto.Companion.decodeWithImpl(u: MessageDecoder): CreateTransactionRequestBodyProto {
    // Starting from the enum value for 0 means a message that lacks field 3 still gets a value
    // instead of null.
    var paymentSource: PaymentSourceEnumProto.Value = PaymentSourceEnumProto.Value.fromValue(0)
    var transactionDescriptor: TransactionDescriptorProto? = null
    var salesTaxAmount: MoneyProto? = null
    var reference: String = ""
    var discountAmount: MoneyProto? = null
    var label: String = ""
    var paymentMethodToken: String? = null
    var tagsJson: String? = null
    var extraDataJson: String? = null
    var promoCode: String? = null
    var shippingAddressId: String? = null

   // The lambda runs once per field read, so a field number seen twice keeps its last value. Only
   // numbers 3 through 13 are assigned here.
   val unknownFields =  u.readMessage(this) { fieldNumber, fieldValue ->
        if (fieldNumber == 3) paymentSource = fieldValue as PaymentSourceEnumProto.Value
        if (fieldNumber == 4) paymentMethodToken = fieldValue as String
        if (fieldNumber == 5) transactionDescriptor = fieldValue as TransactionDescriptorProto
        if (fieldNumber == 6) tagsJson = fieldValue as String
        if (fieldNumber == 7) extraDataJson = fieldValue as String
        if (fieldNumber == 8) salesTaxAmount = fieldValue as MoneyProto
        if (fieldNumber == 9) reference = fieldValue as String
        if (fieldNumber == 10) promoCode = fieldValue as String
        if (fieldNumber == 11) discountAmount = fieldValue as MoneyProto
        if (fieldNumber == 12) label = fieldValue as String
        if (fieldNumber == 13) shippingAddressId = fieldValue as String
    }
    // Arguments are positional and follow the constructor's order, not field-number order, so
    // reordering the variables here would silently swap fields.
    return CreateTransactionRequestBodyProto(paymentSource, transactionDescriptor, salesTaxAmount, reference, discountAmount, label, paymentMethodToken, tagsJson, extraDataJson, promoCode, shippingAddressId, unknownFields)
}

/**
 * Lets callers read fields without null checks, because a null receiver yields the shared default
 * instance.
 */
@Export
@JsName("orDefaultCreateTransactionRequestBodyProto")
public fun CreateTransactionRequestBodyProto?.orDefault(): CreateTransactionRequestBodyProto = this ?: CreateTransactionRequestBodyProto.defaultInstance

/**
 * A null plus, or a plus of another type, returns the receiver unchanged. Otherwise the copy
 * starts from plus, so its paymentSource, reference and label win outright. Nested messages merge
 * with plus and fall back to plus's value when the receiver's is null. Nullable strings keep
 * plus's value unless it is null, so a receiver promoCode "A" merged with a null promoCode stays
 * "A".
 */
internal fun CreateTransactionRequestBodyProto.protoMergeImpl(plus: Message?): CreateTransactionRequestBodyProto = (plus as? CreateTransactionRequestBodyProto)?.let {
    it.copy(
        transactionDescriptor = transactionDescriptor?.plus(plus.transactionDescriptor)
            ?: plus.transactionDescriptor,
        salesTaxAmount = salesTaxAmount?.plus(plus.salesTaxAmount) ?: plus.salesTaxAmount,
        discountAmount = discountAmount?.plus(plus.discountAmount) ?: plus.discountAmount,
        paymentMethodToken = plus.paymentMethodToken ?: paymentMethodToken,
        tagsJson = plus.tagsJson ?: tagsJson,
        extraDataJson = plus.extraDataJson ?: extraDataJson,
        promoCode = plus.promoCode ?: promoCode,
        shippingAddressId = plus.shippingAddressId ?: shippingAddressId,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultCreateTransactionRequestProto")
public fun CreateTransactionRequestProto?.orDefault(): CreateTransactionRequestProto = this ?: CreateTransactionRequestProto.defaultInstance

@Export
@JsName("orDefaultGetTransactionRequestProto")
public fun GetTransactionRequestProto?.orDefault(): GetTransactionRequestProto = this ?: GetTransactionRequestProto.defaultInstance

/**
 * The body merges recursively when both sides have one; otherwise plus's body, even null, is
 * taken.
 */
internal fun CreateTransactionRequestProto.protoMergeImpl(plus: Message?): CreateTransactionRequestProto = (plus as? CreateTransactionRequestProto)?.let {
    it.copy(
        body = body?.plus(plus.body) ?: plus.body,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Only unknown fields combine; transactionId comes from plus through the copy.
 */
internal fun GetTransactionRequestProto.protoMergeImpl(plus: Message?): GetTransactionRequestProto = (plus as? GetTransactionRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Body stays null when field 1 is absent.
 */
internal fun CreateTransactionRequestProto.Companion.decodeWithImpl(u: MessageDecoder): CreateTransactionRequestProto {
    var body: CreateTransactionRequestBodyProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        if (fieldNumber == 1) body = fieldValue as CreateTransactionRequestBodyProto
    }

    return CreateTransactionRequestProto(body, unknownFields)
}

internal fun GetTransactionRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetTransactionRequestProto {
    // Defaults to the empty string when field 1 is absent.
    var transactionId: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        if (fieldNumber == 1) transactionId = fieldValue as String
    }

    return GetTransactionRequestProto(transactionId, unknownFields)
}
