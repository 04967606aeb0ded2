/*
 * Defines an immutable protobuf request holding a list of deployment ids and a flag that asks for
 * stats, built on the pbandk runtime. The companion descriptor lists both fields with their wire
 * numbers, JSON names and types. The library's encoding, decoding and merging read that list
 * rather than the properties themselves. An all-default instance, with an empty list and false, is
 * shared through defaultInstance.
 */
package com.solveren.contracts.android.backend.enrollment.deployments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetAllBatchesRequestProto(
    public val deploymentIds: List<Int> = emptyList(),
    public val includeStats: Boolean = false,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): GetAllBatchesRequestProto = protoMergeImpl(other)
    override val protoSize: Int by lazy { super<Message>.protoSize }

    public companion object : Message.Companion<GetAllBatchesRequestProto> {
        val defaultInstance: GetAllBatchesRequestProto by lazy { GetAllBatchesRequestProto() }
        override fun decodeWith(u: MessageDecoder): GetAllBatchesRequestProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetAllBatchesRequestProto> =
            MessageDescriptor<GetAllBatchesRequestProto>(
                fullName = "noom_contracts.backend.enrollment.deployments.GetAllBatchesRequestProto",
                messageClass = GetAllBatchesRequestProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<GetAllBatchesRequestProto, *>>(2) {
                    add(
                        FieldDescriptor<GetAllBatchesRequestProto, List<Int>>(
                            messageDescriptor = this@Companion::descriptor,
                            name = "deployment_ids",
                            number = 1,
                            type = FieldDescriptor.Type.Repeated<Int>(valueType = FieldDescriptor.Type.Primitive.Int32(), packed = true),
                            jsonName = "deploymentIds",
                            value = GetAllBatchesRequestProto::deploymentIds
                        )
                    )
                    // Number 2 and the name include_stats must stay as they are, so that existing
                    // encoded and JSON data still read back into includeStats.
                    add(
                        FieldDescriptor<GetAllBatchesRequestProto, Boolean>(
                            messageDescriptor = this@Companion::descriptor,
                            name = "include_stats",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Bool(),
                            jsonName = "includeStats",
                            value = GetAllBatchesRequestProto::includeStats
                        )
                    )
                }
            )
    }
}
