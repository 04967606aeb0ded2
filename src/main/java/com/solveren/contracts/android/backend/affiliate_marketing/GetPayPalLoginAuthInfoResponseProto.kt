/*
 * Defines a pbandk protobuf message that carries a single string, state, as field 1. Sizing,
 * merging and decoding all go through the library's generic helpers, which read the companion's
 * descriptor. Fields that the descriptor does not list are kept in unknownFields, so they survive
 * a decode followed by a re-encode.
 */
package com.solveren.contracts.android.backend.affiliate_marketing

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class GetPayPalLoginAuthInfoResponseProto(
    val state: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Every instance returns the one companion descriptor, so field metadata is shared across
     * messages rather than rebuilt for each.
     */
    override val descriptor: MessageDescriptor<GetPayPalLoginAuthInfoResponseProto>
        get() = Companion.descriptor

    override fun plus(other: Message?): GetPayPalLoginAuthInfoResponseProto = protoMergeImpl(other)

    /**
     * The size is computed once, on first access. This holds because every property is a val, so
     * the encoded size cannot change afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }
    public companion object : Message.Companion<GetPayPalLoginAuthInfoResponseProto> {
        public val defaultInstance: GetPayPalLoginAuthInfoResponseProto by lazy { GetPayPalLoginAuthInfoResponseProto() }

        /**
         * Field 1 uses state as both its schema name and its JSON name. The false argument marks
         * the field as not belonging to a oneof.
         */
        override val descriptor: MessageDescriptor<GetPayPalLoginAuthInfoResponseProto> =
            MessageDescriptor(
                "noom_contracts.backend.affiliate_marketing.GetPayPalLoginAuthInfoResponseProto",
                GetPayPalLoginAuthInfoResponseProto::class, Companion, listOf(FieldDescriptor(
                    Companion::descriptor,
                    "state",
                    1,
                    FieldDescriptor.Type.Primitive.String(),
                    GetPayPalLoginAuthInfoResponseProto::state,
                    false,
                    "state"
                )))

        override fun decodeWith(u: MessageDecoder): GetPayPalLoginAuthInfoResponseProto =
            decodeWithImpl(u)
    }
}
