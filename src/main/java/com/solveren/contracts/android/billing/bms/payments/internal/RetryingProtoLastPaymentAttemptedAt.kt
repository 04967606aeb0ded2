/*
 * Property reference reading lastPaymentAttemptedAt from RetryingProto, typed as a pbandk
 * Timestamp in the getter signature.
 */
package com.solveren.contracts.android.billing.bms.payments.internal

import kotlin.jvm.internal.PropertyReference1Impl

internal object RetryingProtoLastPaymentAttemptedAt :
    PropertyReference1Impl(
        PaymentStateProto.RetryingProto::class.java,
        "lastPaymentAttemptedAt",
        "getLastPaymentAttemptedAt()Lpbandk/wkt/Timestamp;",
        0
    ) {
    /**
     * Receivers that are not a RetryingProto fail the cast.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as PaymentStateProto.RetryingProto).lastPaymentAttemptedAt
    }
}
