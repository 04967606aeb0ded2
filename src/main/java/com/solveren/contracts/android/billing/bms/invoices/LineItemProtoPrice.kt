/*
 * Exposes the nullable price MoneyProto of an InvoiceProto.LineItemProto as a property reference
 * object that reads it through a cast of the receiver.
 */
package com.solveren.contracts.android.billing.bms.invoices

import com.solveren.contracts.android.lib.MoneyProto
import kotlin.jvm.internal.PropertyReference1Impl

internal object LineItemProtoPrice : PropertyReference1Impl(InvoiceProto.LineItemProto::class.java, "price", "getPrice()Lcom/solveren/contracts/android/lib/MoneyProto;", 0) {
    override operator fun get(receiver: Any?): MoneyProto? = (receiver as InvoiceProto.LineItemProto).price
}
