/*
 * Property reference exposing the String pspTxnId of FailedProto, with its name and signature set
 * to match that getter.
 */
package com.solveren.contracts.android.billing.bms.payments.internal

import kotlin.jvm.internal.PropertyReference1Impl

internal object FailedProtoPspTxnId :
    PropertyReference1Impl(
        PaymentStateProto.FailedProto::class.java,
        "pspTxnId",
        "getPspTxnId()Ljava/lang/String;",
        0
    ) {
    /**
     * Any receiver that is not a FailedProto fails the cast.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as PaymentStateProto.FailedProto).pspTxnId
    }
}
