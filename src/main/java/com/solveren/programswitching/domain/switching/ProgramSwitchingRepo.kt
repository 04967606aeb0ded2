/*
 * Exposes a shared flag for whether a program switch has started.
 */
package com.solveren.programswitching.domain.switching

interface ProgramSwitchingRepo {
  fun isSwitching(): Boolean

  fun setIsSwitching(isSwitching: Boolean)
}
