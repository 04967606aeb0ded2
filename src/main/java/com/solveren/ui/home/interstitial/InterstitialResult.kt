/*
 * Lists the two outcomes an interstitial can report: Empty or Pressed.
 */
package com.solveren.ui.home.interstitial

internal enum class InterstitialResult {
    Empty,
    Pressed,
}
