/*
 * Module-internal getter reference to ServiceLine.procedureCode, usable as a function value.
 */
package com.solveren.contracts.android.events.b2b

internal val ServiceLineProcedureCode = ClaimSubmittedProto.ServiceLine::procedureCode
