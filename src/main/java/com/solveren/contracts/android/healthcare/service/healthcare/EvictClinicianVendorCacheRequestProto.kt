/*
 * A pbandk protobuf message holding one string, accessCode. The instance's descriptor property
 * returns the companion's one shared descriptor, which binds that property to wire field 1 and the
 * JSON name accessCode. Decoding enters through the companion's decodeWith.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

import pbandk.Export

@Export
data class EvictClinicianVendorCacheRequestProto(
    val accessCode: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = mapOf(),
) : pbandk.Message {
    /**
     * Merging with another message is handed to protoMergeImpl, and the result is typed as this
     * message class.
     */
    override operator fun plus(other: pbandk.Message?): EvictClinicianVendorCacheRequestProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<EvictClinicianVendorCacheRequestProto> get() = Companion.descriptor
    /**
     * The encoded size is computed on first read and then cached per instance; this holds because
     * every constructor property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<EvictClinicianVendorCacheRequestProto> {
        val defaultInstance: EvictClinicianVendorCacheRequestProto by lazy { EvictClinicianVendorCacheRequestProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): EvictClinicianVendorCacheRequestProto = EvictClinicianVendorCacheRequestProto.decodeWithImpl(u)

        /**
         * With hasPresence = false the field follows proto3 implicit presence, so an accessCode
         * equal to its default value counts as absent rather than set.
         */
        override val descriptor: pbandk.MessageDescriptor<EvictClinicianVendorCacheRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.healthcare.service.healthcare.EvictClinicianVendorCacheRequestProto",
                messageClass = EvictClinicianVendorCacheRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "access_code",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            jsonName = "accessCode",
                            value = EvictClinicianVendorCacheRequestProto::accessCode
                        )
                )
            )
    }
}
