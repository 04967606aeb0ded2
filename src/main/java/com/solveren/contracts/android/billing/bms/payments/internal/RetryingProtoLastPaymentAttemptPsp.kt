/*
 * Property reference exposing the String lastPaymentAttemptPsp of RetryingProto.
 */
package com.solveren.contracts.android.billing.bms.payments.internal

import kotlin.jvm.internal.PropertyReference1Impl

internal object RetryingProtoLastPaymentAttemptPsp :
    PropertyReference1Impl(
        PaymentStateProto.RetryingProto::class.java,
        "lastPaymentAttemptPsp",
        "getLastPaymentAttemptPsp()Ljava/lang/String;",
        0
    ) {
    /**
     * The unchecked cast throws for any receiver that is not a RetryingProto.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as PaymentStateProto.RetryingProto).lastPaymentAttemptPsp
    }
}
