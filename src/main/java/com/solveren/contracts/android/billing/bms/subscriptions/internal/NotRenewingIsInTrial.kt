/*
 * Exposes ActiveNotRenewingProto's isInTrial as a property reference typed non-null Boolean, so
 * get yields true or false.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import com.solveren.contracts.android.billing.bms.subscriptions.internal.SubscriptionStateProto.ActiveNotRenewingProto
import kotlin.reflect.KProperty1

internal val NotRenewingIsInTrial: KProperty1<ActiveNotRenewingProto, Boolean> = ActiveNotRenewingProto::isInTrial
