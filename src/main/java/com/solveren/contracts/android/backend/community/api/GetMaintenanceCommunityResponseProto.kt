/*
 * Declares a pbandk protobuf message that holds one string field, community_id, at field number 1,
 * plus any unknown fields kept from decoding. The companion's descriptor describes that field to
 * pbandk, while decoding and merging are handed to helper functions.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetMaintenanceCommunityResponseProto(
    val communityId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override val descriptor: MessageDescriptor<GetMaintenanceCommunityResponseProto> get() = Companion.descriptor
    override fun plus(other: Message?): GetMaintenanceCommunityResponseProto = protoMergeImpl(other)
    /**
     * Computed once on first access and then reused, since the message's properties are read-only
     * vals.
     */
    override val protoSize: Int by lazy { super.protoSize }
    companion object Companion : Message.Companion<GetMaintenanceCommunityResponseProto> {
        /**
         * Built once on first use, with every constructor parameter left at its default.
         */
        val defaultInstance: GetMaintenanceCommunityResponseProto by lazy { GetMaintenanceCommunityResponseProto() }
        override fun decodeWith(u: MessageDecoder): GetMaintenanceCommunityResponseProto = decodeWithImpl(u)
        /**
         * The field number and names here must match the protobuf schema on the wire; changing
         * number 1 would break compatibility with existing encoded data.
         */
        override val descriptor: MessageDescriptor<GetMaintenanceCommunityResponseProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.community.api.GetMaintenanceCommunityResponseProto",
            messageClass = GetMaintenanceCommunityResponseProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "community_id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "communityId",
                    value = GetMaintenanceCommunityResponseProto::communityId
                )
            )
        )
    }
}
