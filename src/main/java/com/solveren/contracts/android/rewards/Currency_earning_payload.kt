/*
 * Supplies null-to-default access, merging and decoding for CurrencyEarningPayloadProto, whose
 * only content here is its unknown fields.
 */
@file:OptIn(pbandk.PublicForGeneratedCode::class)

package com.solveren.contracts.android.rewards

import pbandk.Export
import pbandk.JsName

@Export
@JsName("orDefaultCurrencyEarningPayloadProto")
fun CurrencyEarningPayloadProto?.orDefault(): CurrencyEarningPayloadProto = this ?: CurrencyEarningPayloadProto.defaultInstance

/**
 * A null or non-matching message returns this unchanged; otherwise Map plus lets the other
 * message's unknown fields win on equal field numbers.
 */
internal fun CurrencyEarningPayloadProto.protoMergeImpl(plus: pbandk.Message?): CurrencyEarningPayloadProto = (plus as? CurrencyEarningPayloadProto)?.let {
	it.copy(
		unknownFields = unknownFields + plus.unknownFields
	)
} ?: this

internal fun CurrencyEarningPayloadProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CurrencyEarningPayloadProto {
	return CurrencyEarningPayloadProto(
		unknownFields = u.readMessage(this) { _, _ -> }
	)
}
