/*
 * Decodes a TransactionResponseProto from a pbandk field stream and merges two such responses.
 * Decoding runs readMessage over the input, storing each known field number in a matching local.
 * It then builds the response from those locals plus the unknown fields the decoder hands back.
 * Merging copies the incoming response and overlays it on this one. orDefault maps a null response
 * to the shared default instance.
 */
package com.solveren.contracts.android.billing.subscription.v2

import com.solveren.contracts.android.lib.MoneyProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

@Suppress("NAME_SHADOWING")
internal fun TransactionResponseProto.Companion.decodeWithImpl(u: MessageDecoder): TransactionResponseProto {
    // id is the only field here with a non-null start value, so it keeps that value when field 1
    // is absent. Every other field stays null when it is missing.
    var id = ""
    var timeCreated: Timestamp? = null
    var createdDate: CivilDateProto? = null
    var type: TransactionResponseProto.TransactionType? = null
    var priceInCustomerCurrency: MoneyProto? = null
    var priceInMerchantCurrency: MoneyProto? = null
    var proceedsInMerchantCurrency: MoneyProto? = null
    var isSettled: Boolean? = null
    var skuId: String? = null
    var accessCode: String? = null
    var foreignId: String? = null
    var source: PaymentSourceEnumProto.Value? = null
    var refundedTransactionSource: PaymentSourceEnumProto.Value? = null
    var refundedTransactionId: String? = null
    var status: String? = null
    var paymentInstrumentType: String? = null
    var creditCardLast4Digits: String? = null
    var shippingAddressId: String? = null
    var homeAddressId: String? = null
    var paymentMethodUuid: String? = null
    var referralCode: String? = null
    var saleItemId: String? = null

    // Each branch casts fieldValue to the type the decoder yields for that number; a mismatched
    // type would throw ClassCastException. A repeated field number keeps its last value.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as String
            2 -> foreignId = fieldValue as String
            3 -> source = fieldValue as PaymentSourceEnumProto.Value
            4 -> timeCreated = fieldValue as Timestamp
            5 -> createdDate = fieldValue as CivilDateProto
            6 -> skuId = fieldValue as String
            7 -> type = fieldValue as TransactionResponseProto.TransactionType
            8 -> priceInCustomerCurrency = fieldValue as MoneyProto
            // Field number 9 has no case here, so it falls through to the empty else branch like
            // any other unlisted number.
            10 -> priceInMerchantCurrency = fieldValue as MoneyProto
            11 -> proceedsInMerchantCurrency = fieldValue as MoneyProto
            12 -> isSettled = fieldValue as Boolean
            13 -> refundedTransactionSource = fieldValue as PaymentSourceEnumProto.Value
            14 -> refundedTransactionId = fieldValue as String
            15 -> status = fieldValue as String
            16 -> paymentInstrumentType = fieldValue as String
            17 -> creditCardLast4Digits = fieldValue as String
            18 -> shippingAddressId = fieldValue as String
            19 -> homeAddressId = fieldValue as String
            20 -> paymentMethodUuid = fieldValue as String
            21 -> accessCode = fieldValue as String
            22 -> referralCode = fieldValue as String
            23 -> saleItemId = fieldValue as String
            else -> {
            }
        }
    }
    return TransactionResponseProto(
        id = id,
        timeCreated = timeCreated,
        createdDate = createdDate,
        type = type,
        priceInCustomerCurrency = priceInCustomerCurrency,
        priceInMerchantCurrency = priceInMerchantCurrency,
        proceedsInMerchantCurrency = proceedsInMerchantCurrency,
        isSettled = isSettled,
        skuId = skuId,
        accessCode = accessCode,
        foreignId = foreignId,
        source = source,
        refundedTransactionSource = refundedTransactionSource,
        refundedTransactionId = refundedTransactionId,
        status = status,
        paymentInstrumentType = paymentInstrumentType,
        creditCardLast4Digits = creditCardLast4Digits,
        shippingAddressId = shippingAddressId,
        homeAddressId = homeAddressId,
        paymentMethodUuid = paymentMethodUuid,
        referralCode = referralCode,
        saleItemId = saleItemId,
        unknownFields = unknownFields
    )
}

/**
 * The result starts as a copy of plus, so any field not named in the copy keeps plus's value. id
 * is such a field: it always comes from plus, even when plus carries only its default.
 */
@Suppress("NAME_SHADOWING", "kotlin:S1192", "IMPLICIT_NOTHING_AS_TYPE_PARAMETER")
internal fun TransactionResponseProto.protoMergeImpl(plus: Message?): TransactionResponseProto =
    (plus as? TransactionResponseProto)?.let {
        // The timestamp, civil date and three money fields are nested messages. Each is merged via
        // plus when this response has one; otherwise plus's own value, possibly null, is used.
        // Every scalar and enum takes plus's value unless that is null. For example, status
        // "settled" here and null in plus stays "settled", while isSettled false in plus overrides
        // true here because false is not null. A plus that is null or of another type returns this
        // unchanged.
        it.copy(
            timeCreated = timeCreated?.plus(it.timeCreated) ?: it.timeCreated,
            createdDate = createdDate?.plus(it.createdDate) ?: it.createdDate,
            priceInCustomerCurrency = priceInCustomerCurrency?.plus(it.priceInCustomerCurrency)
                ?: it.priceInCustomerCurrency,
            priceInMerchantCurrency = priceInMerchantCurrency?.plus(it.priceInMerchantCurrency)
                ?: it.priceInMerchantCurrency,
            proceedsInMerchantCurrency = proceedsInMerchantCurrency?.plus(
                it.proceedsInMerchantCurrency
            ) ?: it.proceedsInMerchantCurrency,
            accessCode = it.accessCode ?: accessCode,
            foreignId = it.foreignId ?: foreignId,
            source = it.source ?: source,
            skuId = it.skuId ?: skuId,
            type = it.type ?: type,
            isSettled = it.isSettled ?: isSettled,
            refundedTransactionSource = it.refundedTransactionSource ?: refundedTransactionSource,
            refundedTransactionId = it.refundedTransactionId ?: refundedTransactionId,
            status = it.status ?: status,
            paymentInstrumentType = it.paymentInstrumentType ?: paymentInstrumentType,
            creditCardLast4Digits = it.creditCardLast4Digits ?: creditCardLast4Digits,
            shippingAddressId = it.shippingAddressId ?: shippingAddressId,
            homeAddressId = it.homeAddressId ?: homeAddressId,
            paymentMethodUuid = it.paymentMethodUuid ?: paymentMethodUuid,
            referralCode = it.referralCode ?: referralCode,
            saleItemId = it.saleItemId ?: saleItemId,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

/** A `null` receiver will be converted to the default instance. */
@Export
@JsName("orDefaultTransactionResponseProto") fun TransactionResponseProto?.orDefault(): TransactionResponseProto =
    this
        ?: TransactionResponseProto.defaultInstance
