/*
 * Defines a pbandk request message that declares no fields of its own. Decoding through decodeWith
 * keeps any field it meets in unknownFields, and plus merges through protoMergeImpl.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class GetInterestsRequestProto(override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message {
	override operator fun plus(other: Message?): GetInterestsRequestProto = protoMergeImpl(other)

	override val descriptor: MessageDescriptor<GetInterestsRequestProto>
		get() = Companion.descriptor

	override val protoSize: Int by lazy { super.protoSize }

	public companion object : Message.Companion<GetInterestsRequestProto> {
		public val defaultInstance: GetInterestsRequestProto by lazy { GetInterestsRequestProto() }

		override fun decodeWith(u: MessageDecoder): GetInterestsRequestProto = decodeWithImpl(u)

		override val descriptor: MessageDescriptor<GetInterestsRequestProto> =
			MessageDescriptor(
				fullName = "noom_contracts.backend.community.api.GetInterestsRequestProto",
				messageClass = GetInterestsRequestProto::class,
				messageCompanion = this,
				fields = listOf()
			)
	}
}
