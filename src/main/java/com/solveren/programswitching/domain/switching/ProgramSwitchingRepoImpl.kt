/*
 * Holds that flag in memory in a single instance, so code injected from the same component reads
 * the same value.
 */
package com.solveren.programswitching.domain.switching

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProgramSwitchingRepoImpl @Inject constructor() : ProgramSwitchingRepo {
  /**
   * Starts false and is not persisted.
   */
  private var isSwitching: Boolean = false

  override fun isSwitching(): Boolean = isSwitching

  override fun setIsSwitching(isSwitching: Boolean) {
    this.isSwitching = isSwitching
  }
}
