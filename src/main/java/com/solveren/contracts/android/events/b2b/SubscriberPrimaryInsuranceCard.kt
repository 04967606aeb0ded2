/*
 * Module-internal getter reference to SubscriberPrimary.insuranceCard, usable as a function value.
 */
package com.solveren.contracts.android.events.b2b

internal val SubscriberPrimaryInsuranceCard = ClaimSubmittedProto.SubscriberPrimary::insuranceCard
