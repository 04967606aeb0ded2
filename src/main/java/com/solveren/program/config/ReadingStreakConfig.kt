/*
 * Holds one flag saying whether the streak interstitial is supported.
 */
package com.solveren.program.config

data class ReadingStreakConfig(
    val isInterstitialSupported: Boolean,
)
