/*
 * A pbandk request message that carries one optional BatchProto and one boolean. The data class
 * holds the values. The companion holds the descriptor that maps batch to field 1 and
 * include_capacity to field 2, along with the decoding hook and a lazily built default.
 */
package com.solveren.contracts.android.backend.enrollment.deployments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Request to insert one batch; includeCapacity asks the response to carry the batch's capacity.
 */
@Export
data class InsertBatchRequestProto(
    val batch: BatchProto? = null,
    val includeCapacity: Boolean = false,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl. The result is typed as this request, so chained
     * merges need no casts.
     */
    override operator fun plus(other: Message?): InsertBatchRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<InsertBatchRequestProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<InsertBatchRequestProto> {
        /**
         * batch is null and the flag is false, which matches what an empty byte array decodes to.
         */
        val defaultInstance: InsertBatchRequestProto by lazy { InsertBatchRequestProto() }
        override fun decodeWith(u: MessageDecoder): InsertBatchRequestProto = InsertBatchRequestProto.decodeWithImpl(u)

        /**
         * batch is a message field, so null means it was not sent, which is distinct from an empty
         * BatchProto. include_capacity has no presence, so false and absent decode alike, and only
         * true adds bytes to the encoding.
         */
        override val descriptor: MessageDescriptor<InsertBatchRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.enrollment.deployments.InsertBatchRequestProto",
            messageClass = InsertBatchRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "batch",
                    number = 1,
                    type = FieldDescriptor.Type.Message(messageCompanion = BatchProto.Companion),
                    jsonName = "batch",
                    value = InsertBatchRequestProto::batch
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "include_capacity",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.Bool(),
                    jsonName = "includeCapacity",
                    value = InsertBatchRequestProto::includeCapacity
                )
            )
        )
    }
}
