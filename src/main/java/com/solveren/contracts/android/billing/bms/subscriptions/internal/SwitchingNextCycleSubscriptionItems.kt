/*
 * Exposes ActiveSwitchingNextCycleProto's subscriptionItems as a property reference.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import com.solveren.contracts.android.billing.bms.common.SubscriptionItemsProto
import com.solveren.contracts.android.billing.bms.subscriptions.internal.SubscriptionStateProto.ActiveSwitchingNextCycleProto
import kotlin.reflect.KProperty1

/**
 * Typed like ActiveSubscriptionItems and NotRenewingSubscriptionItems, so get returns a
 * SubscriptionItemsProto or null when unset.
 */
internal val SwitchingNextCycleSubscriptionItems: KProperty1<ActiveSwitchingNextCycleProto, SubscriptionItemsProto?> = ActiveSwitchingNextCycleProto::subscriptionItems
