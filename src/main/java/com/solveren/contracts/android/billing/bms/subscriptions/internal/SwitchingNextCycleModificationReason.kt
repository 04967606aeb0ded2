/*
 * Exposes ActiveSwitchingNextCycleProto's modificationReason as a property reference.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import com.solveren.contracts.android.billing.SubscriptionModificationReasonProto
import com.solveren.contracts.android.billing.bms.subscriptions.internal.SubscriptionStateProto.ActiveSwitchingNextCycleProto
import kotlin.reflect.KProperty1

/**
 * The value type is the nested Value of SubscriptionModificationReasonProto, from a different
 * package than the state protos, and get returns null when unset.
 */
internal val SwitchingNextCycleModificationReason: KProperty1<ActiveSwitchingNextCycleProto, SubscriptionModificationReasonProto.Value?> = ActiveSwitchingNextCycleProto::modificationReason
