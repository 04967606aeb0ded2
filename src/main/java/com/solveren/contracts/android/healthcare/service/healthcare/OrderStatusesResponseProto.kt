/*
 * Models the response message carrying a list of OrderStatusProto entries, described for pbandk's
 * generic runtime. The companion descriptor marks field 1 as a repeated message whose element type
 * is OrderStatusProto's companion, so decoding builds each nested entry through it.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class OrderStatusesResponseProto(
    val statuses: List<OrderStatusProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Cached on first access; the size covers every nested entry, so caching avoids walking the
     * list again.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<OrderStatusesResponseProto> get() = Companion.descriptor

    override operator fun plus(other: Message?): OrderStatusesResponseProto =
        protoMergeImpl(other)

    companion object : Message.Companion<OrderStatusesResponseProto> {
        // Has an empty statuses list, which is also what decoding produces when field 1 never
        // appears on the wire.
        val defaultInstance: OrderStatusesResponseProto by lazy { OrderStatusesResponseProto() }
        override fun decodeWith(u: MessageDecoder): OrderStatusesResponseProto =
            decodeWithImpl(u)

        override val descriptor: MessageDescriptor<OrderStatusesResponseProto> =
            MessageDescriptor(
                "noom_contracts.healthcare.service.healthcare.OrderStatusesResponseProto",
                OrderStatusesResponseProto::class,
                OrderStatusesResponseProto,
                listOf(
                    FieldDescriptor(
                        this::descriptor,
                        "statuses",
                        1,
                        FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(OrderStatusProto)),
                        OrderStatusesResponseProto::statuses,
                        false,
                        "statuses"
                    )
                )
            )
    }
}
