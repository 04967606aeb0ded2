/*
 * Holds a protobuf request that pairs a batch number with an optional batch message, built on the
 * pbandk runtime. Equality, hashing and text form are written out by hand over all three
 * properties, while merging and decoding go to protoMergeImpl and decodeWithImpl. The companion's
 * descriptor gives field numbers 1 and 2 with their types and JSON names for the runtime to use.
 */
package com.solveren.contracts.android.backend.enrollment.deployments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class UpdateBatchRequestProto(
    public val batchId: Int = 0,
    public val batch: BatchProto? = null,
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): UpdateBatchRequestProto =
        protoMergeImpl(other)

    /**
     * Computed once per instance on first access, and every property is a val, so the cached size
     * stays correct.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override fun equals(other: Any?): Boolean = this === other || other is UpdateBatchRequestProto &&
        batchId == other.batchId &&
        batch == other.batch &&
        unknownFields == other.unknownFields

    /**
     * Each field is folded in with a factor of 31. With batchId 1, a null batch (hash 0) and no
     * unknown fields (hash 0), the result is 31 * 31 = 961.
     */
    override fun hashCode(): Int = batchId.hashCode().let { result ->
        val withBatch = 31 * result + batch.hashCode()
        31 * withBatch + unknownFields.hashCode()
    }

    override fun toString(): String = "UpdateBatchRequestProto(" +
        "batchId=$batchId, " +
        "batch=$batch, " +
        "unknownFields=$unknownFields)"

    public companion object : Message.Companion<UpdateBatchRequestProto> {
        public val defaultInstance: UpdateBatchRequestProto by lazy { UpdateBatchRequestProto() }

        override fun decodeWith(u: MessageDecoder): UpdateBatchRequestProto = decodeWithImpl(u)

        /**
         * Each field descriptor points back through a property reference instead of the value, so
         * it can be built while descriptor itself is still being initialised.
         */
        override val descriptor: MessageDescriptor<UpdateBatchRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.enrollment.deployments.UpdateBatchRequestProto",
                messageClass = UpdateBatchRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "batch_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "batchId",
                        value = UpdateBatchRequestProto::batchId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "batch",
                        number = 2,
                        type = FieldDescriptor.Type.Message(BatchProto.Companion),
                        jsonName = "batch",
                        value = UpdateBatchRequestProto::batch
                    )
                )
            )
    }
}
