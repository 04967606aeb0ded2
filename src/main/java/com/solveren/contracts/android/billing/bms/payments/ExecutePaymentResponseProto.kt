/*
 * Defines the response message that wraps at most one nested payment message, built on pbandk in
 * the same shape as the request types. The nested field is typed by PaymentProto.Companion, so
 * that payload is described with its own message type, not as raw bytes. Every instance returns
 * the companion's shared descriptor.
 */
package com.solveren.contracts.android.billing.bms.payments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ExecutePaymentResponseProto(
    val payment: PaymentProto? = null,
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    public override val protoSize: Int by lazy { super.protoSize }

    public override operator fun plus(other: Message?): ExecutePaymentResponseProto =
        protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<ExecutePaymentResponseProto>
        get() = Companion.descriptor

    public companion object : Message.Companion<ExecutePaymentResponseProto> {
        public override fun decodeWith(u: MessageDecoder): ExecutePaymentResponseProto =
            ExecutePaymentResponseProto.decodeWithImpl(u)

        /**
         * Built on first access with payment left null, so reading payment from it yields no
         * nested message rather than an empty PaymentProto.
         */
        public val defaultInstance: ExecutePaymentResponseProto by lazy {
            ExecutePaymentResponseProto()
        }

        /**
         * messageDescriptor receives a property reference, not the property's value. This lets the
         * field entry point back at this descriptor while the descriptor is still being
         * constructed.
         */
        public override val descriptor: MessageDescriptor<ExecutePaymentResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.bms.payments.ExecutePaymentResponseProto",
                messageClass = ExecutePaymentResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payment",
                        number = 1,
                        type = FieldDescriptor.Type.Message(
                            PaymentProto.Companion
                        ),
                        jsonName = "payment",
                        value = ExecutePaymentResponseProto::payment
                    )
                )
            )
    }
}
