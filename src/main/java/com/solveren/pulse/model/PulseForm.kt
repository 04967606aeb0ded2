package com.solveren.pulse.model

import java.time.LocalDate

/**
 * Represents a PHQ-4 form to be displayed to the user
 */
data class PulseForm(
   val visibleInCurrentCycleUntil: LocalDate?,
   val isCompletedInCurrentCycle: Boolean,
   val currentCycleNumber: Int,
   val steps: List<Step>,
) {
   /**
    * One step of the form: a question with its answer options.
    */
   data class Step(val title: String, val question: String, val answers: List<String>)
}
