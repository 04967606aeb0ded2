package com.solveren.waterlogging.data

/**
 * Storage key; changing this string loses any flag already saved under it.
 */
private const val keyHasSeenInterstitial = "KEY_SEEN_WATER_INTRO_INTERSTITIAL"
