/*
 * Singleton property reference for the String paymentMethodId of AttemptingPaymentProto, matching
 * the getter signature passed to the base class.
 */
package com.solveren.contracts.android.billing.bms.payments.internal

import kotlin.jvm.internal.PropertyReference1Impl

internal object AttemptingPaymentProtoPaymentMethodId :
    PropertyReference1Impl(
        PaymentStateProto.AttemptingPaymentProto::class.java,
        "paymentMethodId",
        "getPaymentMethodId()Ljava/lang/String;",
        0
    ) {
    /**
     * Each call reads the field again, because this object holds no state of its own.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as PaymentStateProto.AttemptingPaymentProto).paymentMethodId
    }
}
