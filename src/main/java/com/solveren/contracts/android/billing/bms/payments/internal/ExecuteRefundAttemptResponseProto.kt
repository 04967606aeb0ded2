/*
 * Holds the result of a refund attempt as one optional nested refund message, for the pbandk
 * protobuf runtime. The companion's descriptor declares field number 1 of message type RefundProto
 * and reads its value through the refund property. Encoding, decoding, merging and size
 * calculation all run through generic library code that walks this descriptor. Unrecognized wire
 * fields go to unknownFields.
 */
package com.solveren.contracts.android.billing.bms.payments.internal

import pbandk.Export

/**
 * A null refund means field 1 was not present. Because every property is val, instances are
 * immutable value objects.
 */
@Export
public data class ExecuteRefundAttemptResponseProto(
    public val refund: com.solveren.contracts.android.billing.bms.payments.internal.RefundProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Delegates to the descriptor-driven merge implementation. The result is a new instance, since
     * this class has no mutable state.
     */
    override operator fun plus(other: pbandk.Message?): com.solveren.contracts.android.billing.bms.payments.internal.ExecuteRefundAttemptResponseProto = protoMergeImpl(other)
    /**
     * Lazy caching of the encoded size relies on the instance never changing.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<com.solveren.contracts.android.billing.bms.payments.internal.ExecuteRefundAttemptResponseProto> {
        /**
         * The lazily created default has refund set to null and no unknown fields.
         */
        public val defaultInstance: com.solveren.contracts.android.billing.bms.payments.internal.ExecuteRefundAttemptResponseProto by lazy { com.solveren.contracts.android.billing.bms.payments.internal.ExecuteRefundAttemptResponseProto() }
        /**
         * Decoding has no custom logic and relies on the descriptor for field layout.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.billing.bms.payments.internal.ExecuteRefundAttemptResponseProto = decodeWithImpl(u)
        /**
         * Adding a property to the constructor without a matching FieldDescriptor here would leave
         * that property out of encoding and decoding.
         */
        public override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.billing.bms.payments.internal.ExecuteRefundAttemptResponseProto> = run {
            val protoMessageType = com.solveren.contracts.android.billing.bms.payments.internal.ExecuteRefundAttemptResponseProto
            // The property reference to descriptor defers the read, avoiding a self-reference
            // while this value is being initialized.
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.billing.bms.payments.internal.ExecuteRefundAttemptResponseProto",
                messageClass = com.solveren.contracts.android.billing.bms.payments.internal.ExecuteRefundAttemptResponseProto::class,
                messageCompanion = protoMessageType,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = protoMessageType::descriptor,
                        name = "refund",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.billing.bms.payments.internal.RefundProto),
                        jsonName = "refund",
                        value = com.solveren.contracts.android.billing.bms.payments.internal.ExecuteRefundAttemptResponseProto::refund
                    )
                )
            )
        }
    }
}
