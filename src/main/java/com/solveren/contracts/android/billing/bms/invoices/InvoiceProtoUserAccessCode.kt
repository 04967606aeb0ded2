/*
 * Exposes the userAccessCode string of an InvoiceProto as a property reference object that reads
 * it from the cast receiver.
 */
package com.solveren.contracts.android.billing.bms.invoices

import kotlin.jvm.internal.PropertyReference1Impl

internal object InvoiceProtoUserAccessCode : PropertyReference1Impl(InvoiceProto::class.java, "userAccessCode", "getUserAccessCode()Ljava/lang/String;", 0) {
    override operator fun get(receiver: Any?) = (receiver as InvoiceProto).userAccessCode
}
