/*
 * Holds a module-internal member reference to EligibilityFileLocationProto's
 * lastFileIngestedTimestamp.
 */
package com.solveren.contracts.android.backend.partner.model

internal val eligibilityFileLocationLastFileIngestedTimestampReference =
    PartnerProto.EligibilityFileLocationProto::lastFileIngestedTimestamp
