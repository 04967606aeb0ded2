/*
 * Defines a protobuf message for an update request that carries one optional partner-user mapping
 * as field 1, read and written by pbandk. The companion's descriptor tells pbandk how to encode
 * and decode the body field. Fields that pbandk does not recognise are kept in unknownFields.
 * Instances are immutable, so plus returns a new merged message rather than changing either
 * operand.
 */
package com.solveren.contracts.android.backend.partner_mapping

import pbandk.Export

@Export
public data class UpdatePartnerMappingForUserRequestProto(
    val body: com.solveren.contracts.android.backend.partner_mapping.PartnerUserMappingDataProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = mapOf()
) : pbandk.Message {
    /**
     * Merges other into this message through the generated protoMergeImpl and returns a new
     * instance.
     */
    override operator fun plus(other: pbandk.Message?): com.solveren.contracts.android.backend.partner_mapping.UpdatePartnerMappingForUserRequestProto =
        protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.backend.partner_mapping.UpdatePartnerMappingForUserRequestProto> get() = Companion.descriptor
    /**
     * Computed on first access and then cached. This stays correct because every property is a
     * val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<com.solveren.contracts.android.backend.partner_mapping.UpdatePartnerMappingForUserRequestProto> {
        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.backend.partner_mapping.UpdatePartnerMappingForUserRequestProto =
            decodeWithImpl(u)

        /**
         * Field 1 ties the body property to wire number 1 and JSON name body. Changing the number
         * would stop already encoded messages from decoding into this field.
         */
        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.backend.partner_mapping.UpdatePartnerMappingForUserRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.partner_mapping.UpdatePartnerMappingForUserRequestProto",
                messageClass = UpdatePartnerMappingForUserRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.partner_mapping.PartnerUserMappingDataProto.Companion),
                        jsonName = "body",
                        value = com.solveren.contracts.android.backend.partner_mapping.UpdatePartnerMappingForUserRequestProto::body
                    )
                )
            )
        /**
         * Built lazily with every field at its default: body is null and unknownFields is empty.
         */
        public val defaultInstance: com.solveren.contracts.android.backend.partner_mapping.UpdatePartnerMappingForUserRequestProto by lazy { com.solveren.contracts.android.backend.partner_mapping.UpdatePartnerMappingForUserRequestProto() }
    }
}
