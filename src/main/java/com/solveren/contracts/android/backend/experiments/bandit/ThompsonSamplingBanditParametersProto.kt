/*
 * Holds a protobuf message, built on the pbandk runtime, with three repeated fields: arm names,
 * alpha doubles and beta doubles. The companion's descriptor ties each property to its wire number
 * and JSON name, and pbandk reads that descriptor to encode, size and decode the message. Nothing
 * here checks that the three lists have equal length.
 */
package com.solveren.contracts.android.backend.experiments.bandit

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ThompsonSamplingBanditParametersProto(
	val armNames: List<String> = emptyList(),
	val armAlphas: List<Double> = emptyList(),
	val armBetas: List<Double> = emptyList(),
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	/**
	 * Merging goes through protoMergeImpl, and the merged result comes back as this message type.
	 */
	override operator fun plus(other: Message?): ThompsonSamplingBanditParametersProto = protoMergeImpl(other)
	/**
	 * The size is computed once, on first read, and then cached for this instance.
	 */
	override val protoSize: Int by lazy { super.protoSize }
	override val descriptor get() = Companion.descriptor

	companion object : Message.Companion<ThompsonSamplingBanditParametersProto> {
		/**
		 * Built lazily, with every list empty and no unknown fields.
		 */
		val defaultInstance by lazy { ThompsonSamplingBanditParametersProto() }
		override fun decodeWith(u: MessageDecoder) = ThompsonSamplingBanditParametersProto.decodeWithImpl(u)
		/**
		 * The doubles use packed encoding, so each list is one length-delimited record on the
		 * wire. The strings are not packed, so each name is written as its own field-1 record.
		 */
		override val descriptor: MessageDescriptor<ThompsonSamplingBanditParametersProto> =
			MessageDescriptor(
				fullName = "noom_contracts.backend.experiments.bandit.ThompsonSamplingBanditParametersProto",
				messageClass = ThompsonSamplingBanditParametersProto::class,
				messageCompanion = this,
				fields = listOf(
					FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "arm_names",
						number = 1,
						type = FieldDescriptor.Type.Repeated(
							valueType = FieldDescriptor.Type.Primitive.String(
								hasPresence = false
							),
							packed = false
						),
						jsonName = "armNames",
						value = ThompsonSamplingBanditParametersProto::armNames
					),
					FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "arm_alphas",
						number = 2,
						type = FieldDescriptor.Type.Repeated(
							valueType = FieldDescriptor.Type.Primitive.Double(
								hasPresence = false
							),
							packed = true
						),
						jsonName = "armAlphas",
						value = ThompsonSamplingBanditParametersProto::armAlphas
					),
					FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "arm_betas",
						number = 3,
						type = FieldDescriptor.Type.Repeated(
							valueType = FieldDescriptor.Type.Primitive.Double(
								hasPresence = false
							),
							packed = true
						),
						jsonName = "armBetas",
						value = ThompsonSamplingBanditParametersProto::armBetas
					)
				)
			)
		}
	}
