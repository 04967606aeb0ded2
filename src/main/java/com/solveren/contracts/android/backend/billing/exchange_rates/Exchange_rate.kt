/*
 * Reads, defaults and merges ExchangeRateProto. decodeWithImpl gathers wire fields 1 to 4 into
 * locals and builds the message, orDefault swaps null for the shared default, and protoMergeImpl
 * folds a second message into this one.
 */
package com.solveren.contracts.android.backend.billing.exchange_rates

import pbandk.Export
import pbandk.JsName
import pbandk.Message

@Suppress("ClassName")
internal fun ExchangeRateProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ExchangeRateProto {
    var exchangeRate: com.solveren.contracts.android.lib.DecimalProto? = null
    var fromCurrency: kotlin.String = ""
    var toCurrency: kotlin.String = ""
    var exchangeDate: com.solveren.contracts.android.lib.time.CivilDateProto? = null

    // A field number not matched below is not assigned here; it ends up in the map that
    // readMessage returns. If a number repeats, the later value overwrites the local.
    val unknownFields = u.readMessage(ExchangeRateProto) { fieldNum, fieldValue ->
        @Suppress("UNCHECKED_CAST")
        when (fieldNum) {
            1 -> exchangeRate = fieldValue as com.solveren.contracts.android.lib.DecimalProto
            2 -> fromCurrency = fieldValue as kotlin.String
            3 -> toCurrency = fieldValue as kotlin.String
            4 -> exchangeDate = fieldValue as com.solveren.contracts.android.lib.time.CivilDateProto
        }
    }

    return ExchangeRateProto(exchangeRate, fromCurrency, toCurrency, exchangeDate, unknownFields)
}

@JsName("orDefaultExchangeRateProto")
@Export
public fun ExchangeRateProto?.orDefault(): ExchangeRateProto = this ?: ExchangeRateProto.defaultInstance

@Suppress("Unchecked_cast")
internal fun ExchangeRateProto.protoMergeImpl(plus: Message?): ExchangeRateProto {
    // A null argument or another message type returns this unchanged.
    plus as? ExchangeRateProto ?: return this
    // Nested messages merge recursively when this side has one, otherwise the argument's is taken;
    // unknown-field keys from plus replace equal keys.
    return plus.copy(
        exchangeRate = exchangeRate?.plus(plus.exchangeRate) ?: plus.exchangeRate,
        exchangeDate = exchangeDate?.plus(plus.exchangeDate) ?: plus.exchangeDate,
        unknownFields = unknownFields + plus.unknownFields
    )
}
