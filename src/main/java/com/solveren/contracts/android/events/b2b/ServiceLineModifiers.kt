/*
 * Module-internal getter reference to ServiceLine.modifiers, usable as a function value.
 */
package com.solveren.contracts.android.events.b2b

internal val ServiceLineModifiers = ClaimSubmittedProto.ServiceLine::modifiers
