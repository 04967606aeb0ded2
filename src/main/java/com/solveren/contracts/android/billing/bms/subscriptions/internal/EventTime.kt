/*
 * Exposes the event time as a nullable Timestamp, read anew on every access through a
 * property-reference delegate on the message.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import pbandk.wkt.Timestamp

public val SubscriptionTransitionProto.SubscriptionModifiedWithPaymentProto.eventTime: Timestamp? by SubscriptionTransitionProto.SubscriptionModifiedWithPaymentProto::eventTime
