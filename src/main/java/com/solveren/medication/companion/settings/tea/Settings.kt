package com.solveren.medication.companion.settings.tea

import com.solveren.medication.companion.Medication
import com.solveren.medication.companion.SideEffect
import java.time.LocalDate

data class Settings(
  val medications: List<Medication>,
  val sideEffects: List<SideEffect>,
  val startDate: LocalDate?,
) {
  /**
   * An empty companion lets extensions be declared on Settings.Companion.
   */
  companion object
}
