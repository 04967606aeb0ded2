/*
 * Declares a request message carrying a single accessCode string as field 1. Merging goes through
 * protoMergeImpl and decoding through decodeWithImpl, while the companion exposes a lazily built
 * default instance and the descriptor that pbandk reads field metadata from.
 */
package com.solveren.contracts.android.backend.user.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class GetLatestPhoneNumberRequestProto(
	public val accessCode: String = "",
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

	override operator fun plus(other: Message?): GetLatestPhoneNumberRequestProto = protoMergeImpl(other)

	/**
	 * The encoded size is measured once per instance, and because the message is immutable the
	 * cached value stays correct.
	 */
	override val protoSize: Int by lazy { super.protoSize }

	public companion object :
			Message.Companion<GetLatestPhoneNumberRequestProto> {
		public val defaultInstance: GetLatestPhoneNumberRequestProto by lazy { GetLatestPhoneNumberRequestProto() }

		override fun decodeWith(u: MessageDecoder): GetLatestPhoneNumberRequestProto =
				GetLatestPhoneNumberRequestProto.decodeWithImpl(u)

		/**
		 * Links wire number 1 and name access_code to the accessCode getter. A message with an
		 * empty accessCode and no unknown fields equals defaultInstance.
		 */
		override val descriptor: MessageDescriptor<GetLatestPhoneNumberRequestProto> =
				MessageDescriptor(
					"noom_contracts.backend.user.service.GetLatestPhoneNumberRequestProto",
					GetLatestPhoneNumberRequestProto::class,
					Companion,
					listOf(
						FieldDescriptor(
							Companion::descriptor,
							"access_code",
							1,
							FieldDescriptor.Type.Primitive.String(),
							GetLatestPhoneNumberRequestProto::accessCode,
							false,
							"accessCode"))
				)
		}
}
