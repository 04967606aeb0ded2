/*
 * Defines a protobuf request message for the pbandk runtime that holds a single int32 batchId at
 * field number 1. Decoding and merging both follow the field list in the companion descriptor.
 */
package com.solveren.contracts.android.backend.enrollment.deployments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetEligibleBatchTargetsRequestProto(
    val batchId: Int = 0,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The size is worked out once, on first access, and reused for later encodes of this immutable
     * instance.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<GetEligibleBatchTargetsRequestProto> {
        /**
         * This shared instance has batchId 0 and no unknown fields, and it is created only when
         * first requested.
         */
        val defaultInstance by lazy { GetEligibleBatchTargetsRequestProto() }
        override fun decodeWith(u: MessageDecoder) = GetEligibleBatchTargetsRequestProto.decodeWithImpl(u)

        /**
         * The descriptor names the field batch_id, while JSON uses batchId. Because int32 has a
         * proto3 default of 0, a batchId of 0 is not written on the wire.
         */
        override val descriptor: MessageDescriptor<GetEligibleBatchTargetsRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.enrollment.deployments.GetEligibleBatchTargetsRequestProto",
                messageCompanion = this,
                messageClass = GetEligibleBatchTargetsRequestProto::class,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "batch_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "batchId",
                        value = GetEligibleBatchTargetsRequestProto::batchId
                    )
                )
            )
        }
    }
