/*
 * Holds an old access code, a new access code and a partner slug as a pbandk protobuf message. The
 * data class carries the values, and its companion's descriptor maps each property to a field
 * number, type and JSON name that pbandk uses to encode, decode and merge. Decoding enters through
 * the companion's decodeWith, and merging enters through plus.
 */
package com.solveren.contracts.android.backend.partner_mapping

import pbandk.Export

@Export
public data class PartnerUserMappingTransferProto(
    val oldAccessCode: String = "",
    val newAccessCode: String = "",
    val partnerSlug: PartnerSlugEnumProto.Value = PartnerSlugEnumProto.Value.fromValue(0),
    override val unknownFields: Map<Int, pbandk.UnknownField> = mapOf()
) : pbandk.Message {
    /**
     * Delegates merging with another message to protoMergeImpl, and the result is typed as this
     * class.
     */
    override operator fun plus(other: pbandk.Message?): PartnerUserMappingTransferProto {
        return protoMergeImpl(other)
    }
    /**
     * Computed on first read and then cached, which holds because every property is a val, so the
     * encoded size cannot change afterwards.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor: pbandk.MessageDescriptor<PartnerUserMappingTransferProto>
        get() = Companion.descriptor

    companion object :
        pbandk.Message.Companion<PartnerUserMappingTransferProto> {
        override fun decodeWith(u: pbandk.MessageDecoder): PartnerUserMappingTransferProto {
            return PartnerUserMappingTransferProto.decodeWithImpl(u)
        }

        /**
         * Field numbers 1 to 3 are what appear on the wire, so changing one makes earlier encoded
         * data land in the wrong field or be kept as unknown fields. Each field uses the
         * this::descriptor reference instead of a direct read because descriptor is still being
         * built while this list is evaluated.
         */
        override val descriptor: pbandk.MessageDescriptor<PartnerUserMappingTransferProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.partner_mapping.PartnerUserMappingTransferProto",
                messageClass = PartnerUserMappingTransferProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "old_access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "oldAccessCode",
                        value = PartnerUserMappingTransferProto::oldAccessCode
                    ), pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "new_access_code",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "newAccessCode",
                        value = PartnerUserMappingTransferProto::newAccessCode
                    ), pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "partner_slug",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Enum(
                            enumCompanion = PartnerSlugEnumProto.Value.Companion
                        ),
                        jsonName = "partnerSlug",
                        value = PartnerUserMappingTransferProto::partnerSlug
                    )
                )
            )
        /**
         * All-defaults instance, built on first access and reused afterwards.
         */
        val defaultInstance by lazy { PartnerUserMappingTransferProto() }
    }
}
