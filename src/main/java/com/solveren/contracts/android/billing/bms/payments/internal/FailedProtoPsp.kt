/*
 * Property reference exposing the String psp of FailedProto.
 */
package com.solveren.contracts.android.billing.bms.payments.internal

import kotlin.jvm.internal.PropertyReference1Impl

internal object FailedProtoPsp :
    PropertyReference1Impl(
        PaymentStateProto.FailedProto::class.java,
        "psp",
        "getPsp()Ljava/lang/String;",
        0
    ) {
    /**
     * The cast to FailedProto is unchecked, so any other receiver throws.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as PaymentStateProto.FailedProto).psp
    }
}
