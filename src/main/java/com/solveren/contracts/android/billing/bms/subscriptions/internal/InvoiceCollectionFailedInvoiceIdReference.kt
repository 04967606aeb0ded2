/*
 * Exposes invoiceId of InvoiceCollectionFailedProto as a single-receiver property reference with a
 * String-returning getter descriptor.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import kotlin.jvm.internal.PropertyReference1Impl

private object InvoiceCollectionFailedInvoiceIdReference : PropertyReference1Impl(
    SubscriptionTransitionProto.InvoiceCollectionFailedProto::class.java,
    "invoiceId",
    "getInvoiceId()Ljava/lang/String;",
    0
) {
    /**
     * Casting throws if the receiver is another type.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as SubscriptionTransitionProto.InvoiceCollectionFailedProto).invoiceId
}
