/*
 * Module-internal getter reference to SubscriberPrimary.patientRelationshipToSubscriberCode,
 * usable as a function value.
 */
package com.solveren.contracts.android.events.b2b

internal val SubscriberPrimaryPatientRelationshipToSubscriberCode =
    ClaimSubmittedProto.SubscriberPrimary::patientRelationshipToSubscriberCode
