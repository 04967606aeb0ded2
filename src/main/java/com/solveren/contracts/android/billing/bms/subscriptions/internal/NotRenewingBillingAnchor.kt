/*
 * Exposes ActiveNotRenewingProto's billingAnchor as a property reference typed like
 * ActiveBillingAnchor: Int, or null when unset.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import com.solveren.contracts.android.billing.bms.subscriptions.internal.SubscriptionStateProto.ActiveNotRenewingProto
import kotlin.reflect.KProperty1

internal val NotRenewingBillingAnchor: KProperty1<ActiveNotRenewingProto, Int?> = ActiveNotRenewingProto::billingAnchor
