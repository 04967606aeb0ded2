package com.solveren.ui.home.interstitial

/**
 * Private to this file, so no other file can use it.
 */
private enum class InterstitialResult {
    Empty,
    Pressed,
}
