/*
 * Defines an immutable protobuf request message, on the pbandk runtime, that carries one string
 * field, internalDrugId. The companion holds the descriptor that maps field number 1 to that
 * property. Decoding, merging and size computation all go through the runtime using that
 * descriptor. The default is an empty string, so an instance built with no arguments equals
 * defaultInstance.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

@pbandk.Export
data class GetPrescriptionCatalogEntryRequestProto(
    val internalDrugId: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)

    override val descriptor get() = Companion.descriptor

    /**
     * Cached after the first computation, which the immutable properties make valid.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<com.solveren.contracts.android.healthcare.service.healthcare.GetPrescriptionCatalogEntryRequestProto> {
        val defaultInstance by lazy { com.solveren.contracts.android.healthcare.service.healthcare.GetPrescriptionCatalogEntryRequestProto() }

        override fun decodeWith(u: pbandk.MessageDecoder) = com.solveren.contracts.android.healthcare.service.healthcare.GetPrescriptionCatalogEntryRequestProto.decodeWithImpl(u)

        /**
         * Set once from the private messageDescriptor getter below, which builds a new descriptor
         * on each call.
         */
        override val descriptor = messageDescriptor

    }
}

private val com.solveren.contracts.android.healthcare.service.healthcare.GetPrescriptionCatalogEntryRequestProto.Companion.messageDescriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.healthcare.service.healthcare.GetPrescriptionCatalogEntryRequestProto> get() {
    val fieldsList = listOf(
        pbandk.FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "internal_drug_id",
            number = 1,
            type = pbandk.FieldDescriptor.Type.Primitive.String(),
            jsonName = "internalDrugId",
            value = com.solveren.contracts.android.healthcare.service.healthcare.GetPrescriptionCatalogEntryRequestProto::internalDrugId,
            options = pbandk.wkt.FieldOptions(unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2))))))
        )
    )
    return pbandk.MessageDescriptor(
        fullName = "noom_contracts.healthcare.service.healthcare.GetPrescriptionCatalogEntryRequestProto",
        messageClass = GetPrescriptionCatalogEntryRequestProto::class,
        messageCompanion = this,
        fields = fieldsList
    )
}
