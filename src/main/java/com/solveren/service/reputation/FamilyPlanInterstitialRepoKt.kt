/*
 * Holds the default offer days used by FamilyPlanInterstitialConfig and the key strings for the
 * two seen-offer flags.
 */
package com.solveren.service.reputation

internal const val FIRST_OFFER_DAY_DEFAULT = 8

internal const val SECOND_OFFER_DAY_DEFAULT = 16

private const val hasSeen1stFPOfferKey = "KEY_HAS_SEEN_FIRST_FAMILY_PLAY_OFFER"

private const val hasSeen2ndFPOfferKey = "KEY_HAS_SEEN_SECOND_FAMILY_PLAY_OFFER"
