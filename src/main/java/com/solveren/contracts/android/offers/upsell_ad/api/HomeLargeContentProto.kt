/*
 * Defines an immutable protobuf message, built on the pbandk library, with seven fields: four
 * plain strings, a markdown string list, a list of nested UpsellAdTestimonialProto messages, and a
 * target URL string. The companion's descriptor maps each property to its wire number, type and
 * JSON name. The generic decode, merge and size helpers rely on that mapping.
 */
package com.solveren.contracts.android.offers.upsell_ad.api

import com.solveren.contracts.android.offers.UpsellAdTestimonialProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every field defaults to an empty string or an empty list, matching proto3 defaults.
 * unknownFields holds entries whose numbers are not in the descriptor, so they are kept when the
 * message is re-encoded.
 */
@Export
data class HomeLargeContentProto(
	val title: String = "",
	val buttonText: String = "",
	val benefitKeysMarkdown: List<String> = emptyList(),
	val testimonialTitle: String = "",
	val upsellAdTestimonial: List<UpsellAdTestimonialProto> = emptyList(),
	val disclaimer: String = "",
	val targetUrl: String = "",
	override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
	/**
	 * Returns a new merged message rather than changing this one. Under protobuf merge rules,
	 * repeated fields such as benefitKeysMarkdown are concatenated.
	 */
	override operator fun plus(other: Message?): HomeLargeContentProto = protoMergeImpl(other)

	/**
	 * Computed on first access and then cached. This holds only because every property is a val,
	 * so the encoded size cannot change after construction.
	 */
	override val protoSize: Int by lazy { super.protoSize }

	companion object : Message.Companion<HomeLargeContentProto> {
		/**
		 * Fields absent from the input keep their empty defaults.
		 */
		override fun decodeWith(u: MessageDecoder): HomeLargeContentProto = decodeWithImpl(u)
		
		/**
		 * A single all-default instance, created on first use and shared by every caller.
		 */
		val defaultInstance: HomeLargeContentProto by lazy { HomeLargeContentProto() }

		/**
		 * Field numbers 1 to 7 identify fields on the wire, so renumbering breaks already-encoded
		 * data. jsonName sets only the JSON keys. this::descriptor is passed as a reference
		 * because descriptor is still being initialized here.
		 */
		override val descriptor: MessageDescriptor<HomeLargeContentProto> =
			MessageDescriptor(
				fullName = "noom_contracts.offers.upsell_ad.api.HomeLargeContentProto",
				messageClass = HomeLargeContentProto::class,
				messageCompanion = this,
				fields =
					listOf(
						FieldDescriptor(
							messageDescriptor = this::descriptor,
							name = "title",
							number = 1,
							type = FieldDescriptor.Type.Primitive.String(),
							jsonName = "title",
							value = HomeLargeContentProto::title
						),
						FieldDescriptor(
							messageDescriptor = this::descriptor,
							name = "button_text",
							number = 2,
							type = FieldDescriptor.Type.Primitive.String(),
							jsonName = "buttonText",
							value = HomeLargeContentProto::buttonText
						),
						FieldDescriptor(
							messageDescriptor = this::descriptor,
							name = "benefit_keys_markdown",
							number = 3,
							type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Primitive.String()),
							jsonName = "benefitKeysMarkdown",
							value = HomeLargeContentProto::benefitKeysMarkdown
						),
						FieldDescriptor(
							messageDescriptor = this::descriptor,
							name = "testimonial_title",
							number = 4,
							type = FieldDescriptor.Type.Primitive.String(),
							jsonName = "testimonialTitle",
							value = HomeLargeContentProto::testimonialTitle
						),
						FieldDescriptor(
							messageDescriptor = this::descriptor,
							name = "upsell_ad_testimonial",
							number = 5,
							type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(UpsellAdTestimonialProto)),
							jsonName = "upsellAdTestimonial",
							value = HomeLargeContentProto::upsellAdTestimonial
						),
						FieldDescriptor(
							messageDescriptor = this::descriptor,
							name = "disclaimer",
							number = 6,
							type = FieldDescriptor.Type.Primitive.String(),
							jsonName = "disclaimer",
							value = HomeLargeContentProto::disclaimer
						),
						FieldDescriptor(
							messageDescriptor = this::descriptor,
							name = "target_url",
							number = 7,
							type = FieldDescriptor.Type.Primitive.String(),
							jsonName = "targetUrl",
							value = HomeLargeContentProto::targetUrl
						)
					),
			)
	}
}
