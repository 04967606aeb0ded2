/*
 * Singleton property reference for SubscriptionTransitionProto.invoiceMovedToPastDue; get reads
 * the nested InvoiceMovedToPastDueProto from the transition passed as receiver.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import com.solveren.contracts.android.billing.bms.subscriptions.internal.SubscriptionTransitionProto.InvoiceMovedToPastDueProto
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The descriptor is split over string pieces joined with +, which together form one constant
 * naming a no-argument getter.
 */
internal object SubscriptionTransitionInvoiceMovedToPastDueProperty :
  PropertyReference1Impl(
      SubscriptionTransitionProto::class.java, "invoiceMovedToPastDue",
      "getInvoiceMovedToPastDue()" +
          "Lcom/solveren/contracts/android/billing/bms/subscriptions/internal/" +
          "SubscriptionTransitionProto\$InvoiceMovedToPastDueProto;", 0
  ) {
  override operator fun get(receiver: Any?): InvoiceMovedToPastDueProto? =
    (receiver as SubscriptionTransitionProto).invoiceMovedToPastDue
}
