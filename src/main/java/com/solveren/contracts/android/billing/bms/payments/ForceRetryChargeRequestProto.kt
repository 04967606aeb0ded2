/*
 * Models a protobuf message carrying a single string field, payment_id, at number 1, plus any
 * unknown fields kept from decoding. The companion exposes a lazily built default instance, a
 * decoder entry point and the descriptor that pbandk reads for encoding, JSON naming and merging.
 */
package com.solveren.contracts.android.billing.bms.payments

@pbandk.Export
data class ForceRetryChargeRequestProto(
    val paymentId: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * The + operator delegates to protoMergeImpl, so combining two requests follows that helper's
     * field-merge rules.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<ForceRetryChargeRequestProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<ForceRetryChargeRequestProto> {
        val defaultInstance: ForceRetryChargeRequestProto by lazy { ForceRetryChargeRequestProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): ForceRetryChargeRequestProto = ForceRetryChargeRequestProto.decodeWithImpl(u)

        /**
         * Lists the single string field with wire name payment_id and JSON name paymentId, read
         * through the paymentId getter.
         */
        override val descriptor: pbandk.MessageDescriptor<ForceRetryChargeRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.billing.bms.payments.ForceRetryChargeRequestProto",
                messageClass = ForceRetryChargeRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payment_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "paymentId",
                        value = ForceRetryChargeRequestProto::paymentId
                    )
                )
            )
    }
}
