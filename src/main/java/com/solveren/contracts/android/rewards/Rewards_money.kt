/*
 * Decodes and merges the money message used for the celebration amounts. Units and nanos are read
 * as Long, currency is an enum that starts at the value for 0, and unknown fields come from
 * readMessage.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun RewardsMoneyProto.Companion.decodeWithImpl(u: MessageDecoder): RewardsMoneyProto {
    var units: Long = 0L
    var nanos: Long = 0L
    var currency: CurrencyProto.Value = CurrencyProto.Value.fromValue(0)
    val _u = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> units = _fieldValue as Long
            2 -> nanos = _fieldValue as Long
            3 -> currency = _fieldValue as CurrencyProto.Value
        }
    }
    return RewardsMoneyProto(units = units, nanos = nanos, currency = currency, unknownFields = _u)
}

@Suppress("NOTHING_TO_INLINE")
@Export
@JsName("RewardsMoneyProto")
inline fun RewardsMoneyProto?.orDefault(): RewardsMoneyProto =
    this ?: RewardsMoneyProto.defaultInstance

/**
 * The merge keeps units, nanos and currency from the incoming message and only concatenates
 * unknown fields. As a result, the money plus used by the celebration merge replaces amounts
 * rather than summing them.
 */
internal fun RewardsMoneyProto.protoMergeImpl(plus: Message?): RewardsMoneyProto = plus?.let {
    it as? RewardsMoneyProto
}?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
