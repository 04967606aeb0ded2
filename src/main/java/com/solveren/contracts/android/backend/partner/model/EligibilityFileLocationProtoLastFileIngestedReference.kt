/*
 * Holds a module-internal member reference to EligibilityFileLocationProto's lastFileIngested.
 */
package com.solveren.contracts.android.backend.partner.model

internal val eligibilityFileLocationLastFileIngestedReference = PartnerProto.EligibilityFileLocationProto::lastFileIngested
