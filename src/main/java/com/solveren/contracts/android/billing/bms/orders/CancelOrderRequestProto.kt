/*
 * Defines the request message for cancelling an order, which carries one string, order_id, under
 * tag 1. The companion descriptor maps that tag to the orderId property and the JSON name orderId,
 * and pbandk reads that descriptor to encode, decode and merge. The options attached to the field
 * come from file-level private values declared after the class.
 */
package com.solveren.contracts.android.billing.bms.orders

import kotlin.collections.emptyMap
import kotlin.collections.listOf
import kotlin.collections.mapOf
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
public data class CancelOrderRequestProto(
    public val orderId: String = "",
    public override val `unknownFields`: Map<Int, UnknownField> = emptyMap()
) : Message {
    public override operator fun plus(other: Message?): CancelOrderRequestProto = protoMergeImpl(
        plus = other
    )

    public override val descriptor: MessageDescriptor<CancelOrderRequestProto>
        get() = Companion.descriptor

    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<CancelOrderRequestProto> {
        public override val descriptor: MessageDescriptor<CancelOrderRequestProto> =
                MessageDescriptor(
            fullName = "noom_contracts.billing.bms.orders.CancelOrderRequestProto",
            messageClass = CancelOrderRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "order_id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "orderId",
                    value = CancelOrderRequestProto::orderId,
                    options = FIELD_OPTIONS_DECLARATION0
                )
            )
        )

        public val defaultInstance: CancelOrderRequestProto by lazy { CancelOrderRequestProto() }

        public override fun decodeWith(u: MessageDecoder): CancelOrderRequestProto = decodeWithImpl(
            u = u
        )
    }
}

/**
 * Holds one unknown field keyed 1052 with a single one-byte value; this code keeps it only as raw
 * data and does not interpret it.
 */
private val CANCEL_ORDER_REQUEST_PROTO_DOT_ORDER_ID_DECLARATION0: Map<Int, UnknownField> =
    mapOf(1052 to UnknownField(
    1052,
    listOf(UnknownField.Value(0, byteArrayOf(2)))
))

/**
 * Options for order_id, built only from that raw map, so code can use the option only if it knows
 * field 1052 and reads it from unknownFields.
 */
private val FIELD_OPTIONS_DECLARATION0: FieldOptions = FieldOptions(
    unknownFields = CANCEL_ORDER_REQUEST_PROTO_DOT_ORDER_ID_DECLARATION0
)
