/*
 * Implements the null-default, merge and decode helpers that ProgramSubscriptionProto's plus and
 * decodeWith call.
 */
package com.solveren.contracts.android.usermodel.baselined.subscriptions

import com.solveren.contracts.android.billing.subscription.v2.PaymentSourceEnumProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

@JsName("orDefaultProgramSubscriptionProto")
@Export
fun ProgramSubscriptionProto?.orDefault(): ProgramSubscriptionProto = this ?: ProgramSubscriptionProto.defaultInstance

/**
 * Per field, the argument's value wins when it is set. For example, (multiUser=true, source=null)
 * plus (multiUser=null, source=X) gives multiUser=true and source=X. The timestamp is merged
 * through its own plus, and in the unknown-field map the argument's entries replace same-numbered
 * ones.
 */
internal fun ProgramSubscriptionProto.protoMergeImpl(plus: Message?): ProgramSubscriptionProto = (plus as? ProgramSubscriptionProto)?.copy(
	trialEndTime = trialEndTime?.plus(plus.trialEndTime) ?: plus.trialEndTime,
	canBeFastforwardedWhileInTrial = plus.canBeFastforwardedWhileInTrial ?: canBeFastforwardedWhileInTrial,
	paymentSourceUsed = plus.paymentSourceUsed ?: paymentSourceUsed,
	isMultiUserPlan = plus.isMultiUserPlan ?: isMultiUserPlan,
	unknownFields = unknownFields + plus.unknownFields
) ?: this

internal fun ProgramSubscriptionProto.Companion.decodeWithImpl(u: MessageDecoder): ProgramSubscriptionProto {
	var trialEndTime: Timestamp? = null
	var canBeFastforwardedWhileInTrial: Boolean? = null
	var paymentSourceUsed: PaymentSourceEnumProto.Value? = null
	var isMultiUserPlan: Boolean? = null

	// readMessage calls the lambda for each known field and returns the rest; a repeated field
	// number overwrites the earlier value, so the last occurrence is kept.
	val unknownFields = u.readMessage(ProgramSubscriptionProto) { fieldNumber, fieldValue ->
		when (fieldNumber) {
			1 -> trialEndTime = fieldValue as Timestamp
			2 -> canBeFastforwardedWhileInTrial = fieldValue as Boolean
			3 -> paymentSourceUsed = fieldValue as PaymentSourceEnumProto.Value
			4 -> isMultiUserPlan = fieldValue as Boolean
		}
	}

	// Fields missing from the input stay null.
	return ProgramSubscriptionProto(trialEndTime, canBeFastforwardedWhileInTrial, paymentSourceUsed, isMultiUserPlan, unknownFields)
}
