/*
 * Models the request message carrying a single access code string, in the same descriptor-driven
 * pbandk form. Its one field is described in the companion, and the generic runtime uses that
 * description to encode, decode, size and merge instances.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class OrderStatusesRequestProto(
    val accessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override val descriptor: MessageDescriptor<OrderStatusesRequestProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Merging yields an OrderStatusesRequestProto; this instance has only vals, so it is left
     * unchanged.
     */
    override operator fun plus(other: Message?): OrderStatusesRequestProto =
        protoMergeImpl(other)

    companion object : Message.Companion<OrderStatusesRequestProto> {
        // Built once, on first access, with every field at its default.
        val defaultInstance: OrderStatusesRequestProto by lazy { OrderStatusesRequestProto() }
        override fun decodeWith(u: MessageDecoder): OrderStatusesRequestProto =
            decodeWithImpl(u)

        // The proto name access_code differs from the Kotlin property and JSON name accessCode.
        // Only field number 1 appears on the wire, so renaming changes JSON output but not binary
        // encoding.
        override val descriptor: MessageDescriptor<OrderStatusesRequestProto> =
            MessageDescriptor(
                "noom_contracts.healthcare.service.healthcare.OrderStatusesRequestProto",
                OrderStatusesRequestProto::class,
                OrderStatusesRequestProto,
                listOf(
                    FieldDescriptor(
                        this::descriptor,
                        "access_code",
                        1,
                        FieldDescriptor.Type.Primitive.String(false),
                        OrderStatusesRequestProto::accessCode,
                        false,
                        "accessCode"
                    )
                )
            )
    }
}
