/*
 * Defines a pbandk protobuf message for a buyflow page-view event. It holds a list of eligible
 * plan strings, an optional page id, an optional page variant, and any unrecognized wire fields in
 * unknownFields. The companion's descriptor links each property to its field number and JSON name.
 * Decoding goes through decodeWithImpl.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class MedBuyflowPageViewedProto(
	val eligibleMedPlans: List<String> = emptyList(),
	val pageId: String? = null,
	val pageVariant: String? = null,
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	override operator fun plus(other: Message?) = protoMergeImpl(other)
	override val descriptor get() = Companion.descriptor
	/**
	 * The size is computed once, on first access. This holds because every property is a val.
	 */
	override val protoSize by lazy { super.protoSize }

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is MedBuyflowPageViewedProto) return false
		if (eligibleMedPlans != other.eligibleMedPlans) return false
		if (pageId != other.pageId) return false
		if (pageVariant != other.pageVariant) return false
		if (unknownFields != other.unknownFields) return false
		return true
	}

	override fun hashCode(): Int {
		var result = eligibleMedPlans.hashCode()
		// Kotlin's nullable hashCode() returns 0 for null, so an unset pageId adds 0 before the
		// next multiply by 31.
		result = 31 * result + pageId.hashCode()
		result = 31 * result + pageVariant.hashCode()
		result = 31 * result + unknownFields.hashCode()
		return result
	}

	override fun toString(): String = "MedBuyflowPageViewedProto(eligibleMedPlans=$eligibleMedPlans, pageId=$pageId, pageVariant=$pageVariant, unknownFields=$unknownFields)"

	companion object Companion : Message.Companion<MedBuyflowPageViewedProto> {
		/**
		 * Built on first use, with every field at its default.
		 */
		val defaultInstance by lazy { MedBuyflowPageViewedProto() }

		override fun decodeWith(u: MessageDecoder): MedBuyflowPageViewedProto = MedBuyflowPageViewedProto.decodeWithImpl(u)

		/**
		 * hasPresence = true lets null mark an unset string field. The repeated field has no
		 * presence flag, so it uses an empty list instead.
		 */
		override val descriptor: MessageDescriptor<MedBuyflowPageViewedProto> =
			MessageDescriptor(
				fullName = "noom_contracts.events.buyflow.MedBuyflowPageViewedProto",
				messageClass = MedBuyflowPageViewedProto::class,
				messageCompanion = this,
				fields = listOf(
					FieldDescriptor(
						messageDescriptor = ::descriptor,
						name = "page_id",
						number = 1,
						type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
						jsonName = "pageId",
						value = MedBuyflowPageViewedProto::pageId
					),
					FieldDescriptor(
						messageDescriptor = ::descriptor,
						name = "eligible_med_plans",
						number = 2,
						type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Primitive.String()),
						jsonName = "eligibleMedPlans",
						value = MedBuyflowPageViewedProto::eligibleMedPlans
					),
					FieldDescriptor(
						messageDescriptor = ::descriptor,
						name = "page_variant",
						number = 3,
						type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
						jsonName = "pageVariant",
						value = MedBuyflowPageViewedProto::pageVariant
					)
				)
			)
	}
}
