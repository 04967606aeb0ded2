/*
 * Module-internal getter reference to ServiceLine.endDateOfService, usable as a function value.
 */
package com.solveren.contracts.android.events.b2b

internal val ServiceLineEndDateOfService = ClaimSubmittedProto.ServiceLine::endDateOfService
