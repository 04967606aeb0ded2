/*
 * Property reference exposing pspTxnId, a String, of SucceededProto, matching its JVM getter
 * signature.
 */
package com.solveren.contracts.android.billing.bms.payments.internal

import kotlin.jvm.internal.PropertyReference1Impl

internal object SucceededProtoPspTxnId :
    PropertyReference1Impl(
        PaymentStateProto.SucceededProto::class.java,
        "pspTxnId",
        "getPspTxnId()Ljava/lang/String;",
        0
    ) {
    /**
     * The receiver is cast unchecked, so other types throw.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as PaymentStateProto.SucceededProto).pspTxnId
    }
}
