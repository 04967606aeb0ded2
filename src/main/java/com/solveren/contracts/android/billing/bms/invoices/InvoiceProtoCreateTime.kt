/*
 * Exposes the nullable createTime Timestamp of an InvoiceProto as a property reference object that
 * reads it through a cast of the receiver.
 */
package com.solveren.contracts.android.billing.bms.invoices

import kotlin.jvm.internal.PropertyReference1Impl
import pbandk.wkt.Timestamp

internal object InvoiceProtoCreateTime : PropertyReference1Impl(InvoiceProto::class.java, "createTime", "getCreateTime()Lpbandk/wkt/Timestamp;", 0) {
    override operator fun get(receiver: Any?): Timestamp? = (receiver as InvoiceProto).createTime
}
