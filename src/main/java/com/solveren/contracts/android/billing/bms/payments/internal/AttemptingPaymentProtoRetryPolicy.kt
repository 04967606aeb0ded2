/*
 * Property reference that reads retryPolicy, typed on the JVM as a java.util.List, from an
 * AttemptingPaymentProto.
 */
package com.solveren.contracts.android.billing.bms.payments.internal

import kotlin.jvm.internal.PropertyReference1Impl

internal object AttemptingPaymentProtoRetryPolicy :
    PropertyReference1Impl(
        PaymentStateProto.AttemptingPaymentProto::class.java,
        "retryPolicy",
        "getRetryPolicy()Ljava/util/List;",
        0
    ) {
    /**
     * A receiver of another type makes the cast throw.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as PaymentStateProto.AttemptingPaymentProto).retryPolicy
    }
}
