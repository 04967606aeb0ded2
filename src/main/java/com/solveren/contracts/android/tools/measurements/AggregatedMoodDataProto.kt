/*
 * Defines an immutable protobuf message that carries one double as field 1. The pbandk runtime
 * encodes, decodes, merges and sizes it from the companion's descriptor. Decoding enters through
 * the companion's decodeWith, and every instance reports that one shared descriptor.
 */
package com.solveren.contracts.android.tools.measurements

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class AggregatedMoodDataProto(
	val averageMoodLevel: Double = 0.0,
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	override operator fun plus(other: Message?): AggregatedMoodDataProto = protoMergeImpl(other)
	override val descriptor: MessageDescriptor<AggregatedMoodDataProto> get() = Companion.descriptor
	/**
	 * Cached on first use, which holds only because all properties are vals; a nonzero value such
	 * as 2.5 sizes to 9 bytes, one tag byte plus eight fixed bytes.
	 */
	override val protoSize: Int by lazy { super.protoSize }

	companion object : Message.Companion<AggregatedMoodDataProto> {
		val defaultInstance: AggregatedMoodDataProto by lazy { AggregatedMoodDataProto() }

		override fun decodeWith(u: MessageDecoder): AggregatedMoodDataProto = decodeWithImpl(u)

		override val descriptor: MessageDescriptor<AggregatedMoodDataProto> = MessageDescriptor(
			fullName = "noom_contracts.tools.measurements.AggregatedMoodDataProto",
			messageClass = AggregatedMoodDataProto::class,
			messageCompanion = this,
			fields = buildList(1) {
				add(
					FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "average_mood_level",
						number = 1,
						type = FieldDescriptor.Type.Primitive.Double(),
						jsonName = "averageMoodLevel",
						value = AggregatedMoodDataProto::averageMoodLevel
					)
				)
			}
		)
	}
}
