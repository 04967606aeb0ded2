/*
 * Property reference from PaymentStateProto to its SucceededProto sub-message, built on
 * PropertyReference1Impl with the owner class, name and getter signature.
 */
package com.solveren.contracts.android.billing.bms.payments.internal

import kotlin.jvm.internal.PropertyReference1Impl

internal object PaymentStateProtoSucceeded :
    PropertyReference1Impl(
        PaymentStateProto::class.java,
        "succeeded",
        "getSucceeded()Lcom/solveren/contracts/android/billing/bms/payments/internal/PaymentStateProto\$SucceededProto;",
        0
    ) {
    /**
     * Throws if given a receiver of another type.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as PaymentStateProto).succeeded
    }
}
