/*
 * Wraps SubscriptionTransitionProto.invoiceCollectionSucceeded in a singleton one-receiver
 * property reference whose get reads the nested InvoiceCollectionSucceededProto.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import com.solveren.contracts.android.billing.bms.subscriptions.internal.SubscriptionTransitionProto.InvoiceCollectionSucceededProto
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The \$ escape keeps a literal dollar sign for the JVM nested-class name instead of opening a
 * Kotlin string template.
 */
internal object SubscriptionTransitionInvoiceCollectionSucceededProperty :
  PropertyReference1Impl(
      SubscriptionTransitionProto::class.java, "invoiceCollectionSucceeded",
      "getInvoiceCollectionSucceeded()" +
          "Lcom/solveren/contracts/android/billing/bms/subscriptions/internal/" +
          "SubscriptionTransitionProto\$InvoiceCollectionSucceededProto;", 0
  ) {
  override operator fun get(receiver: Any?): InvoiceCollectionSucceededProto? =
    (receiver as SubscriptionTransitionProto).invoiceCollectionSucceeded
}
