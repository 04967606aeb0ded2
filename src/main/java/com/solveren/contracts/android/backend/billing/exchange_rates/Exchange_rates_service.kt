/*
 * Decodes, defaults and merges GetExchangeRateRequestProto, the request carrying two currency
 * strings and an optional date. Unset fields decode as "" or null, so a payload that holds only
 * field 1 "USD" yields fromCurrency "USD", toCurrency "" and exchangeDate null.
 */
package com.solveren.contracts.android.backend.billing.exchange_rates

import pbandk.Export
import pbandk.JsName
import pbandk.Message

@Suppress("ClassName")
internal fun GetExchangeRateRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetExchangeRateRequestProto {
    var fromCurrency: kotlin.String = ""
    var toCurrency: kotlin.String = ""
    var exchangeDate: com.solveren.contracts.android.lib.time.CivilDateProto? = null

    // Fields absent from the payload keep the defaults set above; unmatched numbers are returned
    // as unknown fields.
    val unknownFields = u.readMessage(GetExchangeRateRequestProto) { fieldNum, fieldValue ->
        @Suppress("UNCHECKED_CAST")
        when (fieldNum) {
            1 -> fromCurrency = fieldValue as kotlin.String
            2 -> toCurrency = fieldValue as kotlin.String
            3 -> exchangeDate = fieldValue as com.solveren.contracts.android.lib.time.CivilDateProto
        }
    }

    return GetExchangeRateRequestProto(fromCurrency, toCurrency, exchangeDate, unknownFields)
}

@JsName("orDefaultGetExchangeRateRequestProto")
@Export
public fun GetExchangeRateRequestProto?.orDefault(): GetExchangeRateRequestProto =
    this ?: GetExchangeRateRequestProto.defaultInstance

@Suppress("Unchecked_cast")
internal fun GetExchangeRateRequestProto.protoMergeImpl(plus: Message?): GetExchangeRateRequestProto {
    plus as? GetExchangeRateRequestProto ?: return this
    // Both currencies come from plus through copy; only the date and the unknown-field map combine
    // both sides.
    return plus.copy(
        exchangeDate = exchangeDate?.plus(plus.exchangeDate) ?: plus.exchangeDate,
        unknownFields = unknownFields + plus.unknownFields
    )
}
