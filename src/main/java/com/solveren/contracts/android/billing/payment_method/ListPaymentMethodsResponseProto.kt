/*
 * Holds one page of payment methods plus a token string, and registers both fields with the pbandk
 * runtime so the message can be encoded, decoded and merged without per-field code. The
 * companion's descriptor maps field number 1 to the repeated resources list and number 2 to
 * nextPageToken. decodeWith and plus pass the work to decodeWithImpl and protoMergeImpl, which
 * read that layout.
 */
package com.solveren.contracts.android.billing.payment_method

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ListPaymentMethodsResponseProto(
    val resources: List<PaymentMethodProto> = emptyList(),
    val nextPageToken: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): ListPaymentMethodsResponseProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ListPaymentMethodsResponseProto> get() = Companion.descriptor
    /**
     * Computed once per instance on first access; because every property is a val, the cached size
     * stays correct for the life of the object.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<ListPaymentMethodsResponseProto> {
        /**
         * Shared empty message with an empty list, an empty token and no unknown fields, built
         * once on first use.
         */
        val defaultInstance: ListPaymentMethodsResponseProto by lazy { ListPaymentMethodsResponseProto() }
        override fun decodeWith(u: MessageDecoder): ListPaymentMethodsResponseProto = decodeWithImpl(u)
        /**
         * Field numbers and types here fix the wire layout, so changing them breaks compatibility
         * with already encoded data; name is the proto field name, while jsonName is the key used
         * for JSON.
         */
        override val descriptor: MessageDescriptor<ListPaymentMethodsResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.payment_method.ListPaymentMethodsResponseProto",
                messageClass = ListPaymentMethodsResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "resources",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated<PaymentMethodProto>(
                            valueType = FieldDescriptor.Type.Message(
                                messageCompanion = PaymentMethodProto
                            )
                        ),
                        jsonName = "resources",
                        value = ListPaymentMethodsResponseProto::resources
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "next_page_token",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "nextPageToken",
                        value = ListPaymentMethodsResponseProto::nextPageToken
                    )
                )
            )
    }
}
