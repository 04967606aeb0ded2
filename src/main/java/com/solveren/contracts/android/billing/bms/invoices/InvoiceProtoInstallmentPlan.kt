/*
 * Exposes the nullable installmentPlan of an InvoiceProto as a property reference object that
 * reads it from the cast receiver.
 */
package com.solveren.contracts.android.billing.bms.invoices

import com.solveren.contracts.android.billing.bms.common.InstallmentPlanProto
import kotlin.jvm.internal.PropertyReference1Impl

internal object InvoiceProtoInstallmentPlan : PropertyReference1Impl(InvoiceProto::class.java, "installmentPlan", "getInstallmentPlan()Lcom/solveren/contracts/android/billing/bms/common/InstallmentPlanProto;", 0) {
    /**
     * Any receiver that is not an InvoiceProto makes the cast throw.
     */
    override operator fun get(receiver: Any?): InstallmentPlanProto? = (receiver as InvoiceProto).installmentPlan
}
