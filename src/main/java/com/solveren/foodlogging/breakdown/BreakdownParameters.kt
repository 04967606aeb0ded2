/*
 * Holds the string parameter key for the breakdown sharing referral URL.
 */
package com.solveren.foodlogging.breakdown

import com.solveren.parameters.StringParameterKey

object BreakdownParameters {
    val sharingReferralUrl = StringParameterKey("mealBreakdownSharingCtaURL")
}
