/*
 * Defines the response to a payment refresh. It holds one optional PaymentProto at field 1 and
 * keeps any unrecognised fields in unknownFields. Its companion descriptor is the single shared
 * description that decoding, encoding and merging consult.
 */
package com.solveren.contracts.android.billing.bms.payments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class RefreshPaymentResponseProto(
    val payment: PaymentProto? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, and the narrowed return type keeps a + b a
     * RefreshPaymentResponseProto.
     */
    override operator fun plus(other: Message?): RefreshPaymentResponseProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<RefreshPaymentResponseProto> get() = Companion.descriptor
    /**
     * The size is computed once on first access, which stays valid because no property can change
     * after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<RefreshPaymentResponseProto> {
        /**
         * Built once on first use, with payment null and no unknown fields.
         */
        public val defaultInstance: RefreshPaymentResponseProto by lazy { RefreshPaymentResponseProto() }
        override fun decodeWith(u: MessageDecoder): RefreshPaymentResponseProto = RefreshPaymentResponseProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<RefreshPaymentResponseProto> = MessageDescriptor(
            fullName = "noom_contracts.billing.bms.payments.RefreshPaymentResponseProto",
            messageClass = RefreshPaymentResponseProto::class,
            messageCompanion = this,
            fields = buildList(1) {
                // This is declared as a message field, so a response without field 1 leaves
                // payment null, and callers must handle that case.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "payment",
                        number = 1,
                        type = FieldDescriptor.Type.Message(PaymentProto.Companion),
                        jsonName = "payment",
                        value = RefreshPaymentResponseProto::payment
                    )
                )
            }
        )
    }
}
