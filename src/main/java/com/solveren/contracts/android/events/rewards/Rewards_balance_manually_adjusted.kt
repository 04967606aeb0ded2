/*
 * Decodes a manual rewards balance adjustment message from a pbandk decoder, gives callers a
 * non-null instance for a null reference, and merges two such messages. Decoding starts each field
 * empty, zero or null, then fills it from the matching field number.
 */
package com.solveren.contracts.android.events.rewards

import com.solveren.contracts.android.rewards.RewardsMoneyProto
import pbandk.wkt.Timestamp

internal fun RewardsBalanceManuallyAdjustedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): RewardsBalanceManuallyAdjustedProto {
	var userId = ""
	var eventId = 0
	var quantity = ""
	var balanceChange: RewardsMoneyProto? = null
	var updateTime: Timestamp? = null
	var reason = ""
	var defaultReason = ""

	// The lambda runs once per field read; if a field number repeats, the later value overwrites
	// the earlier one.
	val unknownFields = u.readMessage(RewardsBalanceManuallyAdjustedProto) { fieldNum, fieldVal ->
		when (fieldNum) {
			1 -> userId = fieldVal as String
			2 -> eventId = fieldVal as Int
			3 -> quantity = fieldVal as String
			4 -> balanceChange = fieldVal as RewardsMoneyProto
			5 -> updateTime = fieldVal as Timestamp
			6 -> reason = fieldVal as String
			7 -> defaultReason = fieldVal as String
		}
	}

	return RewardsBalanceManuallyAdjustedProto(userId, eventId, quantity, balanceChange, updateTime, reason, defaultReason, unknownFields)
}

/**
 * A null receiver yields the shared default instance.
 */
@pbandk.Export
@pbandk.JsName("orDefaultForRewardsBalanceManuallyAdjustedProto")
public fun RewardsBalanceManuallyAdjustedProto?.orDefault(): RewardsBalanceManuallyAdjustedProto = this ?: RewardsBalanceManuallyAdjustedProto.defaultInstance

// Message fields are merged recursively; the other fields take the incoming message's values.
internal fun RewardsBalanceManuallyAdjustedProto.protoMergeImpl(plus: pbandk.Message?): RewardsBalanceManuallyAdjustedProto = (plus as? RewardsBalanceManuallyAdjustedProto)?.let {
	// If this message's field is null, the incoming one is used as it is. Input of another message
	// type leaves this message unchanged.
	it.copy(
		balanceChange = balanceChange?.plus(plus.balanceChange) ?: plus.balanceChange,
		updateTime = updateTime?.plus(plus.updateTime) ?: plus.updateTime,
		unknownFields = this.unknownFields + plus.unknownFields
	)
} ?: this
