/*
 * Defines an immutable protobuf message, built on the pbandk runtime, that holds a repeated list
 * of extended patient prescription messages. Encoding, decoding and merging go through the
 * runtime, guided by the companion's descriptor. That descriptor lists the single field, number 1,
 * and the property it is read from. Unknown fields met while decoding are kept in unknownFields so
 * that they are not lost when the message is encoded again.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

@pbandk.Export
data class GetPatientPrescriptionsV2ResponseProto(
    val prescriptions: List<com.solveren.contracts.android.healthcare.service.healthcare.PatientPrescriptionExtendedProto> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)

    override val descriptor get() = Companion.descriptor

    /**
     * The size is computed once, on first access. This is sound only because every property is a
     * val, so the encoded size cannot change afterwards.
     */
    override val protoSize by lazy { super.protoSize }
    
    companion object : pbandk.Message.Companion<com.solveren.contracts.android.healthcare.service.healthcare.GetPatientPrescriptionsV2ResponseProto> {
        /**
         * An instance with an empty list and no unknown fields, created on first use and then
         * shared.
         */
        val defaultInstance by lazy { com.solveren.contracts.android.healthcare.service.healthcare.GetPatientPrescriptionsV2ResponseProto() }

        override fun decodeWith(u: pbandk.MessageDecoder) = com.solveren.contracts.android.healthcare.service.healthcare.GetPatientPrescriptionsV2ResponseProto.decodeWithImpl(u)

        override val descriptor = messageDescriptor

    }
}

/**
 * Builds a fresh descriptor on each call; the companion reads it once, into its descriptor field.
 */
private val com.solveren.contracts.android.healthcare.service.healthcare.GetPatientPrescriptionsV2ResponseProto.Companion.messageDescriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.healthcare.service.healthcare.GetPatientPrescriptionsV2ResponseProto> get() {
    val fieldsList = listOf(
        pbandk.FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "prescriptions",
            number = 1,
            type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Message<com.solveren.contracts.android.healthcare.service.healthcare.PatientPrescriptionExtendedProto>(messageCompanion = com.solveren.contracts.android.healthcare.service.healthcare.PatientPrescriptionExtendedProto.Companion)),
            jsonName = "prescriptions",
            value = com.solveren.contracts.android.healthcare.service.healthcare.GetPatientPrescriptionsV2ResponseProto::prescriptions
        )
    )
    return pbandk.MessageDescriptor(
        fullName = "noom_contracts.healthcare.service.healthcare.GetPatientPrescriptionsV2ResponseProto",
        messageClass = GetPatientPrescriptionsV2ResponseProto::class,
        messageCompanion = this,
        fields = fieldsList
    )
}
