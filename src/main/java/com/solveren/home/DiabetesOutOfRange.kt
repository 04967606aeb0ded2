/*
 * Defines an out-of-range glucose interstitial with display text, an action URL and a glucose
 * level.
 */
package com.solveren.home

import com.solveren.interstitials.Interstitial

data class DiabetesOutOfRange(
  val title: String,
  val subtitle: String,
  val actionUrl: String,
  val glucoseLevel: GlucoseLevel,
) : Interstitial(5505) {

  /**
   * Ordinals run from VeryLow to VeryHigh.
   */
  enum class GlucoseLevel {
    VeryLow, Low, High, VeryHigh
  }
}
