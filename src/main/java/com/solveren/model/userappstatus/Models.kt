/*
 * Extension checks on UserAppStatus; the Braintree flag just returns isEligibleForUpsell.
 */
package com.solveren.model.userappstatus

val UserAppStatus.hasBraintreeSubscription: Boolean
    get() = isEligibleForUpsell

fun UserAppStatus.isB2CUser(): Boolean =
    programConfiguration?.businessType == ProgramConfiguration.BusinessType.B2C
