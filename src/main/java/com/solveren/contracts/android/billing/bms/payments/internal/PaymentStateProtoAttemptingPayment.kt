/*
 * Property reference from PaymentStateProto to its nested AttemptingPaymentProto; the $ in the
 * signature string is escaped so Kotlin keeps the JVM nested-class separator literal.
 */
package com.solveren.contracts.android.billing.bms.payments.internal

import kotlin.jvm.internal.PropertyReference1Impl

internal object PaymentStateProtoAttemptingPayment :
    PropertyReference1Impl(
        PaymentStateProto::class.java,
        "attemptingPayment",
        "getAttemptingPayment()Lcom/solveren/contracts/android/billing/bms/payments/internal/PaymentStateProto\$AttemptingPaymentProto;",
        0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PaymentStateProto).attemptingPayment
    }
}
