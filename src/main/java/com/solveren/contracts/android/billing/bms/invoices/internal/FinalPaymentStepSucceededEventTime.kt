/*
 * Singleton property reference for eventTime on FinalPaymentStepSucceededProto.
 */
package com.solveren.contracts.android.billing.bms.invoices.internal

import kotlin.jvm.internal.PropertyReference1Impl

internal object FinalPaymentStepSucceededEventTime : PropertyReference1Impl(
    InvoiceTransitionProto.FinalPaymentStepSucceededProto::class,
    "eventTime",
    "getEventTime()Lpbandk/wkt/Timestamp;",
) {
    /**
     * Any receiver that is not a FinalPaymentStepSucceededProto makes the cast throw
     * ClassCastException.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as InvoiceTransitionProto.FinalPaymentStepSucceededProto).eventTime
}
