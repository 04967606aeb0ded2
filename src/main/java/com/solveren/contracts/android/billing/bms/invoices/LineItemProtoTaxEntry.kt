/*
 * Exposes the nullable taxEntry of an InvoiceProto.LineItemProto as a property reference object
 * that reads it through a cast of the receiver.
 */
package com.solveren.contracts.android.billing.bms.invoices

import com.solveren.contracts.android.billing.revrec.model.TaxEntryProto
import kotlin.jvm.internal.PropertyReference1Impl

internal object LineItemProtoTaxEntry : PropertyReference1Impl(InvoiceProto.LineItemProto::class.java, "taxEntry", "getTaxEntry()Lcom/solveren/contracts/android/billing/revrec/model/TaxEntryProto;", 0) {
    /**
     * Any receiver that is not a LineItemProto makes the cast throw.
     */
    override operator fun get(receiver: Any?): TaxEntryProto? = (receiver as InvoiceProto.LineItemProto).taxEntry
}
