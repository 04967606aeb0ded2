/*
 * Property reference reading the retryPolicy list, a java.util.List on the JVM, from a
 * RetryingProto.
 */
package com.solveren.contracts.android.billing.bms.payments.internal

import kotlin.jvm.internal.PropertyReference1Impl

internal object RetryingProtoRetryPolicy :
    PropertyReference1Impl(
        PaymentStateProto.RetryingProto::class.java,
        "retryPolicy",
        "getRetryPolicy()Ljava/util/List;",
        0
    ) {
    /**
     * The cast throws for any other receiver type.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as PaymentStateProto.RetryingProto).retryPolicy
    }
}
