/*
 * Defines a protobuf request message that carries a community id, a post id and a search
 * direction, along with the enum for that direction, using the pbandk runtime. The companion's
 * descriptor maps each property to its wire number, field name and JSON name, and the runtime uses
 * that map to encode and decode the message. Decoding enters through the companion's decodeWith,
 * and merging goes through plus. The direction enum turns integers into fixed entries and keeps
 * any other integer as an UNRECOGNIZED value instead of rejecting it.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetNextPostInAmityCommunityRequestProto(
    val communityId: String = "",
    val postId: String = "",
    val direction: SearchDirectionProto = SearchDirectionProto.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed once on first access, and the data class is immutable, so the cached
     * size stays valid.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<GetNextPostInAmityCommunityRequestProto> {
        val defaultInstance by lazy { GetNextPostInAmityCommunityRequestProto() }

        override fun decodeWith(u: MessageDecoder): GetNextPostInAmityCommunityRequestProto =
            GetNextPostInAmityCommunityRequestProto.decodeWithImpl(u)

        /**
         * The fields refer to the descriptor through the property reference this::descriptor, not
         * its value, because the descriptor is still being built at that point. The string fields
         * have no presence, so an empty string reads the same as an absent one.
         */
        override val descriptor: MessageDescriptor<GetNextPostInAmityCommunityRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.community.api.GetNextPostInAmityCommunityRequestProto",
                messageClass = GetNextPostInAmityCommunityRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "community_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = false
                        ),
                        jsonName = "communityId",
                        value = GetNextPostInAmityCommunityRequestProto::communityId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "post_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = false
                        ),
                        jsonName = "postId",
                        value = GetNextPostInAmityCommunityRequestProto::postId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "direction",
                        number = 3,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = SearchDirectionProto
                        ),
                        jsonName = "direction",
                        value = GetNextPostInAmityCommunityRequestProto::direction
                    )
                )
            )

    }

    /**
     * The name is null only for UNRECOGNIZED, which toString then prints as UNRECOGNIZED.
     */
    sealed class SearchDirectionProto(override val value: Int, override val name: String? = null) :
        Message.Enum {
        // Enum entries are equal when their numeric values match
        override fun equals(other: kotlin.Any?) = other is SearchDirectionProto && other.value == value
        override fun hashCode() = value.hashCode()
        /**
         * For example, UNRECOGNIZED(5) prints as
         * GetNextPostInAmityCommunityRequestProto.SearchDirectionProto.UNRECOGNIZED(value=5).
         */
        override fun toString() =
            "GetNextPostInAmityCommunityRequestProto.SearchDirectionProto.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : SearchDirectionProto(0, "UNKNOWN")

        object BEFORE : SearchDirectionProto(1, "BEFORE")

        object AFTER : SearchDirectionProto(2, "AFTER")
        /**
         * Because equality compares only value, UNRECOGNIZED(1) would equal BEFORE, although
         * fromValue never builds one for 0, 1 or 2.
         */
        class UNRECOGNIZED(value: Int) :
            SearchDirectionProto(value)

        companion object : Message.Enum.Companion<SearchDirectionProto> {
            /**
             * This lists only the three named entries, so fromValue and fromName search only these
             * three.
             */
            val values: List<SearchDirectionProto> by lazy { listOf(UNKNOWN, BEFORE, AFTER) }
            /**
             * For example, fromValue(2) returns AFTER, while fromValue(7) returns a new
             * UNRECOGNIZED(7) on each call.
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value }
                ?: UNRECOGNIZED(value)

            /**
             * The match is exact and case-sensitive, so "UNRECOGNIZED" or "after" throws.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No SearchDirectionProto with name: $name")
        }
    }
}
