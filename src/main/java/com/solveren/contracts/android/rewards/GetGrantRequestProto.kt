/*
 * Defines a protobuf message for the pbandk library that carries a single string field,
 * grant_slug. The companion's descriptor links that field to the grantSlug property, and
 * decodeWithImpl and protoMergeImpl are called for decoding and merging.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetGrantRequestProto(
    val grantSlug: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging goes through protoMergeImpl and returns a new GetGrantRequestProto.
     */
    override operator fun plus(other: Message?): GetGrantRequestProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<GetGrantRequestProto>
        get() = Companion.descriptor

    /**
     * The size is computed on first access and then cached, which works because every property is
     * a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<GetGrantRequestProto> {
        /**
         * The default instance has an empty grantSlug and no unknown fields.
         */
        val defaultInstance: GetGrantRequestProto by lazy { GetGrantRequestProto() }
        override fun decodeWith(u: MessageDecoder): GetGrantRequestProto = decodeWithImpl(u)

        /**
         * The descriptor maps grantSlug to field number 1 as a string, with the JSON name
         * grantSlug.
         */
        override val descriptor: MessageDescriptor<GetGrantRequestProto> =
            MessageDescriptor(
                "noom_contracts.rewards.GetGrantRequestProto", GetGrantRequestProto::class,
                GetGrantRequestProto.Companion, listOf(
                    FieldDescriptor(
                        GetGrantRequestProto.Companion::descriptor, "grant_slug", 1,
                        FieldDescriptor.Type.Primitive.String(),
                        GetGrantRequestProto::grantSlug,
                        jsonName = "grantSlug"
                    )
                )
            )
    }
}
