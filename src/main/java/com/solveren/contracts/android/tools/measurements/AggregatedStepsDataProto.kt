/*
 * Defines an immutable protobuf message holding a single int32 total as field 1, which the pbandk
 * runtime encodes, decodes, merges and sizes from the companion's descriptor.
 */
package com.solveren.contracts.android.tools.measurements

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class AggregatedStepsDataProto(
	val sumSteps: Int = 0,
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	override operator fun plus(other: Message?): AggregatedStepsDataProto = protoMergeImpl(other)
	override val descriptor: MessageDescriptor<AggregatedStepsDataProto> get() = Companion.descriptor
	/**
	 * Cached after the first read because the instance cannot change; sumSteps = 300 sizes to 3
	 * bytes (a tag byte plus a two-byte varint), while a negative value takes a ten-byte varint.
	 */
	override val protoSize: Int by lazy { super.protoSize }

	companion object : Message.Companion<AggregatedStepsDataProto> {
		val defaultInstance: AggregatedStepsDataProto by lazy { AggregatedStepsDataProto() }

		override fun decodeWith(u: MessageDecoder): AggregatedStepsDataProto = decodeWithImpl(u)

		override val descriptor: MessageDescriptor<AggregatedStepsDataProto> = MessageDescriptor(
			fullName = "noom_contracts.tools.measurements.AggregatedStepsDataProto",
			messageClass = AggregatedStepsDataProto::class,
			messageCompanion = this,
			fields = buildList(1) {
				add(
					FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "sum_steps",
						number = 1,
						type = FieldDescriptor.Type.Primitive.Int32(),
						jsonName = "sumSteps",
						value = AggregatedStepsDataProto::sumSteps
					)
				)
			}
		)
	}
}
