package com.solveren.home

import com.solveren.interstitials.Interstitial
import com.solveren.program.experiment.CsatConfig

/**
 * The csat modal reuses the interstitial slot and data model.
 */
data class Csat(
  val config: CsatConfig,
  val hasExperimentContent: Boolean,
  val daysSinceProgramStart: Int,
) : Interstitial(1000) {
}
