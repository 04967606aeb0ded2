/*
 * Exposes ActiveProto's shippingAddressId as a property reference whose get returns a String, or
 * null when absent.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import com.solveren.contracts.android.billing.bms.subscriptions.internal.SubscriptionStateProto.ActiveProto
import kotlin.reflect.KProperty1

internal val ActiveShippingAddressId: KProperty1<ActiveProto, String?> = ActiveProto::shippingAddressId
