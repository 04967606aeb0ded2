/*
 * Exposes the non-null Status enum of an InvoiceProto as a property reference object that reads it
 * through a cast of the receiver.
 */
package com.solveren.contracts.android.billing.bms.invoices

import kotlin.jvm.internal.PropertyReference1Impl

internal object InvoiceProtoStatus : PropertyReference1Impl(InvoiceProto::class.java, "status", "getStatus()Lcom/solveren/contracts/android/billing/bms/invoices/InvoiceProto\$Status;", 0) {
    override operator fun get(receiver: Any?): InvoiceProto.Status = (receiver as InvoiceProto).status
}
