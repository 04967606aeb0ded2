/*
 * A pbandk message with a single string field, accessCode. The companion object owns the field
 * table and the default instance, and each instance reuses that table through its descriptor
 * getter. Parsing starts at the companion's decodeWith.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

import pbandk.Export

@Export
data class GetClinicianVendorRequestProto(
    val accessCode: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = mapOf(),
) : pbandk.Message {
    /**
     * The plus operator passes the merge to protoMergeImpl and returns a
     * GetClinicianVendorRequestProto.
     */
    override operator fun plus(other: pbandk.Message?): GetClinicianVendorRequestProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<GetClinicianVendorRequestProto> get() = Companion.descriptor
    /**
     * The size is computed lazily once and then reused, because the instance has no mutable
     * properties.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<GetClinicianVendorRequestProto> {
        /**
         * This instance is built only on first access and then shared.
         */
        val defaultInstance: GetClinicianVendorRequestProto by lazy { GetClinicianVendorRequestProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): GetClinicianVendorRequestProto = GetClinicianVendorRequestProto.decodeWithImpl(u)

        /**
         * Field 1 is a string without presence tracking, so a default accessCode cannot be told
         * apart from one that was never set.
         */
        override val descriptor: pbandk.MessageDescriptor<GetClinicianVendorRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.healthcare.service.healthcare.GetClinicianVendorRequestProto",
                messageClass = GetClinicianVendorRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "access_code",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            jsonName = "accessCode",
                            value = GetClinicianVendorRequestProto::accessCode
                        )
                )
            )
    }
}
