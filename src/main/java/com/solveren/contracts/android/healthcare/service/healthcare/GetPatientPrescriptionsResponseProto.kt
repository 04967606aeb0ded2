/*
 * Defines a protobuf response message whose only declared field, number 1, is a repeated list of
 * prescription messages, serialized through pbandk. The companion's descriptor maps that field to
 * the prescriptions property. pbandk reads the descriptor to decode bytes through decodeWith and
 * to size, merge and encode instances.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetPatientPrescriptionsResponseProto(
    val prescriptions: List<PatientPrescriptionProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override fun plus(other: Message?): GetPatientPrescriptionsResponseProto {
        return protoMergeImpl(other)
    }

    /**
     * Computed on first access and then cached for this instance, so later encodes skip
     * recalculating the size.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<GetPatientPrescriptionsResponseProto> {
        override fun decodeWith(u: MessageDecoder): GetPatientPrescriptionsResponseProto {
            return decodeWithImpl(u)
        }

        override val descriptor: MessageDescriptor<GetPatientPrescriptionsResponseProto> = MessageDescriptor(
            fullName = "noom_contracts.healthcare.service.healthcare.GetPatientPrescriptionsResponseProto",
            messageClass = GetPatientPrescriptionsResponseProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "prescriptions",
                    number = 1,
                    type = FieldDescriptor.Type.Repeated(
                        valueType = FieldDescriptor.Type.Message(
                            messageCompanion = PatientPrescriptionProto.Companion
                        ),
                        packed = false
                    ),
                    value = GetPatientPrescriptionsResponseProto::prescriptions,
                    jsonName = "prescriptions",
                )
            ),
        )

        /**
         * Built on first read and then shared, so callers needing an empty response reuse one
         * object.
         */
        val defaultInstance: GetPatientPrescriptionsResponseProto by lazy { GetPatientPrescriptionsResponseProto() }
    }
}
