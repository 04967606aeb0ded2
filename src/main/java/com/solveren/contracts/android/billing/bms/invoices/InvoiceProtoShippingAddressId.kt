/*
 * Exposes the shippingAddressId string of an InvoiceProto as a property reference object that
 * reads it through a cast of the receiver.
 */
package com.solveren.contracts.android.billing.bms.invoices

import kotlin.jvm.internal.PropertyReference1Impl

internal object InvoiceProtoShippingAddressId : PropertyReference1Impl(InvoiceProto::class.java, "shippingAddressId", "getShippingAddressId()Ljava/lang/String;", 0) {
    override operator fun get(receiver: Any?) = (receiver as InvoiceProto).shippingAddressId
}
