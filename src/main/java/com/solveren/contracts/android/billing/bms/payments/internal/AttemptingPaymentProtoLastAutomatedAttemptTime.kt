/*
 * Exposes lastAutomatedAttemptTime of AttemptingPaymentProto as a singleton Kotlin property
 * reference whose getter returns a pbandk Timestamp.
 */
package com.solveren.contracts.android.billing.bms.payments.internal

import kotlin.jvm.internal.PropertyReference1Impl

internal object AttemptingPaymentProtoLastAutomatedAttemptTime :
    PropertyReference1Impl(
        PaymentStateProto.AttemptingPaymentProto::class.java,
        "lastAutomatedAttemptTime",
        "getLastAutomatedAttemptTime()Lpbandk/wkt/Timestamp;",
        0
    ) {
    /**
     * The cast throws for any receiver that is not an AttemptingPaymentProto.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as PaymentStateProto.AttemptingPaymentProto).lastAutomatedAttemptTime
    }
}
