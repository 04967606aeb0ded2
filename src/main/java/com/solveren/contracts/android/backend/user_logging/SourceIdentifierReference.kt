/*
 * Exposes a property reference to the nested attribution proto's sourceIdentifier, callable as a
 * getter.
 */
package com.solveren.contracts.android.backend.user_logging

val sourceIdentifierReference = AttributionDataProto.ValidicAttributionDataProto::sourceIdentifier
