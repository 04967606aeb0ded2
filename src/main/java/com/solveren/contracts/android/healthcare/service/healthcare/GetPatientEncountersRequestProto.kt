/*
 * Defines a pbandk protobuf request message that carries one access code string for a patient
 * encounters request. The companion descriptor binds accessCode to protobuf field 1 and to the
 * JSON key accessCode. Encoding, sizing, merging and decoding follow that mapping, and fields not
 * in the descriptor go into unknownFields.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetPatientEncountersRequestProto(
    val accessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Computed once on first read and then reused; a copy made with the data class copy() gets its
     * own lazy cache.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: Message?) = protoMergeImpl(other)

	companion object : Message.Companion<GetPatientEncountersRequestProto> {
		// Field 1 is a singular string, unlike the repeated field of the response message. The
		// property reference this::descriptor lets the field point back at a descriptor that is
		// still being initialized.
		override val descriptor: MessageDescriptor<GetPatientEncountersRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.healthcare.service.healthcare.GetPatientEncountersRequestProto",
                messageClass = GetPatientEncountersRequestProto::class,
                messageCompanion = this,
                fields =
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "accessCode",
                            value = GetPatientEncountersRequestProto::accessCode
                        )
                    )
            )

        // Created lazily and reused; accessCode keeps its default and unknownFields stays empty.
        val defaultInstance: GetPatientEncountersRequestProto by lazy { GetPatientEncountersRequestProto() }

		// Implements the Message.Companion decode entry point by delegating to decodeWithImpl.
		override fun decodeWith(u: MessageDecoder): GetPatientEncountersRequestProto = decodeWithImpl(u)
    }
}
