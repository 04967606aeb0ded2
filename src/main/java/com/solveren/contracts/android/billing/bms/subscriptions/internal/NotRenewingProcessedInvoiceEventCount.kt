/*
 * Exposes ActiveNotRenewingProto's processedInvoiceEventCount as a property reference, typed like
 * ActiveProcessedInvoiceEventCount: Int, or null when unset.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import com.solveren.contracts.android.billing.bms.subscriptions.internal.SubscriptionStateProto.ActiveNotRenewingProto
import kotlin.reflect.KProperty1

internal val NotRenewingProcessedInvoiceEventCount: KProperty1<ActiveNotRenewingProto, Int?> = ActiveNotRenewingProto::processedInvoiceEventCount
