/*
 * Content and Switching carry the target curriculum, while Finishing carries only whether weight
 * setup should open next.
 */
package com.solveren.programswitching.domain.switching

import com.solveren.program.curriculum.CurriculumType

sealed class State {
  data class Content(
    val switchTo: CurriculumType,
  ) : State()

  data class Switching(val switchTo: CurriculumType) : State()

  data class Finishing(val navigateToWeightSetup: Boolean) : State()

  companion object {
    fun initial(switchTo: CurriculumType): State = Content(switchTo)
  }
}
