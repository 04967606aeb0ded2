/*
 * Module-internal getter reference to SubscriberPrimary.firstName, usable as a function value.
 */
package com.solveren.contracts.android.events.b2b

internal val SubscriberPrimaryFirstName = ClaimSubmittedProto.SubscriberPrimary::firstName
