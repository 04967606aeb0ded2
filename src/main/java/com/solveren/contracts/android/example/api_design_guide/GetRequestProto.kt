/*
 * Defines the request message that carries one string id and plugs it into pbandk for encoding,
 * decoding and merging; the companion's descriptor describes the field, decodeWith builds
 * instances, and plus merges them.
 */
package com.solveren.contracts.android.example.api_design_guide

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetRequestProto(
    val id: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    companion object : Message.Companion<GetRequestProto> {
        /**
         * One shared empty instance, created on first use.
         */
        val defaultInstance: GetRequestProto by lazy { GetRequestProto() }

        /**
         * Field 1 has no presence tracking, so an empty id cannot be told apart from an unset one;
         * this::descriptor is passed as a reference because the descriptor is still being built at
         * this point.
         */
        @Suppress("UNCHECKED_CAST")
        override val descriptor: MessageDescriptor<GetRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.example.api_design_guide.GetRequestProto",
                messageClass = GetRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "id",
                        value = GetRequestProto::id
                    )
                )
            )

        override fun decodeWith(u: MessageDecoder): GetRequestProto = GetRequestProto.decodeWithImpl(u)
    }

    override val descriptor: MessageDescriptor<GetRequestProto> get() = Companion.descriptor
    override operator fun plus(other: Message?): GetRequestProto = protoMergeImpl(other)

    /**
     * Computed on first read, then reused.
     */
    override val protoSize: Int by lazy { super.protoSize }
}
