/*
 * Goal message state is either Loading or a dotted-line message carrying a suggested energy
 * amount.
 */
package com.solveren.weightgraph

import com.solveren.measurement.Energy
import com.solveren.measurement.Measurement

sealed interface GoalMessage {
    object Loading : GoalMessage
    data class DottedLineMessage(val suggestedCalories: Measurement<Energy>) : GoalMessage
}
