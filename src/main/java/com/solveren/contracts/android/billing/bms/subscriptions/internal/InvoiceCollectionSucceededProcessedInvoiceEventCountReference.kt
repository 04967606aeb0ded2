/*
 * Exposes processedInvoiceEventCount of InvoiceCollectionSucceededProto as a property reference,
 * and the descriptor returns a boxed java.lang.Integer rather than a primitive int.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import kotlin.jvm.internal.PropertyReference1Impl

private object InvoiceCollectionSucceededProcessedInvoiceEventCountReference : PropertyReference1Impl(
    SubscriptionTransitionProto.InvoiceCollectionSucceededProto::class.java,
    "processedInvoiceEventCount",
    "getProcessedInvoiceEventCount()Ljava/lang/Integer;",
    0
) {
    /**
     * Because the return is a boxed Integer, the value read here can be null.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as SubscriptionTransitionProto.InvoiceCollectionSucceededProto).processedInvoiceEventCount
}
