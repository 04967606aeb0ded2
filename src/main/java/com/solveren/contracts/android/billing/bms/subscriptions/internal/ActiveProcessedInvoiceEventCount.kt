/*
 * Exposes ActiveProto's processedInvoiceEventCount as a property reference whose get returns an
 * Int, or null when unset.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import com.solveren.contracts.android.billing.bms.subscriptions.internal.SubscriptionStateProto.ActiveProto
import kotlin.reflect.KProperty1

internal val ActiveProcessedInvoiceEventCount: KProperty1<ActiveProto, Int?> = ActiveProto::processedInvoiceEventCount
