/*
 * Protobuf request message carrying one 64-bit id at field number 1, for the pbandk runtime.
 * decodeWith builds instances and plus merges them, both through generated helpers that read the
 * companion descriptor binding field 1 to id. The instance-level descriptor returns that same
 * companion object.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetRewardRequestProto(
    val id: Long = 0L,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): GetRewardRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetRewardRequestProto> get() = Companion.descriptor
    /**
     * Cached on first use; this holds because an instance's fields never change once built.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<GetRewardRequestProto> {
        val defaultInstance: GetRewardRequestProto by lazy { GetRewardRequestProto() }

        override fun decodeWith(u: MessageDecoder): GetRewardRequestProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetRewardRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.rewards.GetRewardRequestProto",
                messageClass = GetRewardRequestProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Int64(),
                            jsonName = "id",
                            value = GetRewardRequestProto::id
                        )
                    )
                }
            )
    }
}
