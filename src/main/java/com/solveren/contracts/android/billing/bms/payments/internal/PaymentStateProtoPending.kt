/*
 * Property reference from PaymentStateProto to the PendingProto sub-message.
 */
package com.solveren.contracts.android.billing.bms.payments.internal

import kotlin.jvm.internal.PropertyReference1Impl

internal object PaymentStateProtoPending :
    PropertyReference1Impl(
        PaymentStateProto::class.java,
        "pending",
        "getPending()Lcom/solveren/contracts/android/billing/bms/payments/internal/PaymentStateProto\$PendingProto;",
        0
    ) {
    /**
     * The receiver must be a PaymentStateProto, or the cast throws before the field is read.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as PaymentStateProto).pending
    }
}
