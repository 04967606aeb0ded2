/*
 * Exposes ActiveSwitchingNextCycleProto's oldBillingCycleDetails as a property reference.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import com.solveren.contracts.android.billing.bms.subscriptions.internal.SubscriptionStateProto.ActiveSwitchingNextCycleProto
import com.solveren.contracts.android.billing.bms.subscriptions.internal.SubscriptionStateProto.BillingCycleDetailsProto
import kotlin.reflect.KProperty1

/**
 * The result is a BillingCycleDetailsProto nested in SubscriptionStateProto alongside the state
 * messages, and get returns null when the field is unset.
 */
internal val SwitchingNextCycleOldBillingCycleDetails: KProperty1<ActiveSwitchingNextCycleProto, BillingCycleDetailsProto?> = ActiveSwitchingNextCycleProto::oldBillingCycleDetails
