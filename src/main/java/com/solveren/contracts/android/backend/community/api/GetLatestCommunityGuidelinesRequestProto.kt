/*
 * Defines a pbandk request message whose descriptor declares no fields. After decoding, its only
 * content is whatever unknownFields holds. Encoding and merging also run off the same empty field
 * list.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class GetLatestCommunityGuidelinesRequestProto(override val unknownFields: Map<Int, UnknownField> =
		emptyMap()) : Message {
	/**
	 * Merging two instances can only combine their unknown fields, since there are no declared
	 * fields to merge.
	 */
	override operator fun plus(other: Message?): GetLatestCommunityGuidelinesRequestProto = protoMergeImpl(other)

	override val descriptor: MessageDescriptor<GetLatestCommunityGuidelinesRequestProto>
		get() = Companion.descriptor

	override val protoSize: Int by lazy { super.protoSize }

	public companion object : Message.Companion<GetLatestCommunityGuidelinesRequestProto> {
		/**
		 * Built on first use and then shared; as a data class it equals any other instance with an
		 * empty unknownFields map.
		 */
		public val defaultInstance: GetLatestCommunityGuidelinesRequestProto by lazy {
			GetLatestCommunityGuidelinesRequestProto()
		}

		override fun decodeWith(u: MessageDecoder): GetLatestCommunityGuidelinesRequestProto = decodeWithImpl(u)

		override val descriptor: MessageDescriptor<GetLatestCommunityGuidelinesRequestProto> =
			MessageDescriptor(
				fullName = "noom_contracts.backend.community.api.GetLatestCommunityGuidelinesRequestProto",
				messageClass = GetLatestCommunityGuidelinesRequestProto::class,
				messageCompanion = this,
				fields = listOf()
			)
	}
}
