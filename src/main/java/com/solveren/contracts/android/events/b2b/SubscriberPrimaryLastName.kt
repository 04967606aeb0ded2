/*
 * Module-internal getter reference to SubscriberPrimary.lastName, usable as a function value.
 */
package com.solveren.contracts.android.events.b2b

internal val SubscriberPrimaryLastName = ClaimSubmittedProto.SubscriberPrimary::lastName
