/*
 * Records which Noomcoin requirements are met or unmet, and the last one met.
 */
package com.solveren.noomcoin

data class NoomcoinRequirementStatus(
  val metRequirements: Set<NoomcoinRequirement>,
  val unmetRequirements: Set<NoomcoinRequirement>,
  val lastMetRequirement: NoomcoinRequirement
) {
  /**
   * True only when unmetRequirements is empty; metRequirements is not checked.
   */
  val isFullCoinEarned = unmetRequirements.isEmpty()
}
