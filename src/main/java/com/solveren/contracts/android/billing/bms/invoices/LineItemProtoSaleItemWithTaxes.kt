/*
 * Exposes the nullable saleItemWithTaxes of an InvoiceProto.LineItemProto as a property reference
 * object that reads it through a cast of the receiver.
 */
package com.solveren.contracts.android.billing.bms.invoices

import com.solveren.contracts.android.billing.tax.SaleItemWithTaxesProto
import kotlin.jvm.internal.PropertyReference1Impl

internal object LineItemProtoSaleItemWithTaxes : PropertyReference1Impl(InvoiceProto.LineItemProto::class.java, "saleItemWithTaxes", "getSaleItemWithTaxes()Lcom/solveren/contracts/android/billing/tax/SaleItemWithTaxesProto;", 0) {
    /**
     * Any receiver that is not a LineItemProto makes the cast throw.
     */
    override operator fun get(receiver: Any?): SaleItemWithTaxesProto? = (receiver as InvoiceProto.LineItemProto).saleItemWithTaxes
}
