/*
 * Defines a pbandk protobuf message with one string field, access_code, stored as field number 1.
 * The companion's descriptor lists that field with its wire number, JSON name and property getter,
 * and pbandk's generic encoding and decoding work from that descriptor. decodeWith hands decoding
 * to decodeWithImpl, and plus merges another message into this one through protoMergeImpl.
 */
package com.solveren.contracts.android.billing.bms.orders

import pbandk.Export
import pbandk.FieldDescriptor

@Export
@Suppress("unused")
data class SearchOrdersRequestProto(
        val accessCode: String = "",
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<SearchOrdersRequestProto> get() = Companion.descriptor
    /**
     * protoSize is computed once per instance, on first access, which works because every property
     * of this data class is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<SearchOrdersRequestProto> {
        /**
         * defaultInstance is created lazily, with accessCode set to the empty string and no
         * unknown fields.
         */
        val defaultInstance by lazy { SearchOrdersRequestProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = SearchOrdersRequestProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<SearchOrdersRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.billing.bms.orders.SearchOrdersRequestProto",
                messageClass = SearchOrdersRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "access_code",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "accessCode",
                            value = SearchOrdersRequestProto::accessCode,
                            options = pbandk.wkt.FieldOptions(unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2))))))
                        )
                )
        )
    }
}
