/*
 * Module-internal getter reference to ServiceLine.diagnosisPointers, usable as a function value.
 */
package com.solveren.contracts.android.events.b2b

internal val ServiceLineDiagnosisPointers = ClaimSubmittedProto.ServiceLine::diagnosisPointers
