/*
 * Supplies the null fallback, the merge and the decode logic used by BillingIntervalProto's plus
 * operator and companion decoder.
 */
package com.solveren.contracts.android.billing

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefault")
fun BillingIntervalProto?.orDefault(): BillingIntervalProto = this ?: BillingIntervalProto.defaultInstance

// Takes the other message's fields and combines both sets of unknown fields.
internal fun BillingIntervalProto.protoMergeImpl(plus: Message?): BillingIntervalProto = (plus as? BillingIntervalProto)?.let {
	// Where a key appears in both maps, the other message's unknown field wins; a null or
	// non-BillingIntervalProto argument returns this unchanged.
	it.copy(
		unknownFields = unknownFields + plus.unknownFields
	)
} ?: this

internal fun BillingIntervalProto.Companion.decodeWithImpl(u: MessageDecoder): BillingIntervalProto {
	var unit: BillingIntervalProto.Unit = BillingIntervalProto.Unit.fromValue(0)
	var count: Int = 0

	val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
		when (fieldNumber) {
			// A repeated field number is simply reassigned, so its last value wins; other numbers
			// are skipped here and come back in readMessage's map.
			1 -> unit = fieldValue as BillingIntervalProto.Unit
			2 -> count = fieldValue as Int
		}
	}

	return BillingIntervalProto(unit, count, unknownFields)
}
