/*
 * Property reference exposing the String paymentMethodId of SucceededProto.
 */
package com.solveren.contracts.android.billing.bms.payments.internal

import kotlin.jvm.internal.PropertyReference1Impl

internal object SucceededProtoPaymentMethodId :
    PropertyReference1Impl(
        PaymentStateProto.SucceededProto::class.java,
        "paymentMethodId",
        "getPaymentMethodId()Ljava/lang/String;",
        0
    ) {
    /**
     * Reads the field on each call; any receiver other than a SucceededProto makes the cast throw.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as PaymentStateProto.SucceededProto).paymentMethodId
    }
}
