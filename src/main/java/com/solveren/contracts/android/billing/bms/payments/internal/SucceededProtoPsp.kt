/*
 * Property reference exposing the String psp of SucceededProto.
 */
package com.solveren.contracts.android.billing.bms.payments.internal

import kotlin.jvm.internal.PropertyReference1Impl

internal object SucceededProtoPsp :
    PropertyReference1Impl(
        PaymentStateProto.SucceededProto::class.java,
        "psp",
        "getPsp()Ljava/lang/String;",
        0
    ) {
    /**
     * Wrong receiver types throw on the cast.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as PaymentStateProto.SucceededProto).psp
    }
}
