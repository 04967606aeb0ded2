/*
 * Models the request to stop a subscription from renewing as an immutable pbandk message whose
 * single string field, number 1, names the subscription. Decoding goes through the companion,
 * while encoding, sizing and JSON mapping are driven by its descriptor, which all instances share.
 */
package com.solveren.contracts.android.billing.bms.subscriptions

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class DisableRenewalRequestProto(
	val subscriptionId: String = "",
	override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
	override operator fun plus(other: Message?) = protoMergeImpl(other)
	override val descriptor get() = Companion.descriptor
	override val protoSize: Int by lazy { super.protoSize }

	companion object : Message.Companion<DisableRenewalRequestProto> {
		val defaultInstance by lazy { DisableRenewalRequestProto() }
		override fun decodeWith(u: MessageDecoder) = DisableRenewalRequestProto.decodeWithImpl(u)

		override val descriptor: MessageDescriptor<DisableRenewalRequestProto> =
			MessageDescriptor(
				fullName = "noom_contracts.billing.bms.subscriptions.DisableRenewalRequestProto",
				messageClass = DisableRenewalRequestProto::class,
				messageCompanion = this,
				fields = listOf(
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "subscription_id",
						number = 1,
						type = FieldDescriptor.Type.Primitive.String(),
						jsonName = "subscriptionId",
						value = DisableRenewalRequestProto::subscriptionId
					)
				)
			)
	}
}
