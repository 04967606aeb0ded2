/*
 * Defines an immutable protobuf message with one string field, orderId, under field number 1. The
 * companion's descriptor is what the library reads to encode, decode, merge and size the message,
 * so the field name, number and type listed there must match the wire schema. Decoding through
 * decodeWith and merging through plus both hand the work to the library's implementations.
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
public data class ExecuteOrderRequestProto(
    val orderId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Builds a new message from this one and other, leaving both unchanged, since every property
     * is a val.
     */
    public override operator fun plus(other: Message?): ExecuteOrderRequestProto = protoMergeImpl(other)

    /**
     * Computed once and then cached, which is sound only because the message never changes. With
     * implicit presence an empty orderId adds nothing, while "abc" costs one tag byte, one length
     * byte and three bytes of text, 5 in all.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<ExecuteOrderRequestProto> {
        /**
         * Created lazily on first access and then shared; its orderId is the empty string.
         */
        public val defaultInstance: ExecuteOrderRequestProto by lazy { ExecuteOrderRequestProto() }

        override fun decodeWith(u: MessageDecoder): ExecuteOrderRequestProto = ExecuteOrderRequestProto.decodeWithImpl(u)

        /**
         * The descriptor is passed to its field as the property reference this::descriptor rather
         * than as a value, so it is read later and not during its own initialization. Field option
         * 1052 has no typed property, so it is kept as a raw varint entry.
         */
        override val descriptor: MessageDescriptor<ExecuteOrderRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.bms.orders.ExecuteOrderRequestProto",
                messageClass = ExecuteOrderRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "order_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        value = ExecuteOrderRequestProto::orderId,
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
