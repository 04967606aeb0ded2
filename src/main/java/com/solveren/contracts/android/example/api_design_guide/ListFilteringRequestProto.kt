/*
 * Defines the request message holding a repeated list of string ids and registers it with pbandk
 * for encoding, decoding and merging. The companion's descriptor describes that one field,
 * decodeWith builds an instance from a decoder, and plus merges another message in.
 */
package com.solveren.contracts.android.example.api_design_guide

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ListFilteringRequestProto(
    val ids: List<String> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    companion object : Message.Companion<ListFilteringRequestProto> {
        /**
         * Shared empty instance, created lazily.
         */
        val defaultInstance: ListFilteringRequestProto by lazy { ListFilteringRequestProto() }

        /**
         * Field 1 holds unpacked strings; protobuf packing applies only to numeric scalar types,
         * so each string is written as its own entry, and an empty list encodes nothing.
         */
        @Suppress("UNCHECKED_CAST")
        override val descriptor: MessageDescriptor<ListFilteringRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.example.api_design_guide.ListFilteringRequestProto",
                messageClass = ListFilteringRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "ids",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            packed = false
                        ),
                        jsonName = "ids",
                        value = ListFilteringRequestProto::ids
                    )
                )
            )

        override fun decodeWith(u: MessageDecoder): ListFilteringRequestProto = ListFilteringRequestProto.decodeWithImpl(u)
    }

    override operator fun plus(other: Message?): ListFilteringRequestProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<ListFilteringRequestProto> get() = Companion.descriptor
    /**
     * Encoded size is computed once on first read.
     */
    override val protoSize: Int by lazy { super.protoSize }
}
