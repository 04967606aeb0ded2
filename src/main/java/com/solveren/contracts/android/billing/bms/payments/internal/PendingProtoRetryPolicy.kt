/*
 * Property reference reading retryPolicy, a java.util.List on the JVM, from a PendingProto.
 */
package com.solveren.contracts.android.billing.bms.payments.internal

import kotlin.jvm.internal.PropertyReference1Impl

internal object PendingProtoRetryPolicy :
    PropertyReference1Impl(
        PaymentStateProto.PendingProto::class.java,
        "retryPolicy",
        "getRetryPolicy()Ljava/util/List;",
        0
    ) {
    /**
     * The cast fails for receivers other than PendingProto.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as PaymentStateProto.PendingProto).retryPolicy
    }
}
