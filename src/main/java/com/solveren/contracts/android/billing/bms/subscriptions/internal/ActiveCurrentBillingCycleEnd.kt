/*
 * Exposes ActiveProto's currentBillingCycleEnd as a property reference whose get returns a
 * protobuf Timestamp, or null when unset.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import com.solveren.contracts.android.billing.bms.subscriptions.internal.SubscriptionStateProto.ActiveProto
import kotlin.reflect.KProperty1
import pbandk.wkt.Timestamp

internal val ActiveCurrentBillingCycleEnd: KProperty1<ActiveProto, Timestamp?> = ActiveProto::currentBillingCycleEnd
