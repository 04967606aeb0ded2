/*
 * Property reference from PaymentStateProto to its FailedProto sub-message, declared as a
 * singleton object so every use shares one instance.
 */
package com.solveren.contracts.android.billing.bms.payments.internal

import kotlin.jvm.internal.PropertyReference1Impl

internal object PaymentStateProtoFailed :
    PropertyReference1Impl(
        PaymentStateProto::class.java,
        "failed",
        "getFailed()Lcom/solveren/contracts/android/billing/bms/payments/internal/PaymentStateProto\$FailedProto;",
        0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PaymentStateProto).failed
    }
}
