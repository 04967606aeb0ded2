/*
 * Models the request to create a subscription as an immutable pbandk message carrying one optional
 * nested body at field 1. The companion turns a decoder into instances and holds the descriptor
 * that pbandk reads to encode, size and map the message to JSON, and every instance returns that
 * same shared descriptor.
 */
package com.solveren.contracts.android.billing.bms.subscriptions

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CreateSubscriptionRequestProto(
	val body: CreateSubscriptionRequestBodyProto? = null,
	override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
	override operator fun plus(other: Message?) = protoMergeImpl(other)
	override val descriptor get() = Companion.descriptor
	/**
	 * Computed once on first read, and because every field is a val, the cached size stays valid
	 * for the life of the instance.
	 */
	override val protoSize: Int by lazy { super.protoSize }

	companion object : Message.Companion<CreateSubscriptionRequestProto> {
		val defaultInstance by lazy { CreateSubscriptionRequestProto() }
		override fun decodeWith(u: MessageDecoder) = CreateSubscriptionRequestProto.decodeWithImpl(u)

		override val descriptor: MessageDescriptor<CreateSubscriptionRequestProto> =
			MessageDescriptor(
				fullName = "noom_contracts.billing.bms.subscriptions.CreateSubscriptionRequestProto",
				messageClass = CreateSubscriptionRequestProto::class,
				messageCompanion = this,
				fields = listOf(
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "body",
						number = 1,
						type = FieldDescriptor.Type.Message(messageCompanion = CreateSubscriptionRequestBodyProto),
						jsonName = "body",
						value = CreateSubscriptionRequestProto::body
					)
				)
			)
	}
}
