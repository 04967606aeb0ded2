/*
 * Exposes ActiveProto's isInTrial as a property reference typed non-null Boolean, so get yields
 * true or false.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import com.solveren.contracts.android.billing.bms.subscriptions.internal.SubscriptionStateProto.ActiveProto
import kotlin.reflect.KProperty1

internal val ActiveIsInTrial: KProperty1<ActiveProto, Boolean> = ActiveProto::isInTrial
