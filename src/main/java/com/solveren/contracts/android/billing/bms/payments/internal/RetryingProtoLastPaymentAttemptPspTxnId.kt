/*
 * Property reference exposing lastPaymentAttemptPspTxnId, a String, of RetryingProto; its name and
 * signature must stay in step with that getter.
 */
package com.solveren.contracts.android.billing.bms.payments.internal

import kotlin.jvm.internal.PropertyReference1Impl

internal object RetryingProtoLastPaymentAttemptPspTxnId :
    PropertyReference1Impl(
        PaymentStateProto.RetryingProto::class.java,
        "lastPaymentAttemptPspTxnId",
        "getLastPaymentAttemptPspTxnId()Ljava/lang/String;",
        0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PaymentStateProto.RetryingProto).lastPaymentAttemptPspTxnId
    }
}
