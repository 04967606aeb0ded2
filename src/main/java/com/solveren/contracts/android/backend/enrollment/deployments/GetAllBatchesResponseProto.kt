/*
 * Defines an immutable protobuf response message that carries a list of BatchProto entries, hooked
 * into the pbandk runtime through its companion descriptor. The runtime uses that descriptor to
 * encode, decode, name in JSON and merge the batches field. Unknown wire fields are kept in
 * unknownFields so they survive re-encoding.
 */
package com.solveren.contracts.android.backend.enrollment.deployments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetAllBatchesResponseProto(
    val batches: List<BatchProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Computed on first access and then reused, since every property of the message is a read-only
     * val.
     */
    override val protoSize by lazy { super.protoSize }

    override val descriptor get() = Companion.descriptor

    companion object : Message.Companion<GetAllBatchesResponseProto> {
        /**
         * Field 1 is repeated, so each batch is written as its own tagged entry, and an empty list
         * writes nothing for this field.
         */
        override val descriptor: MessageDescriptor<GetAllBatchesResponseProto> =
            MessageDescriptor(
                "noom_contracts.backend.enrollment.deployments.GetAllBatchesResponseProto",
                GetAllBatchesResponseProto::class,
                this,
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "batches",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated<BatchProto>(
                            valueType = FieldDescriptor.Type.Message(BatchProto)
                        ),
                        jsonName = "batches",
                        value = GetAllBatchesResponseProto::batches
                    )
                )
            )

        val defaultInstance by lazy { GetAllBatchesResponseProto() }

        override fun decodeWith(u: MessageDecoder) = GetAllBatchesResponseProto.decodeWithImpl(u)
    }
}
