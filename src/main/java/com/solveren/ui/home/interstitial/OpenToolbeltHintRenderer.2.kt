package com.solveren.ui.home.interstitial

/**
 * Private, so only code in this file reads this delay.
 */
private const val TOOLTIP_DELAY = 500L
