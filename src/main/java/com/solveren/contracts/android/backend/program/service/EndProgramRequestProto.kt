/*
 * Defines an immutable protobuf message for a request to end one program, named by programUuid,
 * together with an access code. The companion's descriptor lists both fields by number, which is
 * what pbandk relies on to serialize, parse and merge instances.
 */
package com.solveren.contracts.android.backend.program.service

import pbandk.Export

@Export
data class EndProgramRequestProto(
    val accessCode: String = "",
    val programUuid: String = "",
	override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
	override fun plus(other: pbandk.Message?) = protoMergeImpl(other)
	/**
	 * Cached after the first computation, which holds because the instance never changes.
	 */
	override val protoSize by lazy { super.protoSize }

	companion object : pbandk.Message.Companion<EndProgramRequestProto> {
		val defaultInstance by lazy { EndProgramRequestProto() }

		override fun decodeWith(u: pbandk.MessageDecoder) = EndProgramRequestProto.decodeWithImpl(u)

		override val descriptor: pbandk.MessageDescriptor<EndProgramRequestProto> =
			pbandk.MessageDescriptor(
				fullName = "noom_contracts.backend.program.service.EndProgramRequestProto",
				messageClass = EndProgramRequestProto::class,
				messageCompanion = this,
				fields = listOf(
					pbandk.FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "access_code",
						number = 1,
						type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
						jsonName = "accessCode",
						value = EndProgramRequestProto::accessCode
					),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "program_uuid",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "programUuid",
                        value = EndProgramRequestProto::programUuid
                    )
				)
			)
	}
}
