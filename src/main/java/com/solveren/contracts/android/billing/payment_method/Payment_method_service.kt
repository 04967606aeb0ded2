/*
 * Supplies null fallbacks, merging and wire decoding for the payment-method request and response
 * messages. Decoding walks a message's fields through the decoder's readMessage callback. It fills
 * locals that start at empty or zero defaults, then builds the message from them plus any
 * unrecognized fields. Merging uses the incoming message as the base, so its plain fields replace
 * the receiver's. Unknown fields and repeated lists are combined, and for list requests any
 * optional filter that the incoming message leaves unset is kept from the receiver.
 */
package com.solveren.contracts.android.billing.payment_method

import pbandk.Export
import pbandk.JsName

/**
 * Lets callers treat a missing request as the shared default instance instead of handling null.
 */
@JsName("GetPaymentMethodRequestProtoOrDefault") @Export fun GetPaymentMethodRequestProto?.orDefault(): GetPaymentMethodRequestProto =
    this ?: GetPaymentMethodRequestProto.defaultInstance

internal fun GetPaymentMethodRequestProto.protoMergeImpl(plus: pbandk.Message?): GetPaymentMethodRequestProto =
    (plus as? GetPaymentMethodRequestProto)?.let {
        // Only unknown fields are combined, with the receiver's first and then plus's; every
        // declared field comes from plus, and a null or differently typed plus returns the
        // receiver unchanged.
        it.copy(unknownFields = unknownFields + (plus as pbandk.Message).unknownFields)
    } ?: this

internal fun GetPaymentMethodRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetPaymentMethodRequestProto {
    var gatewayToken = ""
    var paymentMethodId = ""

    // A repeated tag overwrites the earlier value, so the last occurrence wins; tags other than 1
    // and 2 fall through the when and survive only in the returned unknown fields.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> gatewayToken = fieldValue as kotlin.String
            2 -> paymentMethodId = fieldValue as kotlin.String
        }
    }

    return GetPaymentMethodRequestProto(
        gatewayToken,
        paymentMethodId,
        unknownFields
    )
}

@JsName("ListPaymentMethodsRequestProtoOrDefault") @Export fun ListPaymentMethodsRequestProto?.orDefault(): ListPaymentMethodsRequestProto =
    this ?: ListPaymentMethodsRequestProto.defaultInstance

@JsName("ListPaymentMethodsResponseProtoOrDefault") @Export fun ListPaymentMethodsResponseProto?.orDefault(): ListPaymentMethodsResponseProto =
    this ?: ListPaymentMethodsResponseProto.defaultInstance

@JsName("DeletePaymentMethodRequestProtoOrDefault") @Export fun DeletePaymentMethodRequestProto?.orDefault(): DeletePaymentMethodRequestProto =
    this ?: DeletePaymentMethodRequestProto.defaultInstance

internal fun ListPaymentMethodsRequestProto.protoMergeImpl(plus: pbandk.Message?): ListPaymentMethodsRequestProto =
    (plus as? ListPaymentMethodsRequestProto)?.let {
        // The nullable filters fall back to the receiver when plus leaves them null, so a receiver
        // last4 of "1234" merged with a plus last4 of null keeps "1234"; non-null fields such as
        // pageCount always come from plus.
        it.copy(
            `last4` = ((plus as ListPaymentMethodsRequestProto).`last4` ?: this@protoMergeImpl.`last4`),
            expirationMonth = (plus.expirationMonth ?: this@protoMergeImpl.expirationMonth),
            expirationYear = (plus.expirationYear ?: this@protoMergeImpl.expirationYear),
            unknownFields = this@protoMergeImpl.unknownFields + plus.unknownFields
        )
    } ?: this

internal fun ListPaymentMethodsRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ListPaymentMethodsRequestProto {
    var gatewayToken = ""
    var pageCount = 0
    var pageToken = ""
    var includePaypal = false
    // Null marks these three filters as absent, unlike the empty-string and zero defaults above,
    // which cannot tell an unset field from one sent with its default value.
    var `last4`: kotlin.String? = null
    var expirationMonth: kotlin.Int? = null
    var expirationYear: kotlin.Int? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> gatewayToken = fieldValue as kotlin.String
            2 -> pageCount = fieldValue as kotlin.Int
            3 -> pageToken = fieldValue as kotlin.String
            4 -> includePaypal = fieldValue as kotlin.Boolean
            5 -> `last4` = fieldValue as kotlin.String
            6 -> expirationMonth = fieldValue as kotlin.Int
            7 -> expirationYear = fieldValue as kotlin.Int
        }
    }

    return ListPaymentMethodsRequestProto(
        gatewayToken,
        pageCount,
        pageToken,
        includePaypal,
        `last4`,
        expirationMonth,
        expirationYear,
        unknownFields
    )
}

internal fun ListPaymentMethodsResponseProto.protoMergeImpl(plus: pbandk.Message?): ListPaymentMethodsResponseProto =
    (plus as? ListPaymentMethodsResponseProto)?.let {
        it.copy(
            resources = this@protoMergeImpl.resources + (plus as ListPaymentMethodsResponseProto).resources,
            unknownFields = this@protoMergeImpl.unknownFields + plus.unknownFields
        )
    } ?: this

internal fun DeletePaymentMethodRequestProto.protoMergeImpl(plus: pbandk.Message?): DeletePaymentMethodRequestProto =
    (plus as? DeletePaymentMethodRequestProto)?.let {
        it.copy(unknownFields = unknownFields + (plus as pbandk.Message).unknownFields)
    } ?: this

internal fun ListPaymentMethodsResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ListPaymentMethodsResponseProto {
    var resources: pbandk.ListWithSize.Builder<PaymentMethodProto>? = null
    var etag = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // The builder is created on the first tag 1 entry, and each later occurrence appends
            // its sequence, so entries spread across the stream accumulate in order; it stays null
            // when tag 1 never appears.
            1 -> resources = (resources ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as kotlin.sequences.Sequence<PaymentMethodProto> }
            2 -> etag = fieldValue as kotlin.String
        }
    }

    return ListPaymentMethodsResponseProto(
        pbandk.ListWithSize.Builder.fixed(resources),
        etag,
        unknownFields
    )
}

internal fun DeletePaymentMethodRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): DeletePaymentMethodRequestProto {
    var gatewayToken = ""
    var paymentMethodId = ""

    // Reads the same two string fields under the same tags as the get request, with the same
    // last-occurrence-wins rule.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> gatewayToken = fieldValue as kotlin.String
            2 -> paymentMethodId = fieldValue as kotlin.String
        }
    }

    return DeletePaymentMethodRequestProto(
        gatewayToken,
        paymentMethodId,
        unknownFields
    )
}
