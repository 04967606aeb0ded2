/*
 * Singleton property reference from an InvoiceTransitionProto to its collectionStarted
 * sub-message, typed in the descriptor as the nested CollectionStartedProto class.
 */
package com.solveren.contracts.android.billing.bms.invoices.internal

import kotlin.jvm.internal.PropertyReference1Impl

internal object InvoiceTransitionCollectionStarted : PropertyReference1Impl(
    InvoiceTransitionProto::class,
    "collectionStarted",
    "getCollectionStarted()Lcom/solveren/contracts/android/billing/bms/invoices/internal/InvoiceTransitionProto\$CollectionStartedProto;",
) {
    override fun get(receiver: Any?): Any? =
        (receiver as InvoiceTransitionProto).collectionStarted
}
