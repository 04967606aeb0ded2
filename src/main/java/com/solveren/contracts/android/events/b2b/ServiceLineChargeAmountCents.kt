/*
 * Module-internal getter reference to ServiceLine.chargeAmountCents, usable as a function value.
 */
package com.solveren.contracts.android.events.b2b

internal val ServiceLineChargeAmountCents = ClaimSubmittedProto.ServiceLine::chargeAmountCents
