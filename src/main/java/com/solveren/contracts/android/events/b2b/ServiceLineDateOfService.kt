/*
 * Module-internal getter reference to ServiceLine.dateOfService, usable as a function value.
 */
package com.solveren.contracts.android.events.b2b

internal val ServiceLineDateOfService = ClaimSubmittedProto.ServiceLine::dateOfService
