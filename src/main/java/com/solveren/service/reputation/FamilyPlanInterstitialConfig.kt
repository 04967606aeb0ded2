/*
 * Splits program days into two offer windows: the first offer runs from firstOfferDay up to, but
 * not including, secondOfferDay, and the second runs from there on. With the defaults, these are
 * days 8–15 and 16 onward.
 */
package com.solveren.service.reputation

import com.solveren.program.ProgramDay

class FamilyPlanInterstitialConfig(
    private val firstOfferDay: ProgramDay = ProgramDay(FIRST_OFFER_DAY_DEFAULT),
    private val secondOfferDay: ProgramDay = ProgramDay(SECOND_OFFER_DAY_DEFAULT)
) {
    fun shouldShowFirstOffer(day: ProgramDay): Boolean {
        return day >= firstOfferDay && day < secondOfferDay
    }

    fun shouldShowSecondOffer(day: ProgramDay): Boolean {
        return day >= secondOfferDay
    }
}
