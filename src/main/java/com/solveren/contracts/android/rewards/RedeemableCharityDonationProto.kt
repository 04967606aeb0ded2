/*
 * Holds one string field, redeem_web_view_url (number 1), as a pbandk message. The companion's
 * descriptor ties that field number and its JSON name to the property. Merging is delegated to
 * protoMergeImpl and decoding to decodeWithImpl.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class RedeemableCharityDonationProto(
	val redeemWebViewUrl: String = "",
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	override fun plus(other: Message?): RedeemableCharityDonationProto = protoMergeImpl(other)
	override val descriptor: MessageDescriptor<RedeemableCharityDonationProto> get() = Companion.descriptor
	/**
	 * Computed on first read and then cached, which relies on the constructor properties being
	 * vals.
	 */
	override val protoSize: Int by lazy { super.protoSize }

	public companion object : Message.Companion<RedeemableCharityDonationProto> {
		/**
		 * Every field is at its default: an empty URL and no unknown fields.
		 */
		val defaultInstance: RedeemableCharityDonationProto by lazy { RedeemableCharityDonationProto() }
		override fun decodeWith(u: MessageDecoder): RedeemableCharityDonationProto = RedeemableCharityDonationProto.decodeWithImpl(u)

		/**
		 * messageDescriptor is passed as the property reference this::descriptor rather than its
		 * value, so the field can point to its parent while the parent is still being built.
		 */
		override val descriptor: MessageDescriptor<RedeemableCharityDonationProto> =
			MessageDescriptor(
				fullName = "noom_contracts.rewards.RedeemableCharityDonationProto",
				messageClass = RedeemableCharityDonationProto::class,
				messageCompanion = this,
				fields = listOf(
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "redeem_web_view_url",
						number = 1,
						type = FieldDescriptor.Type.Primitive.String(),
						jsonName = "redeemWebViewUrl",
						value = RedeemableCharityDonationProto::redeemWebViewUrl
					)
				)
			)
	}
}
