/*
 * Defines an immutable protobuf message for a request to end the currently active program,
 * carrying only an access code. Its companion supplies the descriptor and decoder that pbandk uses
 * to encode, decode and merge instances.
 */
package com.solveren.contracts.android.backend.program.service

import pbandk.Export

@Export
data class EndActiveProgramRequestProto(
    val accessCode: String = "",
	override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
	override fun plus(other: pbandk.Message?) = protoMergeImpl(other)
	/**
	 * Computed on first access and then cached, which is valid because every field of this data
	 * class is immutable.
	 */
	override val protoSize by lazy { super.protoSize }

	companion object : pbandk.Message.Companion<EndActiveProgramRequestProto> {
		val defaultInstance by lazy { EndActiveProgramRequestProto() }

		override fun decodeWith(u: pbandk.MessageDecoder) = EndActiveProgramRequestProto.decodeWithImpl(u)

		/**
		 * Field number 1 and the name access_code fix the wire and JSON form, so any other encoder
		 * of this message must use the same values.
		 */
		override val descriptor: pbandk.MessageDescriptor<EndActiveProgramRequestProto> =
			pbandk.MessageDescriptor(
				fullName = "noom_contracts.backend.program.service.EndActiveProgramRequestProto",
				messageClass = EndActiveProgramRequestProto::class,
				messageCompanion = this,
				fields = listOf(
					pbandk.FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "access_code",
						number = 1,
						type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
						jsonName = "accessCode",
						value = EndActiveProgramRequestProto::accessCode
					)
				)
			)
	}
}
