/*
 * Holds a module-internal member reference to EligibilityFileLocationProto's filenameRegex.
 */
package com.solveren.contracts.android.backend.partner.model

internal val eligibilityFileLocationFilenameRegexReference = PartnerProto.EligibilityFileLocationProto::filenameRegex
