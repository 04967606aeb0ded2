/*
 * Defines a protobuf message, built on the pbandk runtime, whose only content is an optional body
 * message for a free-product creation request. The companion's descriptor is the one field list
 * that pbandk reads for encoding, decoding, JSON mapping and merging.
 */
package com.solveren.contracts.android.billing.free_products

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The body is null when field 1 is absent, and decoding leaves it null when the input has no such
 * field.
 */
@Export
public data class CreateFreeProductRequestProto(
    public val body: CreateFreeProductRequestBodyProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): CreateFreeProductRequestProto =
        protoMergeImpl(other)

    override val descriptor: MessageDescriptor<CreateFreeProductRequestProto>
        get() = Companion.descriptor

    /**
     * The size is computed once per instance, on first read, and the cached value stays correct
     * because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<CreateFreeProductRequestProto> {
        public val defaultInstance: CreateFreeProductRequestProto by lazy {
            CreateFreeProductRequestProto()
        }

        override fun decodeWith(u: MessageDecoder): CreateFreeProductRequestProto =
            CreateFreeProductRequestProto.decodeWithImpl(u)

        /**
         * Each field gets messageDescriptor as a property reference rather than a value, so a
         * field can point back at this descriptor while it is still being built.
         */
        override val descriptor: MessageDescriptor<CreateFreeProductRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.free_products.CreateFreeProductRequestProto",
                messageClass = CreateFreeProductRequestProto::class,
                messageCompanion = this,
                fields =
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 1,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion =
                            CreateFreeProductRequestBodyProto
                        ),
                        jsonName = "body",
                        value = CreateFreeProductRequestProto::body
                    )
                )
            )
    }
}
