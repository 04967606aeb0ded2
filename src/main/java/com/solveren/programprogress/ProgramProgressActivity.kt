package com.solveren.programprogress

import com.solveren.program.partition.Graduation

/**
 * Emitted while progress or graduation is being saved, so the repository's current position can
 * lag behind, or never match, what these values carry.
 */
sealed class ProgramProgressActivity {
  /**
   * Indicates that progressPosition is being saved, and any calls to
   * ProgramProgressRepository.getCurrentProgressPosition() after this
   * value has been emitted:
   *
   * 1) may not reflect [position]
   * 2) may have never reflected [position]
   */
  data class Progressing(val position: ProgramProgressPosition): ProgramProgressActivity()

  /**
   * Indicates that graduation is being saved, and any calls to
   * ProgramProgressRepository.getCurrentProgressPosition() after this
   * value has been emitted:
   *
   * 1) may not reflect the difference between [graduation.sourceModule] and [module]
   * 2) may have never reflected [graduation.targetModule]
   */
  data class Graduating(
    val module: ProgramProgressModule,
    val graduation: Graduation
  ): ProgramProgressActivity()

  data class SavingLastReached(val position: ProgramProgressPosition): ProgramProgressActivity()
}
