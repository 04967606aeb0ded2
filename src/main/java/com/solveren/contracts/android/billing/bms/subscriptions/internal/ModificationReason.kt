/*
 * Exposes the modification reason as a nullable enum value; each access goes through a
 * property-reference delegate to the message's same-named property, so no value is cached here.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import com.solveren.contracts.android.billing.SubscriptionModificationReasonProto

public val SubscriptionTransitionProto.SubscriptionModifiedWithPaymentProto.modificationReason: SubscriptionModificationReasonProto.Value? by SubscriptionTransitionProto.SubscriptionModifiedWithPaymentProto::modificationReason
