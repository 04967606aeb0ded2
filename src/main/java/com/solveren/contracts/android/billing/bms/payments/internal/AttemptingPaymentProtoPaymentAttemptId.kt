/*
 * Singleton property reference that reads paymentAttemptId, a String, from an
 * AttemptingPaymentProto through the reflective get call.
 */
package com.solveren.contracts.android.billing.bms.payments.internal

import kotlin.jvm.internal.PropertyReference1Impl

internal object AttemptingPaymentProtoPaymentAttemptId :
    PropertyReference1Impl(
        PaymentStateProto.AttemptingPaymentProto::class.java,
        "paymentAttemptId",
        "getPaymentAttemptId()Ljava/lang/String;",
        0
    ) {
    /**
     * The receiver must be an AttemptingPaymentProto, or the cast throws.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as PaymentStateProto.AttemptingPaymentProto).paymentAttemptId
    }
}
