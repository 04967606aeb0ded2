/*
 * Defines an immutable protobuf message, used through the pbandk runtime, with five optional
 * fields: a tracker type, an order number, and three time values for start, end and cadence. The
 * companion's descriptor maps each property to its wire number and JSON name, and decoding,
 * merging and sizing all go through it. Unset fields stay null and are told apart from zero
 * values.
 */
package com.solveren.contracts.android.backend.program.model

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@Suppress("NAME_SHADOWING")
data class TrackerProto(
	val startTrigger: TimeTypeValueProto? = null,
	val endTrigger: TimeTypeValueProto? = null,
	val cadence: TimeTypeValueProto? = null,
	val type: TrackerTypeEnumProto.Value? = null,
	val order: Int? = null,
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message
{
	// Returns a new message built by pbandk's generic merge against the descriptor, leaving this
	// instance unchanged.
	override fun plus(other: Message?): TrackerProto = protoMergeImpl(other)

	// Computed on first use and then cached, which holds only because every property is a val.
	override val protoSize: Int by lazy { super.protoSize }

	override val descriptor: MessageDescriptor<TrackerProto> get() = Companion.descriptor

	@Suppress("UNCHECKED_CAST")
	companion object : Message.Companion<TrackerProto>
	{
		/**
		 * Has every field null and no unknown fields.
		 */
		val defaultInstance: TrackerProto by lazy { TrackerProto() }

		override fun decodeWith(u: MessageDecoder): TrackerProto = decodeWithImpl(u)

		override val descriptor: MessageDescriptor<TrackerProto> =
			MessageDescriptor(
				fullName = "noom_contracts.backend.program.model.TrackerProto",
				messageClass = TrackerProto::class,
				messageCompanion = this,
				fields = buildList {
					// Entries follow wire numbers 1 to 5, not constructor order, and these numbers
					// must not change or encoded data will decode into the wrong fields.
					this += FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "type",
						number = 1,
						type = FieldDescriptor.Type.Enum(
							enumCompanion = TrackerTypeEnumProto.Value,
							hasPresence = true),
						jsonName = "type",
						value = TrackerProto::type)
					this += FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "order",
						number = 2,
						type = FieldDescriptor.Type.Primitive.Int32(
							hasPresence = true),
						jsonName = "order",
						value = TrackerProto::order)
					this += FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "start_trigger",
						number = 3,
						type = FieldDescriptor.Type.Message(
							messageCompanion = TimeTypeValueProto),
						jsonName = "startTrigger",
						value = TrackerProto::startTrigger)
					this += FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "end_trigger",
						number = 4,
						type = FieldDescriptor.Type.Message(
							messageCompanion = TimeTypeValueProto),
						jsonName = "endTrigger",
						value = TrackerProto::endTrigger)
					this += FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "cadence",
						number = 5,
						type = FieldDescriptor.Type.Message(
							messageCompanion = TimeTypeValueProto),
						jsonName = "cadence",
						value = TrackerProto::cadence)
				})
	}
}
