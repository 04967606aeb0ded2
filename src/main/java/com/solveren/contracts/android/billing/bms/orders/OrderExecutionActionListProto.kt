/*
 * Wraps a repeated list of OrderExecutionActionProto messages as a single pbandk protobuf message,
 * with field number 1 carrying the items. Encoding, decoding, merging and sizing all go through
 * the companion's descriptor, which the instance getter also returns, so every instance shares one
 * field table.
 */
package com.solveren.contracts.android.billing.bms.orders

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class OrderExecutionActionListProto(
    public val items: List<OrderExecutionActionProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Merging is handed to protoMergeImpl, which works from the same descriptor.
     */
    override operator fun plus(other: Message?): OrderExecutionActionListProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<OrderExecutionActionListProto>
        get() = OrderExecutionActionListProto.descriptor

    /**
     * The size is computed on first access and then cached, so it relies on the fields not
     * changing afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<OrderExecutionActionListProto> {
        /**
         * The default holds an empty item list and no unknown fields.
         */
        public val defaultInstance: OrderExecutionActionListProto by lazy {
    OrderExecutionActionListProto()
}

        override fun decodeWith(u: MessageDecoder): OrderExecutionActionListProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<OrderExecutionActionListProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.bms.orders.OrderExecutionActionListProto",
                messageClass = OrderExecutionActionListProto::class,
                messageCompanion = this
        ,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "items",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Message(
                                messageCompanion = OrderExecutionActionProto.Companion
                            )
                        ),
                        jsonName = "items",
                        value = OrderExecutionActionListProto::items
                    )
                )
            )
    }
}
