/*
 * Defines a pbandk protobuf message for a create-order request that holds an optional order and a
 * flag for validating without creating. The companion's descriptor maps each property to its field
 * number, wire name and JSON name, and pbandk's generic encoding, decoding, merging and JSON code
 * read that mapping.
 */
package com.solveren.contracts.android.billing.bms.orders

@pbandk.Export
data class CreateOrderRequestProto(
    // The order to create.
    val order: OrderProto? = null,
    // Whether the order should only be validated.
    val validateOnly: Boolean = false,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed on first access and then cached, which holds because every property is immutable.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<CreateOrderRequestProto> {
        /**
         * All defaults: no order, validateOnly false and no unknown fields.
         */
        val defaultInstance by lazy { CreateOrderRequestProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = CreateOrderRequestProto.decodeWithImpl(u)

        /**
         * Field numbers 1 and 2 are the wire tags and must not change, or previously encoded
         * messages will decode into the wrong fields.
         */
        override val descriptor: pbandk.MessageDescriptor<CreateOrderRequestProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.billing.bms.orders.CreateOrderRequestProto",
            messageClass = CreateOrderRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "order",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Message(OrderProto),
                    jsonName = "order",
                    value = CreateOrderRequestProto::order
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "validate_only",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Primitive.Bool(),
                    jsonName = "validateOnly",
                    value = CreateOrderRequestProto::validateOnly
                )
            )
        )
    }
}
