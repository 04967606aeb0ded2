/*
 * Holds the result of a payment attempt as one optional nested charge message, for the pbandk
 * protobuf runtime. The companion's descriptor lists the single field (number 1, message type
 * ChargeProto), and the library's generic decode, merge and size routines read that descriptor.
 * Wire fields with other numbers are kept in unknownFields.
 */
package com.solveren.contracts.android.billing.bms.payments.internal

import pbandk.Export

/**
 * A null charge means field 1 was absent. All properties are val, so an instance never changes
 * after it is built.
 */
@Export
public data class ExecutePaymentAttemptResponseProto(
    public val charge: com.solveren.contracts.android.billing.bms.payments.internal.ChargeProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is delegated to the generic implementation, which works from the descriptor; a null
     * other is accepted by the signature.
     */
    override operator fun plus(other: pbandk.Message?): com.solveren.contracts.android.billing.bms.payments.internal.ExecutePaymentAttemptResponseProto = protoMergeImpl(other)
    /**
     * Computed on first access and then cached. This is consistent only because every property is
     * immutable.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<com.solveren.contracts.android.billing.bms.payments.internal.ExecutePaymentAttemptResponseProto> {
        /**
         * Built lazily as a no-argument instance, so charge is null and unknownFields is empty.
         */
        public val defaultInstance: com.solveren.contracts.android.billing.bms.payments.internal.ExecutePaymentAttemptResponseProto by lazy { com.solveren.contracts.android.billing.bms.payments.internal.ExecutePaymentAttemptResponseProto() }
        /**
         * Decoding is driven by the descriptor below rather than by hand-written field parsing.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.billing.bms.payments.internal.ExecutePaymentAttemptResponseProto = decodeWithImpl(u)
        /**
         * Built once when the companion initializes. The field list must stay in step with the
         * constructor properties.
         */
        public override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.billing.bms.payments.internal.ExecutePaymentAttemptResponseProto> = run {
            val protoMessageType = com.solveren.contracts.android.billing.bms.payments.internal.ExecutePaymentAttemptResponseProto
            // messageDescriptor is passed as a property reference, not a value, because descriptor
            // is still being initialized at this point.
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.billing.bms.payments.internal.ExecutePaymentAttemptResponseProto",
                messageClass = com.solveren.contracts.android.billing.bms.payments.internal.ExecutePaymentAttemptResponseProto::class,
                messageCompanion = protoMessageType,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = protoMessageType::descriptor,
                        name = "charge",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.billing.bms.payments.internal.ChargeProto),
                        jsonName = "charge",
                        value = com.solveren.contracts.android.billing.bms.payments.internal.ExecutePaymentAttemptResponseProto::charge
                    )
                )
            )
        }
    }
}
