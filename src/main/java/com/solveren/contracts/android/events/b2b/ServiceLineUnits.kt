/*
 * Module-internal getter reference to ServiceLine.units, usable as a function value.
 */
package com.solveren.contracts.android.events.b2b

internal val ServiceLineUnits = ClaimSubmittedProto.ServiceLine::units
