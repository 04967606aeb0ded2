package com.solveren.home.noomTogether

/**
 * Determines whether Together is available for the current user.
 */
interface NoomTogetherAvailabilityRepo {
  /**
   * Returns current availability for Noom Together.
   */
  fun config(): NoomTogetherConfig
}
