/*
 * Models a protobuf message that pairs an order status with an optional timestamp. The companion's
 * descriptor maps each property to a field number and JSON name for pbandk to use. Decoding goes
 * through decodeWith, and merging goes through plus.
 */
package com.solveren.contracts.android.backend.scales

import pbandk.Export

@Export
@Suppress("NAME_SHADOWING")
data class StatusUpdateProto(
    val status: OrderStatusEnumProto.Value = OrderStatusEnumProto.Value.fromValue(
        0
    ),
    val timestamp: pbandk.wkt.Timestamp? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is delegated to protoMergeImpl, which yields a StatusUpdateProto.
     */
    override operator fun plus(other: pbandk.Message?): StatusUpdateProto = protoMergeImpl(other)
    /**
     * The size is computed on first access and then cached for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor get() = Companion.descriptor

    companion object : pbandk.Message.Companion<StatusUpdateProto> {
        /**
         * Built on first use, with status at value 0 and timestamp null.
         */
        val defaultInstance by lazy { StatusUpdateProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): StatusUpdateProto = StatusUpdateProto.decodeWithImpl(u)

        /**
         * The field numbers 1 and 2 identify the fields in encoded data. Renumbering them breaks
         * reading of previously encoded messages.
         */
        override val descriptor: pbandk.MessageDescriptor<StatusUpdateProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.backend.scales.StatusUpdateProto",
            messageClass = StatusUpdateProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "status",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Enum(
                        enumCompanion = OrderStatusEnumProto.Value
                    ),
                    jsonName = "status",
                    value = StatusUpdateProto::status
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "timestamp",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Message(
                        messageCompanion = pbandk.wkt.Timestamp.Companion
                    ),
                    jsonName = "timestamp",
                    value = StatusUpdateProto::timestamp
                )
            )
        )
    }
}
