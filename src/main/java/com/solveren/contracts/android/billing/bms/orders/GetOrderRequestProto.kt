/*
 * Defines an immutable protobuf message with a single string field, orderId, numbered 1 on the
 * wire. The companion supplies the descriptor that drives encoding, decoding, merging and sizing,
 * and both decodeWith and plus hand off to the library's implementations. Field names and numbers
 * in that descriptor must match the schema for messages to round-trip.
 */
package com.solveren.contracts.android.billing.bms.orders

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
public data class GetOrderRequestProto(
    val orderId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Returns a merged copy of this message and other; neither input is modified.
     */
    public override operator fun plus(other: Message?): GetOrderRequestProto = protoMergeImpl(other)

    /**
     * Lazy caching is valid here because every property is read-only. An empty orderId is never
     * written and sizes to 0 bytes, while "abc" sizes to 5 bytes: tag, length and three
     * characters.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<GetOrderRequestProto> {
        /**
         * Shared lazily built instance, holding an empty orderId.
         */
        public val defaultInstance: GetOrderRequestProto by lazy { GetOrderRequestProto() }

        override fun decodeWith(u: MessageDecoder): GetOrderRequestProto = GetOrderRequestProto.decodeWithImpl(u)

        /**
         * The descriptor is handed to the field through a property reference so that it is read
         * after initialization, not during it. Option 1052 is kept as one raw varint value and not
         * interpreted.
         */
        override val descriptor: MessageDescriptor<GetOrderRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.bms.orders.GetOrderRequestProto",
                messageClass = GetOrderRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "order_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        value = GetOrderRequestProto::orderId,
                        jsonName = "orderId",
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(
                                    fieldNum = 1052,
                                    values = listOf(
                                        UnknownField.Value(
                                            wireType = 0,
                                            rawBytes = byteArrayOf(
                                                2,
                                            ),
                                        ),
                                    ),
                                ),
                            ),
                        )
                    ),
                )
            )
    }
}
