/*
 * Defines a pbandk protobuf message that carries a list of OrderProto messages as repeated field
 * number 1. Its descriptor marks the field as Repeated with Message values, so pbandk writes each
 * list element as its own entry and reads elements back through OrderProto.Companion. The default
 * is an empty list, and defaultInstance holds that empty list.
 */
package com.solveren.contracts.android.billing.bms.orders

import pbandk.Export
import pbandk.FieldDescriptor

@Export
@Suppress("unused")
data class SearchOrdersResponseProto(
        val orders: List<OrderProto> = emptyList(),
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * plus hands merging to protoMergeImpl, the same path the request message uses.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * No type is written here; it is inferred from Companion.descriptor as
     * MessageDescriptor<SearchOrdersResponseProto>.
     */
    override val descriptor get() = Companion.descriptor
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<SearchOrdersResponseProto> {
        val defaultInstance by lazy { SearchOrdersResponseProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = SearchOrdersResponseProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<SearchOrdersResponseProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.billing.bms.orders.SearchOrdersResponseProto",
                messageClass = SearchOrdersResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "orders",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Repeated(
                                valueType = pbandk.FieldDescriptor.Type.Message(
                                    messageCompanion = OrderProto.Companion
                                    )
                                    ),
                            jsonName = "orders",
                            value = SearchOrdersResponseProto::orders
                        )
                )
        )
    }
}
