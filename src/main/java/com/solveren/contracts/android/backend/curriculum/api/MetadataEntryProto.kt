/*
 * Defines an immutable protobuf message on the pbandk runtime that holds one string key (field 1)
 * and one string value (field 2). The companion supplies the decoder entry point, a lazily created
 * default instance and the descriptor that lists both fields. Merging and decoding are handed to
 * protoMergeImpl and decodeWithImpl.
 */
package com.solveren.contracts.android.backend.curriculum.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class MetadataEntryProto(
    val key: String = "",
    val value: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<MetadataEntryProto> get() = Companion.descriptor
    /**
     * The size is computed once per instance and then cached, which holds because every property
     * is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<MetadataEntryProto> {
        /**
         * All fields are at their defaults; the instance is built on first access and then shared.
         */
        val defaultInstance: MetadataEntryProto by lazy { MetadataEntryProto() }

        override fun decodeWith(u: MessageDecoder): MetadataEntryProto = MetadataEntryProto.decodeWithImpl(u)

        /**
         * Each field descriptor refers back through the property reference this::descriptor rather
         * than its value, because that value is still being built while the field list is created.
         */
        override val descriptor: MessageDescriptor<MetadataEntryProto> =
            MessageDescriptor(
                "noom_contracts.backend.curriculum.api.MetadataEntryProto",
                MetadataEntryProto::class,
                Companion,
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "key",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "key",
                        value = MetadataEntryProto::key
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "value",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "value",
                        value = MetadataEntryProto::value
                    )
                )
            )
    }
}
