/*
 * Exposes ActiveProto's subscriptionItems as a property reference whose get returns the nested
 * SubscriptionItemsProto message, or null when the field is unset.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import com.solveren.contracts.android.billing.bms.common.SubscriptionItemsProto
import com.solveren.contracts.android.billing.bms.subscriptions.internal.SubscriptionStateProto.ActiveProto
import kotlin.reflect.KProperty1

internal val ActiveSubscriptionItems: KProperty1<ActiveProto, SubscriptionItemsProto?> = ActiveProto::subscriptionItems
