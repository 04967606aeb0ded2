/*
 * Provides the null-default, merge and decode helpers for SubscriptionsProto, which wraps one
 * optional ProgramSubscriptionProto.
 */
package com.solveren.contracts.android.usermodel.baselined.subscriptions

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@JsName("orDefaultSubscriptionsProto")
@Export
fun SubscriptionsProto?.orDefault(): SubscriptionsProto = this ?: SubscriptionsProto.defaultInstance

internal fun SubscriptionsProto.protoMergeImpl(plus: Message?): SubscriptionsProto = (plus as? SubscriptionsProto)?.copy(
	programSubscription = programSubscription?.plus(plus.programSubscription) ?: plus.programSubscription,
	unknownFields = unknownFields + plus.unknownFields
) ?: this

internal fun SubscriptionsProto.Companion.decodeWithImpl(u: MessageDecoder): SubscriptionsProto {
	var programSubscription: ProgramSubscriptionProto? = null

	val unknownFields = u.readMessage(SubscriptionsProto) { fieldNumber, fieldValue ->
		when (fieldNumber) {
			// Field 1 is the only known number, and every other field ends up in unknownFields.
			1 -> programSubscription = fieldValue as ProgramSubscriptionProto
		}
	}

	return SubscriptionsProto(programSubscription, unknownFields)
}
