/*
 * Defines an immutable pbandk protobuf message for an event recording what a medication snapshot
 * showed: animation, subtext, an annotation count, a side-effect-support flag and side-effect ids.
 * Instances are built with defaults for omitted fields, and unrecognised wire fields are kept in
 * unknownFields. The companion's descriptor ties each property to its protobuf field, and pbandk
 * uses it when encoding, decoding and mapping to JSON.
 */
package com.solveren.contracts.android.events.app.med

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Event for the medication snapshot being shown.
 */
@Export
data class MedicationSnapshotShownProto(
	val animation: String = "",
	val subtext: String = "",
	val defaultAnnotationsShown: Int = 0,
	val sideEffectSupportShown: Boolean = false,
	val sideEffectIds: List<String> = emptyList(),
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
): Message {

	/**
	 * Merging is delegated to pbandk's protoMergeImpl, which returns a new instance rather than
	 * changing either operand.
	 */
	override operator fun plus(other: Message?): MedicationSnapshotShownProto = protoMergeImpl(other)

	/**
	 * The encoded size is computed once per instance on first access; caching is sound because
	 * every property is a val.
	 */
	override val protoSize: Int by lazy { super.protoSize }

	/**
	 * Every instance returns the single descriptor held by the companion.
	 */
	override val descriptor get() = Companion.descriptor

	companion object: Message.Companion<MedicationSnapshotShownProto> {

		/**
		 * A lazily created instance with empty strings, 0, false and an empty id list.
		 */
		val defaultInstance by lazy { MedicationSnapshotShownProto() }

		override fun decodeWith(u: MessageDecoder) = MedicationSnapshotShownProto.decodeWithImpl(u)

		/**
		 * Field numbers 1 to 5 are the wire tags, so changing one breaks reading of earlier
		 * encoded events. The this::descriptor reference lets each field point back to a
		 * descriptor that is still being built.
		 */
		override val descriptor: MessageDescriptor<MedicationSnapshotShownProto> = MessageDescriptor(
			fullName = "noom_contracts.events.app.med.MedicationSnapshotShownProto",
			messageClass = MedicationSnapshotShownProto::class,
			messageCompanion = this,
			fields = listOf(
				FieldDescriptor(
					messageDescriptor = this::descriptor,
					name = "animation",
					number = 1,
					type = FieldDescriptor.Type.Primitive.String(),
					jsonName = "animation",
					value = MedicationSnapshotShownProto::animation
				),
				FieldDescriptor(
					messageDescriptor = this::descriptor,
					name = "subtext",
					number = 2,
					type = FieldDescriptor.Type.Primitive.String(),
					jsonName = "subtext",
					value = MedicationSnapshotShownProto::subtext
				),
				FieldDescriptor(
					messageDescriptor = this::descriptor,
					name = "default_annotations_shown",
					number = 3,
					type = FieldDescriptor.Type.Primitive.Int32(),
					jsonName = "defaultAnnotationsShown",
					value = MedicationSnapshotShownProto::defaultAnnotationsShown
				),
				FieldDescriptor(
					messageDescriptor = this::descriptor,
					name = "side_effect_support_shown",
					number = 4,
					type = FieldDescriptor.Type.Primitive.Bool(),
					jsonName = "sideEffectSupportShown",
					value = MedicationSnapshotShownProto::sideEffectSupportShown
				),
				FieldDescriptor(
					messageDescriptor = this::descriptor,
					name = "side_effect_ids",
					number = 5,
					type = FieldDescriptor.Type.Repeated<String>(valueType = FieldDescriptor.Type.Primitive.String()),
					jsonName = "sideEffectIds",
					value = MedicationSnapshotShownProto::sideEffectIds
				)
			)
		)
	}
}
