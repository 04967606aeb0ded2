/*
 * Models the reply to a renewal-disable request as an immutable pbandk message holding a
 * subscription as an optional nested message at field 1. The companion decodes incoming bytes into
 * instances and owns the descriptor that drives encoding, size calculation and JSON mapping for
 * every instance.
 */
package com.solveren.contracts.android.billing.bms.subscriptions

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class DisableRenewalResponseProto(
	val subscription: SubscriptionProto? = null,
	override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
	override operator fun plus(other: Message?) = protoMergeImpl(other)
	override val descriptor get() = Companion.descriptor
	override val protoSize: Int by lazy { super.protoSize }

	companion object : Message.Companion<DisableRenewalResponseProto> {
		val defaultInstance by lazy { DisableRenewalResponseProto() }
		override fun decodeWith(u: MessageDecoder) = DisableRenewalResponseProto.decodeWithImpl(u)

		override val descriptor: MessageDescriptor<DisableRenewalResponseProto> =
			MessageDescriptor(
				fullName = "noom_contracts.billing.bms.subscriptions.DisableRenewalResponseProto",
				messageClass = DisableRenewalResponseProto::class,
				messageCompanion = this,
				fields = listOf(
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "subscription",
						number = 1,
						type = FieldDescriptor.Type.Message(messageCompanion = SubscriptionProto),
						jsonName = "subscription",
						value = DisableRenewalResponseProto::subscription
					)
				)
			)
	}
}
