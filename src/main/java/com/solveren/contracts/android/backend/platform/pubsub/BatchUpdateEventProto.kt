/*
 * Defines an immutable pbandk protobuf message for a batch update: an optional integer batch id
 * and a list of updated field names. The constructor holds the values, and the companion's
 * descriptor maps them to wire fields for decodeWithImpl and protoMergeImpl. Wire numbers follow
 * the descriptor, not the constructor order, so batch_id is field 1 even though updatedFields is
 * declared first.
 */
package com.solveren.contracts.android.backend.platform.pubsub

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class BatchUpdateEventProto(
    val updatedFields: List<String> = emptyList(),
    val batchId: Int? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Takes a nullable other message and hands the merge to protoMergeImpl.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Cached after the first read, which is sound only because the list and the id cannot be
     * reassigned.
     */
    override val protoSize by lazy { super.protoSize }
    /**
     * Returns the companion's shared descriptor.
     */
    override val descriptor: MessageDescriptor<BatchUpdateEventProto>
        get() = Companion.descriptor

    companion object : Message.Companion<BatchUpdateEventProto> {
        /**
         * Lazily built with no updated fields, a null batchId and no unknown fields.
         */
        val defaultInstance by lazy { BatchUpdateEventProto() }
        override fun decodeWith(u: MessageDecoder) = BatchUpdateEventProto.decodeWithImpl(u)
        /**
         * batch_id is an Int32 with presence, matching the nullable Int. updated_fields is field
         * 2, a repeated string with no per-element presence, so an empty list means no entries. It
         * uses packed = false because protobuf packing applies only to numeric scalars, not to
         * strings.
         */
        override val descriptor: MessageDescriptor<BatchUpdateEventProto> =
            MessageDescriptor(
                "noom_contracts.backend.platform.pubsub.BatchUpdateEventProto",
                BatchUpdateEventProto::class,
                this,
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "batch_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "batchId",
                        value = BatchUpdateEventProto::batchId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "updated_fields",
                        number = 2,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Primitive.String(
                                hasPresence = false
                            ), packed = false
                        ),
                        jsonName = "updatedFields",
                        value = BatchUpdateEventProto::updatedFields
                    )
                )
            )
    }
}
