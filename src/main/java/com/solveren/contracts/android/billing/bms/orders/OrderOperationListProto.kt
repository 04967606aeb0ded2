/*
 * Holds a repeated list of OrderOperationProto messages as protobuf field 1 and hooks it into the
 * pbandk runtime. The companion's descriptor declares the field number, its element type and the
 * accessor that reads it. decodeWith and plus hand off to pbandk helpers. unknownFields keeps
 * entries that the descriptor does not name.
 */
package com.solveren.contracts.android.billing.bms.orders

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Wrapper around a list of [OrderOperationProto] items.
 */
@Export
public data class OrderOperationListProto(
    public val items: List<OrderOperationProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override fun plus(other: Message?): OrderOperationListProto = protoMergeImpl(other)

    override fun equals(other: Any?): Boolean = other is OrderOperationListProto &&
        items == other.items &&
        unknownFields == other.unknownFields

    /**
     * With defaults, an empty list hashes to 1 and an empty map to 0, so a default instance hashes
     * to 31*1 + 0 = 31; equals uses the same two fields, so equal instances give equal hashes.
     */
    override fun hashCode(): Int = 31 * (
        items.hashCode()
        ) + unknownFields.hashCode()

    override fun toString(): String = "OrderOperationListProto(items=$items, unknownFields=$unknownFields)"
    override val descriptor: MessageDescriptor<OrderOperationListProto>
        get() = OrderOperationListProto.descriptor

    /**
     * Size comes from the Message default once, on first access, and is then reused; the cached
     * value stays right only while items and unknownFields keep their contents.
     */
    private val protoSizeLazy by lazy { super.protoSize }
    override val protoSize: Int get() = protoSizeLazy

    public companion object : Message.Companion<OrderOperationListProto> {
        /**
         * Built on first access, with items empty and no unknown fields.
         */
        public val defaultInstance: OrderOperationListProto by lazy { OrderOperationListProto() }

        override fun decodeWith(u: MessageDecoder): OrderOperationListProto = OrderOperationListProto.decodeWithImpl(u)

        /**
         * Each field gets a reference to this descriptor property rather than its value, because
         * the value is still being built while the field list is made; the items field is
         * unpacked, so every element is written as its own field-1 entry.
         */
        override val descriptor: MessageDescriptor<OrderOperationListProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.bms.orders.OrderOperationListProto",
                messageClass = OrderOperationListProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "items",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Message(
                                messageCompanion = OrderOperationProto
                            ),
                            packed = false
                        ),
                        jsonName = "items",
                        value = OrderOperationListProto::items
                    )
                )
            )
    }
}
