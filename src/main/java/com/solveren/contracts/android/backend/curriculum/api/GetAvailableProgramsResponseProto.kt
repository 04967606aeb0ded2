/*
 * Carries the list of available programs, each a ProgramProto, together with any unrecognised wire
 * fields. The companion's descriptor declares programs as repeated message field 1, and pbandk
 * uses it for encoding, decoding and size. equals, hashCode and toString all cover both
 * properties.
 */
package com.solveren.contracts.android.backend.curriculum.api

import com.solveren.contracts.android.backend.curriculum.model.ProgramProto
import pbandk.Export

@Export
data class GetAvailableProgramsResponseProto(
    val programs: List<ProgramProto> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {

	@Suppress("DEPRECATION")
	override fun plus(other: pbandk.Message?) = protoMergeImpl(other)

	override fun equals(other: Any?) = other is GetAvailableProgramsResponseProto &&
			programs == other.programs &&
			unknownFields == other.unknownFields

	/**
	 * For example, with no programs and no unknown fields the result is emptyList().hashCode() *
	 * 31 + emptyMap().hashCode(), which is 1 * 31 + 0 = 31.
	 */
	override fun hashCode() = (
			programs.hashCode() * 31 +
			unknownFields.hashCode())

	override fun toString() = "GetAvailableProgramsResponseProto(programs=$programs, unknownFields=$unknownFields)"

	override val descriptor: pbandk.MessageDescriptor<GetAvailableProgramsResponseProto> get() = Companion.descriptor

	override val protoSize: Int by lazy { super.protoSize }

	companion object : pbandk.Message.Companion<GetAvailableProgramsResponseProto> {

		/**
		 * Because the element type is a message, each ProgramProto is decoded through its own
		 * companion. The list keeps the order in which the elements appear on the wire.
		 */
		@Suppress("UNCHECKED_CAST")
		override val descriptor: pbandk.MessageDescriptor<GetAvailableProgramsResponseProto> = pbandk.MessageDescriptor(
			fullName = "noom_contracts.backend.curriculum.api.GetAvailableProgramsResponseProto",
			messageClass = GetAvailableProgramsResponseProto::class,
			messageCompanion = this,
			fields = listOf(
				pbandk.FieldDescriptor(
					messageDescriptor = this::descriptor,
					name = "programs",
					number = 1,
					type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = ProgramProto)),
					jsonName = "programs",
					value = GetAvailableProgramsResponseProto::programs
				)
			)
		)

		val defaultInstance by lazy { GetAvailableProgramsResponseProto() }

		@Suppress("UNCHECKED_CAST")
		override fun decodeWith(u: pbandk.MessageDecoder) = decodeWithImpl(u)
	}
}
