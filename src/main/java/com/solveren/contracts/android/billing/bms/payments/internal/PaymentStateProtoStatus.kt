/*
 * Property reference reading status from PaymentStateProto; the signature names the nested Status
 * type, so renaming that type must also update this string.
 */
package com.solveren.contracts.android.billing.bms.payments.internal

import kotlin.jvm.internal.PropertyReference1Impl

internal object PaymentStateProtoStatus :
    PropertyReference1Impl(
        PaymentStateProto::class.java,
        "status",
        "getStatus()Lcom/solveren/contracts/android/billing/bms/payments/internal/PaymentStateProto\$Status;",
        0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PaymentStateProto).status
    }
}
