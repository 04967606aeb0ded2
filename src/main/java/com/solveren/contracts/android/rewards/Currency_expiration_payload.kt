/*
 * Provides default, merge and decode helpers for CurrencyExpirationPayloadProto, which holds a
 * user id, an expiration timestamp and a currency type. Decoding starts from defaults and
 * overwrites them by field number.
 */
@file:OptIn(pbandk.PublicForGeneratedCode::class)

package com.solveren.contracts.android.rewards

import pbandk.Export
import pbandk.JsName

@Export
@JsName("orDefaultCurrencyExpirationPayloadProto")
fun CurrencyExpirationPayloadProto?.orDefault(): CurrencyExpirationPayloadProto = this ?: CurrencyExpirationPayloadProto.defaultInstance

internal fun CurrencyExpirationPayloadProto.protoMergeImpl(plus: pbandk.Message?): CurrencyExpirationPayloadProto = (plus as? CurrencyExpirationPayloadProto)?.let {
	// The copy starts from plus, so userId and currencyType come from the right-hand message. The
	// timestamp is combined through Timestamp.plus when this side has one; otherwise plus's
	// timestamp is used as is.
	it.copy(
		expirationTime = expirationTime?.plus(plus.expirationTime) ?: plus.expirationTime,
		unknownFields = unknownFields + plus.unknownFields
	)
} ?: this

internal fun CurrencyExpirationPayloadProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CurrencyExpirationPayloadProto {
	var userId: String = ""
	var expirationTime: pbandk.wkt.Timestamp? = null
	// If field 3 is absent, the currency stays UNKNOWN, because fromValue(0) matches it.
	var currencyType: com.solveren.contracts.android.rewards.CurrencyProto.Value = com.solveren.contracts.android.rewards.CurrencyProto.Value.fromValue(0)

	val unknownFields = u.readMessage(this) { fieldNum, value ->
		when (fieldNum) {
			1 -> userId = value as String
			2 -> expirationTime = value as pbandk.wkt.Timestamp
			3 -> currencyType = value as com.solveren.contracts.android.rewards.CurrencyProto.Value
		}
	}

	return CurrencyExpirationPayloadProto(userId, expirationTime, currencyType, unknownFields)
}
