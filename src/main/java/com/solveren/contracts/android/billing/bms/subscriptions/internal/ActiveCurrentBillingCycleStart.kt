/*
 * Exposes ActiveProto's currentBillingCycleStart as a property reference whose get returns the
 * protobuf Timestamp, or null when the field is unset.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import com.solveren.contracts.android.billing.bms.subscriptions.internal.SubscriptionStateProto.ActiveProto
import kotlin.reflect.KProperty1
import pbandk.wkt.Timestamp

internal val ActiveCurrentBillingCycleStart: KProperty1<ActiveProto, Timestamp?> = ActiveProto::currentBillingCycleStart
