/*
 * Exposes ActiveSwitchingNextCycleProto's shippingAddressId as a property reference whose get
 * returns a String, or null when the field is absent.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import com.solveren.contracts.android.billing.bms.subscriptions.internal.SubscriptionStateProto.ActiveSwitchingNextCycleProto
import kotlin.reflect.KProperty1

internal val SwitchingNextCycleShippingAddressId: KProperty1<ActiveSwitchingNextCycleProto, String?> = ActiveSwitchingNextCycleProto::shippingAddressId
