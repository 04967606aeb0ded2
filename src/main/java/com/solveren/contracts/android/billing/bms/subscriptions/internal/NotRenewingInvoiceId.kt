/*
 * Exposes ActiveNotRenewingProto's invoiceId as a property reference whose get returns a String,
 * or null when absent.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import com.solveren.contracts.android.billing.bms.subscriptions.internal.SubscriptionStateProto.ActiveNotRenewingProto
import kotlin.reflect.KProperty1

internal val NotRenewingInvoiceId: KProperty1<ActiveNotRenewingProto, String?> = ActiveNotRenewingProto::invoiceId
