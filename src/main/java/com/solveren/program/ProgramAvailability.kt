/*
 * Server answer on whether a product is offered for a curriculum and language.
 */
package com.solveren.program

import com.solveren.program.model.CurriculumCode

data class ProgramAvailability(
  val curriculum: CurriculumCode,
  val language: String,
  val isAvailable: Boolean,
  val unavailableReason: ProductUnavailableReason?,
) {

  /**
   * Nullable in ProgramAvailability, so an unavailable product may come with no reason.
   */
  enum class ProductUnavailableReason {
    COMING_SOON,
    SOLD_OUT,
  }
}
