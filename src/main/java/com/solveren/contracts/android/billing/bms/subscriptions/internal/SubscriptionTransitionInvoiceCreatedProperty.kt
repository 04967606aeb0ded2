/*
 * Wraps the invoiceCreated field of SubscriptionTransitionProto as a singleton property reference
 * that returns the nested InvoiceCreatedProto.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import com.solveren.contracts.android.billing.bms.subscriptions.internal.SubscriptionTransitionProto.InvoiceCreatedProto
import kotlin.jvm.internal.PropertyReference1Impl

internal object SubscriptionTransitionInvoiceCreatedProperty :
  PropertyReference1Impl(
      SubscriptionTransitionProto::class.java, "invoiceCreated",
      "getInvoiceCreated()" +
          "Lcom/solveren/contracts/android/billing/bms/subscriptions/internal/" +
          "SubscriptionTransitionProto\$InvoiceCreatedProto;", 0
  ) {
  /**
   * The cast is unchecked, so a null or non-transition receiver throws rather than returning null.
   */
  override operator fun get(receiver: Any?): InvoiceCreatedProto? =
    (receiver as SubscriptionTransitionProto).invoiceCreated
}
