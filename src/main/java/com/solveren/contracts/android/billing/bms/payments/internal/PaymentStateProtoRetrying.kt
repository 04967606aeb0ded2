/*
 * Property reference from PaymentStateProto to the RetryingProto sub-message, typed in the
 * signature as the nested RetryingProto class.
 */
package com.solveren.contracts.android.billing.bms.payments.internal

import kotlin.jvm.internal.PropertyReference1Impl

internal object PaymentStateProtoRetrying :
    PropertyReference1Impl(
        PaymentStateProto::class.java,
        "retrying",
        "getRetrying()Lcom/solveren/contracts/android/billing/bms/payments/internal/PaymentStateProto\$RetryingProto;",
        0
    ) {
    /**
     * Other receiver types throw on the cast.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as PaymentStateProto).retrying
    }
}
