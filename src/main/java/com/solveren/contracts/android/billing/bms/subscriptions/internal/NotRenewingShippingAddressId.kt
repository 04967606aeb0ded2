/*
 * Exposes ActiveNotRenewingProto's shippingAddressId as a property reference whose get returns a
 * String, or null when the field is absent.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import com.solveren.contracts.android.billing.bms.subscriptions.internal.SubscriptionStateProto.ActiveNotRenewingProto
import kotlin.reflect.KProperty1

internal val NotRenewingShippingAddressId: KProperty1<ActiveNotRenewingProto, String?> = ActiveNotRenewingProto::shippingAddressId
