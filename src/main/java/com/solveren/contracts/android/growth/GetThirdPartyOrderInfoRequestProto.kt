/*
 * Immutable protobuf request message with one optional string, which pbandk encodes, decodes and
 * merges through the descriptor built in its companion.
 */
package com.solveren.contracts.android.growth

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class GetThirdPartyOrderInfoRequestProto(
	public val subscriptionId: String? = null,
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	/**
	 * Computed on first access and reused; every property is a val, so the cached size cannot go
	 * stale.
	 */
	override val protoSize: Int by lazy { super.protoSize }

	/**
	 * Merges another message into a new instance through pbandk's descriptor-driven merge and
	 * leaves this one unchanged.
	 */
	override operator fun plus(other: Message?): GetThirdPartyOrderInfoRequestProto = protoMergeImpl(other)

	override val descriptor: MessageDescriptor<GetThirdPartyOrderInfoRequestProto> get() = Companion.descriptor

	public companion object : Message.Companion<GetThirdPartyOrderInfoRequestProto> {
		override val descriptor: MessageDescriptor<GetThirdPartyOrderInfoRequestProto> =
			MessageDescriptor(
				fullName = "noom_contracts.growth.GetThirdPartyOrderInfoRequestProto",
				messageClass = GetThirdPartyOrderInfoRequestProto::class,
				messageCompanion = this,
				fields = listOf(
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "subscription_id",
						number = 1,
						type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
						jsonName = "subscriptionId",
						value = GetThirdPartyOrderInfoRequestProto::subscriptionId
					)
				)
			)
		public val defaultInstance: GetThirdPartyOrderInfoRequestProto by lazy { GetThirdPartyOrderInfoRequestProto() }

		/**
		 * Builds an instance from the decoder's fields; field numbers the descriptor does not list
		 * end up in unknownFields.
		 */
		override fun decodeWith(u: MessageDecoder): GetThirdPartyOrderInfoRequestProto = decodeWithImpl(u)
	}
}
