/*
 * Wraps a single optional PartnerUserMappingDataProto as field 1 of an immutable pbandk protobuf
 * message. The companion's descriptor is the single description of that field, and it points at
 * PartnerUserMappingDataProto's companion to handle the nested message. decodeWith passes the
 * decoder to decodeWithImpl, and plus passes merging to protoMergeImpl.
 */
package com.solveren.contracts.android.backend.partner_mapping

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class CreatePartnerMappingForUserRequestProto(
    public val body: PartnerUserMappingDataProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, and the return type is narrowed so callers get this
     * message type back rather than a bare Message.
     */
    override fun plus(other: Message?): CreatePartnerMappingForUserRequestProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<CreatePartnerMappingForUserRequestProto> get() =
        CreatePartnerMappingForUserRequestProto.descriptor

    /**
     * The size is computed at most once per instance from Message's default implementation;
     * caching is valid because every property is a val.
     */
    private val protoSizeDelegate: Lazy<Int> = lazy { super.protoSize }

    override val protoSize: Int by protoSizeDelegate

    public companion object : Message.Companion<CreatePartnerMappingForUserRequestProto> {
        /**
         * Built lazily on first access, with body null and no unknown fields.
         */
        private val defaultInstanceDelegate: Lazy<CreatePartnerMappingForUserRequestProto> =
            lazy { CreatePartnerMappingForUserRequestProto() }

        public val defaultInstance: CreatePartnerMappingForUserRequestProto by defaultInstanceDelegate

        override fun decodeWith(u: MessageDecoder): CreatePartnerMappingForUserRequestProto =
            CreatePartnerMappingForUserRequestProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<CreatePartnerMappingForUserRequestProto> =
            MessageDescriptor(
                fullName =
                    "noom_contracts.backend.partner_mapping.CreatePartnerMappingForUserRequestProto",
                messageClass = CreatePartnerMappingForUserRequestProto::class,
                messageCompanion = this,
                fields =
                    buildList(1) {
                        // Passing a property reference rather than a value lets the field point
                        // back at the descriptor while that descriptor is still being constructed.
                        this += FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "body",
                            number = 1,
                            type =
                                FieldDescriptor.Type.Message(
                                    messageCompanion = PartnerUserMappingDataProto
                                ),
                            jsonName = "body",
                            value = CreatePartnerMappingForUserRequestProto::body
                        )
                    }
            )
    }
}
