/*
 * Defines an immutable protobuf message with one double ratio as field 1, relying on the pbandk
 * runtime, driven by the companion's descriptor, for encoding, decoding, merging and size.
 */
package com.solveren.contracts.android.tools.measurements

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class AggregatedWaistToHeightRatioDataProto(
	val averageWaistToHeightRatio: Double = 0.0,
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	override operator fun plus(other: Message?): AggregatedWaistToHeightRatioDataProto = protoMergeImpl(other)
	override val descriptor: MessageDescriptor<AggregatedWaistToHeightRatioDataProto> get() = Companion.descriptor
	override val protoSize: Int by lazy { super.protoSize }

	companion object : Message.Companion<AggregatedWaistToHeightRatioDataProto> {
		val defaultInstance: AggregatedWaistToHeightRatioDataProto by lazy { AggregatedWaistToHeightRatioDataProto() }

		override fun decodeWith(u: MessageDecoder): AggregatedWaistToHeightRatioDataProto = decodeWithImpl(u)

		/**
		 * Built eagerly with the companion; each field descriptor points back to it through a
		 * property reference rather than the value, which is not yet assigned while the list is
		 * being built.
		 */
		override val descriptor: MessageDescriptor<AggregatedWaistToHeightRatioDataProto> = MessageDescriptor(
			fullName = "noom_contracts.tools.measurements.AggregatedWaistToHeightRatioDataProto",
			messageClass = AggregatedWaistToHeightRatioDataProto::class,
			messageCompanion = this,
			fields = buildList(1) {
				add(
					FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "average_waist_to_height_ratio",
						number = 1,
						type = FieldDescriptor.Type.Primitive.Double(),
						jsonName = "averageWaistToHeightRatio",
						value = AggregatedWaistToHeightRatioDataProto::averageWaistToHeightRatio
					)
				)
			}
		)
	}
}
