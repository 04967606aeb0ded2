/*
 * Defines a pbandk protobuf response message that holds a list of access code strings, returned
 * for a lookup of patient encounters by consult type. The companion descriptor binds accessCodes
 * to protobuf field 1 and to the JSON key accessCodes. Encoding, size calculation, merging and
 * decoding all take their field layout from that descriptor. Any field not in the descriptor is
 * carried in unknownFields.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetPatientEncountersByConsultTypeResponseProto(
	val accessCodes: List<String> = emptyList(),
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	/**
	 * The Message default computes the size on first read, and later reads reuse that value, so it
	 * reflects the field values at the moment of first access.
	 */
	override val protoSize: Int by lazy { super.protoSize }

	override operator fun plus(other: Message?) = protoMergeImpl(other)
	/**
	 * Each instance returns the one companion descriptor, so code holding only a value can still
	 * reach the schema.
	 */
	override val descriptor: MessageDescriptor<GetPatientEncountersByConsultTypeResponseProto> get() = Companion.descriptor

	companion object : Message.Companion<GetPatientEncountersByConsultTypeResponseProto> {
		/**
		 * Field 1 is a repeated string, so each list element is one occurrence of field 1, in list
		 * order, and an empty list writes nothing. The descriptor refers back to itself through
		 * the property reference this::descriptor, because the value is still being constructed at
		 * that point.
		 */
		override val descriptor: MessageDescriptor<GetPatientEncountersByConsultTypeResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.healthcare.service.healthcare.GetPatientEncountersByConsultTypeResponseProto",
                messageClass = GetPatientEncountersByConsultTypeResponseProto::class,
                messageCompanion = this,
                fields =
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "access_codes",
                            number = 1,
                            type =
                                FieldDescriptor.Type.Repeated(
                                    valueType = FieldDescriptor.Type.Primitive.String()
                                ),
                            jsonName = "accessCodes",
                            value = GetPatientEncountersByConsultTypeResponseProto::accessCodes
                        )
                    )
            )

		/**
		 * Built on first access and then shared; it holds an empty list and no unknown fields.
		 */
		val defaultInstance: GetPatientEncountersByConsultTypeResponseProto by lazy {
			GetPatientEncountersByConsultTypeResponseProto()
        }

		override fun decodeWith(u: MessageDecoder): GetPatientEncountersByConsultTypeResponseProto = decodeWithImpl(u)
    }
}
