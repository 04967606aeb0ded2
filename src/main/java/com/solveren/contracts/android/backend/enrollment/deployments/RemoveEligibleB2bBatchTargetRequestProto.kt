/*
 * Models a request that names a batch and a target batch by int32 ids, both defaulting to 0. The
 * companion's descriptor maps them to protobuf field numbers 1 and 2 and to their JSON names,
 * while decoding and merging are handed to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.backend.enrollment.deployments

@pbandk.Export
data class RemoveEligibleB2bBatchTargetRequestProto(
    val batchId: Int = 0,
    val targetBatchId: Int = 0,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap(),
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): RemoveEligibleB2bBatchTargetRequestProto = protoMergeImpl(other)
    /**
     * The size is computed on first access and cached per instance, and all properties are vals,
     * so it stays accurate.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<RemoveEligibleB2bBatchTargetRequestProto> {
        /**
         * One shared instance with both ids 0 and no unknown fields.
         */
        val defaultInstance: RemoveEligibleB2bBatchTargetRequestProto by lazy { RemoveEligibleB2bBatchTargetRequestProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): RemoveEligibleB2bBatchTargetRequestProto = decodeWithImpl(u)

        /**
         * Field numbers 1 and 2 fix the wire tags and jsonName fixes the JSON keys, so changing
         * either breaks exchange with peers that use the same schema.
         */
        override val descriptor: pbandk.MessageDescriptor<RemoveEligibleB2bBatchTargetRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.enrollment.deployments.RemoveEligibleB2bBatchTargetRequestProto",
                messageClass = RemoveEligibleB2bBatchTargetRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "batch_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "batchId",
                        value = RemoveEligibleB2bBatchTargetRequestProto::batchId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "target_batch_id",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "targetBatchId",
                        value = RemoveEligibleB2bBatchTargetRequestProto::targetBatchId
                    )
                )
            )
    }
}
