/*
 * Singleton property reference for the invoiceCollectionFailed field of
 * SubscriptionTransitionProto; get returns that nested InvoiceCollectionFailedProto.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import com.solveren.contracts.android.billing.bms.subscriptions.internal.SubscriptionTransitionProto.InvoiceCollectionFailedProto
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The name and descriptor passed here describe this reference, and they are kept in step with the
 * field that get actually reads.
 */
internal object SubscriptionTransitionInvoiceCollectionFailedProperty :
  PropertyReference1Impl(
      SubscriptionTransitionProto::class.java, "invoiceCollectionFailed",
      "getInvoiceCollectionFailed()" +
          "Lcom/solveren/contracts/android/billing/bms/subscriptions/internal/" +
          "SubscriptionTransitionProto\$InvoiceCollectionFailedProto;", 0
  ) {
  override operator fun get(receiver: Any?): InvoiceCollectionFailedProto? =
    (receiver as SubscriptionTransitionProto).invoiceCollectionFailed
}
