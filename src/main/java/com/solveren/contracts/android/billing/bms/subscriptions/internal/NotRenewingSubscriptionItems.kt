/*
 * Exposes ActiveNotRenewingProto's subscriptionItems as a property reference whose get returns the
 * nested SubscriptionItemsProto message, or null when the field is unset.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import com.solveren.contracts.android.billing.bms.common.SubscriptionItemsProto
import com.solveren.contracts.android.billing.bms.subscriptions.internal.SubscriptionStateProto.ActiveNotRenewingProto
import kotlin.reflect.KProperty1

internal val NotRenewingSubscriptionItems: KProperty1<ActiveNotRenewingProto, SubscriptionItemsProto?> = ActiveNotRenewingProto::subscriptionItems
