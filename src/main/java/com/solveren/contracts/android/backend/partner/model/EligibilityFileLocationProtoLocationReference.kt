/*
 * Holds a module-internal member reference to EligibilityFileLocationProto's location.
 */
package com.solveren.contracts.android.backend.partner.model

internal val eligibilityFileLocationLocationReference = PartnerProto.EligibilityFileLocationProto::location
