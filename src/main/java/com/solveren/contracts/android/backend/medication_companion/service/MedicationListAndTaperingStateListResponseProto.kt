/*
 * Defines a protobuf message, built on pbandk, that carries a list of medications and a list of
 * tapering states as repeated fields 1 and 2. The companion's descriptor ties each field number,
 * proto name and JSON name to its Kotlin property and to the companion of its element type, so
 * each list element is handled as a nested message.
 */
package com.solveren.contracts.android.backend.medication_companion.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@Suppress("RESERVED_KOTLIN_WORD")
data class MedicationListAndTaperingStateListResponseProto(
	val medications: List<MedicationProto> = emptyList(),
	val taperingStates: List<TaperingStateProto> = emptyList(),
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	override operator fun plus(other: Message?): MedicationListAndTaperingStateListResponseProto = protoMergeImpl(other)

	override val descriptor: MessageDescriptor<MedicationListAndTaperingStateListResponseProto>
		get() = Companion.descriptor

	/**
	 * Computed once on first read and then reused for every later access.
	 */
	override val protoSize: Int by lazy { super.protoSize }

	companion object : Message.Companion<MedicationListAndTaperingStateListResponseProto> {
		/**
		 * Shared instance with both lists and unknownFields empty, built on first use.
		 */
		val defaultInstance: MedicationListAndTaperingStateListResponseProto by lazy { MedicationListAndTaperingStateListResponseProto() }

		override fun decodeWith(u: MessageDecoder): MedicationListAndTaperingStateListResponseProto = decodeWithImpl(u)

		/**
		 * Field numbers 1 and 2 are the wire tags, so changing them would make already encoded
		 * messages decode into the wrong field or be dropped.
		 */
		override val descriptor: MessageDescriptor<MedicationListAndTaperingStateListResponseProto> =
			MessageDescriptor(
				fullName = "noom_contracts.backend.medication_companion.service.MedicationListAndTaperingStateListResponseProto",
				messageClass = MedicationListAndTaperingStateListResponseProto::class,
				messageCompanion = this,
				fields = listOf(
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "medications",
						number = 1,
						type = FieldDescriptor.Type.Repeated<MedicationProto>(valueType = FieldDescriptor.Type.Message(messageCompanion = MedicationProto.Companion)),
						value = MedicationListAndTaperingStateListResponseProto::medications,
						jsonName = "medications"
					),
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "tapering_states",
						number = 2,
						type = FieldDescriptor.Type.Repeated<TaperingStateProto>(valueType = FieldDescriptor.Type.Message(messageCompanion = TaperingStateProto.Companion)),
						value = MedicationListAndTaperingStateListResponseProto::taperingStates,
						jsonName = "taperingStates"
					)
				)
			)
	}
}
