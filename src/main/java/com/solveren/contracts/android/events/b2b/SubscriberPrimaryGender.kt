/*
 * Module-internal getter reference to SubscriberPrimary.gender, usable as a function value.
 */
package com.solveren.contracts.android.events.b2b

internal val SubscriberPrimaryGender = ClaimSubmittedProto.SubscriberPrimary::gender
