/*
 * Defines an immutable pbandk protobuf message that carries a single int32 batch id as field 1.
 * The companion's descriptor describes that field for encoding, decoding and JSON. decodeWith
 * builds an instance from a decoder, and plus merges another message into this one.
 */
package com.solveren.contracts.android.backend.enrollment.deployments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class InsertBatchResponseProto(
    val batchId: Int = 0,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {

    /**
     * Merging is delegated to protoMergeImpl. The result is a new instance, because the data
     * class's fields are read-only.
     */
    override fun plus(other: Message?): InsertBatchResponseProto = protoMergeImpl(other)

    /**
     * Lazy, so the encoded size is computed at most once per instance. Caching is sound here
     * because every field is immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<InsertBatchResponseProto> {

        override fun decodeWith(u: MessageDecoder): InsertBatchResponseProto = InsertBatchResponseProto.decodeWithImpl(u)

        val defaultInstance: InsertBatchResponseProto by lazy { InsertBatchResponseProto() }

        /**
         * messageDescriptor is passed as a property reference. This lets the field point back to
         * the descriptor that is still being constructed.
         */
        override val descriptor: MessageDescriptor<InsertBatchResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.enrollment.deployments.InsertBatchResponseProto",
                messageClass = InsertBatchResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "batch_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        value = InsertBatchResponseProto::batchId,
                        jsonName = "batchId"
                    )
                )
            )
    }
}
