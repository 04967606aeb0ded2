/*
 * Models a protobuf message holding an optional nested PaymentProto at field number 1, together
 * with unknown fields preserved from decoding. All properties are vals; the companion's descriptor
 * links the field to its getter and to PaymentProto's companion for the nested type, and
 * decodeWith hands the decoder to decodeWithImpl.
 */
package com.solveren.contracts.android.billing.bms.payments

@pbandk.Export
data class ForceRetryChargeResponseProto(
    val payment: PaymentProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<ForceRetryChargeResponseProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<ForceRetryChargeResponseProto> {
        /**
         * Built on first use with payment left null and no unknown fields, then shared by every
         * caller.
         */
        val defaultInstance: ForceRetryChargeResponseProto by lazy { ForceRetryChargeResponseProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): ForceRetryChargeResponseProto = ForceRetryChargeResponseProto.decodeWithImpl(u)

        /**
         * Type.Message(PaymentProto) passes the nested message's companion so pbandk can decode
         * field 1 as a PaymentProto.
         */
        override val descriptor: pbandk.MessageDescriptor<ForceRetryChargeResponseProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.billing.bms.payments.ForceRetryChargeResponseProto",
                messageClass = ForceRetryChargeResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payment",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(PaymentProto),
                        jsonName = "payment",
                        value = ForceRetryChargeResponseProto::payment
                    )
                )
            )
    }
}
