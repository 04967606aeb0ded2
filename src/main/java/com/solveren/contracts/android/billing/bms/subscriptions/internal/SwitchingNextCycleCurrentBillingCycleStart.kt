/*
 * Exposes ActiveSwitchingNextCycleProto's currentBillingCycleStart as a property reference.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import com.solveren.contracts.android.billing.bms.subscriptions.internal.SubscriptionStateProto.ActiveSwitchingNextCycleProto
import kotlin.reflect.KProperty1
import pbandk.wkt.Timestamp

/**
 * Calling get on a message returns its protobuf Timestamp, or null when the field is unset.
 */
internal val SwitchingNextCycleCurrentBillingCycleStart: KProperty1<ActiveSwitchingNextCycleProto, Timestamp?> = ActiveSwitchingNextCycleProto::currentBillingCycleStart
