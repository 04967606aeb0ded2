/*
 * Exposes ActiveNotRenewingProto's currentBillingCycleEnd as a property reference whose get
 * returns a protobuf Timestamp, or null when unset.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import com.solveren.contracts.android.billing.bms.subscriptions.internal.SubscriptionStateProto.ActiveNotRenewingProto
import kotlin.reflect.KProperty1
import pbandk.wkt.Timestamp

internal val NotRenewingCurrentBillingCycleEnd: KProperty1<ActiveNotRenewingProto, Timestamp?> = ActiveNotRenewingProto::currentBillingCycleEnd
