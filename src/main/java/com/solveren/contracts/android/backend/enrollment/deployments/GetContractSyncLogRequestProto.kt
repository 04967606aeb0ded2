/*
 * Defines an immutable protobuf request that names a batch by integer id, with an optional start
 * and end Timestamp bound. A companion descriptor lists the three fields so pbandk can encode,
 * size, decode and merge instances. decodeWith is the entry point for parsing, and plus is the
 * entry point for merging.
 */
package com.solveren.contracts.android.backend.enrollment.deployments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

@Export
data class GetContractSyncLogRequestProto(
    val batchId: Int = 0,
    val startTimestamp: Timestamp? = null,
    val endTimestamp: Timestamp? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override val protoSize: Int by lazy { super.protoSize }
    override fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Each instance returns the one shared companion descriptor rather than building its own.
     */
    override val descriptor: MessageDescriptor<GetContractSyncLogRequestProto> get() = Companion.descriptor

    companion object : Message.Companion<GetContractSyncLogRequestProto> {
        val defaultInstance by lazy { GetContractSyncLogRequestProto() }
        override val descriptor: MessageDescriptor<GetContractSyncLogRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.enrollment.deployments.GetContractSyncLogRequestProto",
                messageClass = GetContractSyncLogRequestProto::class,
                messageCompanion = this,
                fields = buildList(3) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "batch_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Int32(),
                            jsonName = "batchId",
                            value = GetContractSyncLogRequestProto::batchId
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "start_timestamp",
                            number = 2,
                            type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                            jsonName = "startTimestamp",
                            value = GetContractSyncLogRequestProto::startTimestamp
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "end_timestamp",
                            number = 3,
                            type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                            jsonName = "endTimestamp",
                            value = GetContractSyncLogRequestProto::endTimestamp
                        )
                    )
                }
            )
        override fun decodeWith(u: MessageDecoder): GetContractSyncLogRequestProto = decodeWithImpl(u)
    }
}
