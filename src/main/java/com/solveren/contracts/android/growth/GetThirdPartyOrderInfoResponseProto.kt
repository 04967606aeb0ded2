/*
 * Defines an immutable protobuf message for the pbandk library, holding a foreign variant ID and
 * an optional nested product-metadata message whose only field is a nullable notes string. Each
 * class pairs its data with a companion descriptor that lists field names, wire numbers, types and
 * property getters. Encoding, size, merging and decoding all work from that descriptor. The nested
 * type's companion must resolve before the outer descriptor can reference it.
 */
package com.solveren.contracts.android.growth

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetThirdPartyOrderInfoResponseProto(
    val foreignVariantId: String = "",
    val productMetadata: ThirdPartyProductMetadataProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Instances return the one descriptor held by the companion, so every message of this type
     * shares the same field table.
     */
    override val descriptor: MessageDescriptor<GetThirdPartyOrderInfoResponseProto> get() = Companion.descriptor
    /**
     * Size is computed once per instance and then cached, which is valid because all constructor
     * properties are vals.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Merging returns a new message built from this one and the other, and leaves both operands
     * unchanged.
     */
    override operator fun plus(other: Message?): GetThirdPartyOrderInfoResponseProto = protoMergeImpl(other)

    companion object : Message.Companion<GetThirdPartyOrderInfoResponseProto> {
        // Built lazily on first use, with an empty ID, no metadata and no unknown fields.
        val defaultInstance: GetThirdPartyOrderInfoResponseProto by lazy { GetThirdPartyOrderInfoResponseProto() }

        override val descriptor: MessageDescriptor<GetThirdPartyOrderInfoResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.growth.GetThirdPartyOrderInfoResponseProto",
                messageClass = GetThirdPartyOrderInfoResponseProto::class,
                messageCompanion = this,
                fields = buildList(2) {
                    // Field number 1 is the wire tag. Changing it would misread data already
                    // encoded with this schema.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "foreign_variant_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "foreignVariantId",
                            value = GetThirdPartyOrderInfoResponseProto::foreignVariantId
                        )
                    )
                    // As a message-typed field, its value is null when absent, and decoding uses
                    // the nested companion given here.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "product_metadata",
                            number = 2,
                            type = FieldDescriptor.Type.Message(messageCompanion = ThirdPartyProductMetadataProto),
                            jsonName = "productMetadata",
                            value = GetThirdPartyOrderInfoResponseProto::productMetadata
                        )
                    )
                }
            )

        // Decoding delegates to the shared implementation, which walks the descriptor's fields.
        override fun decodeWith(u: MessageDecoder): GetThirdPartyOrderInfoResponseProto = decodeWithImpl(u)
    }

    /**
     * Nested message with one string field that tracks presence.
     */
    data class ThirdPartyProductMetadataProto(
        val notes: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override val descriptor: MessageDescriptor<ThirdPartyProductMetadataProto> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        override operator fun plus(other: Message?): ThirdPartyProductMetadataProto = protoMergeImpl(other)

        companion object : Message.Companion<ThirdPartyProductMetadataProto> {
            val defaultInstance: ThirdPartyProductMetadataProto by lazy { ThirdPartyProductMetadataProto() }

            override val descriptor: MessageDescriptor<ThirdPartyProductMetadataProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.growth.GetThirdPartyOrderInfoResponseProto.ThirdPartyProductMetadataProto",
                    messageClass = ThirdPartyProductMetadataProto::class,
                    messageCompanion = this,
                    fields = buildList(1) {
                        // With presence, null means absent, while an explicitly set empty string
                        // is still present and encoded.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "notes",
                                number = 1,
                                // optional field: presence is tracked
                                type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                jsonName = "notes",
                                value = ThirdPartyProductMetadataProto::notes
                            )
                        )
                    }
                )

            // This entry point is used when field 2 of the outer message is parsed.
            override fun decodeWith(u: MessageDecoder): ThirdPartyProductMetadataProto = decodeWithImpl(u)
        }
    }
}
