/*
 * Exposes the nullable discountInfo of an InvoiceProto.LineItemProto as a property reference
 * object that reads it through a cast of the receiver.
 */
package com.solveren.contracts.android.billing.bms.invoices

import com.solveren.contracts.android.billing.revrec.model.DiscountInfoProto
import kotlin.jvm.internal.PropertyReference1Impl

internal object LineItemProtoDiscountInfo : PropertyReference1Impl(InvoiceProto.LineItemProto::class.java, "discountInfo", "getDiscountInfo()Lcom/solveren/contracts/android/billing/revrec/model/DiscountInfoProto;", 0) {
    /**
     * Any receiver that is not a LineItemProto makes the cast throw.
     */
    override operator fun get(receiver: Any?): DiscountInfoProto? = (receiver as InvoiceProto.LineItemProto).discountInfo
}
