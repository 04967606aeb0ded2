/*
 * Exposes a property reference to the nested attribution proto's sourceName, callable as a getter.
 */
package com.solveren.contracts.android.backend.user_logging

val sourceNameReference = AttributionDataProto.ValidicAttributionDataProto::sourceName
