/*
 * Module-internal getter reference to ServiceLine.quantity, usable as a function value.
 */
package com.solveren.contracts.android.events.b2b

internal val ServiceLineQuantity = ClaimSubmittedProto.ServiceLine::quantity
