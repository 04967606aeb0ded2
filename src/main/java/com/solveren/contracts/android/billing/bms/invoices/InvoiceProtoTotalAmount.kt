/*
 * Exposes the nullable totalAmount MoneyProto of an InvoiceProto as a property reference object
 * that reads it through a cast of the receiver.
 */
package com.solveren.contracts.android.billing.bms.invoices

import com.solveren.contracts.android.lib.MoneyProto
import kotlin.jvm.internal.PropertyReference1Impl

internal object InvoiceProtoTotalAmount : PropertyReference1Impl(InvoiceProto::class.java, "totalAmount", "getTotalAmount()Lcom/solveren/contracts/android/lib/MoneyProto;", 0) {
    /**
     * Any receiver that is not an InvoiceProto makes the cast throw.
     */
    override operator fun get(receiver: Any?): MoneyProto? = (receiver as InvoiceProto).totalAmount
}
