/*
 * Models a protobuf message with one optional nested RefundProto at field number 1, plus a map of
 * fields read from the wire that this schema does not know. Instances are immutable; merging, size
 * and decoding go through pbandk helpers, and the companion's descriptor gives pbandk the field's
 * name, number, JSON name and getter.
 */
package com.solveren.contracts.android.billing.bms.payments

@pbandk.Export
data class ExecuteRefundResponseProto(
    val refund: RefundProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<ExecuteRefundResponseProto> get() = Companion.descriptor
    /**
     * Computed once on first access from the inherited size calculation and then reused, which
     * holds because every constructor property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<ExecuteRefundResponseProto> {
        val defaultInstance: ExecuteRefundResponseProto by lazy { ExecuteRefundResponseProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): ExecuteRefundResponseProto = ExecuteRefundResponseProto.decodeWithImpl(u)

        /**
         * The field passes this::descriptor as a property reference, not its value, because this
         * descriptor is still being built when the field list is created.
         */
        override val descriptor: pbandk.MessageDescriptor<ExecuteRefundResponseProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.billing.bms.payments.ExecuteRefundResponseProto",
                messageClass = ExecuteRefundResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "refund",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(RefundProto),
                        jsonName = "refund",
                        value = ExecuteRefundResponseProto::refund
                    )
                )
            )
    }
}
