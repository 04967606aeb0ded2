/*
 * Record of a target weight, target date, mass unit and nullable introduction state.
 */
package com.solveren.weightgraph

import com.solveren.goal.WeightLossTargetDate
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement

data class IntroductionData(val targetWeight: Measurement<Mass>,
                            val targetDate: WeightLossTargetDate,
                            val unitType: Mass,
                            val introductionState: IntroductionState?) {

  /**
   * Five states; nothing in this code defines transitions or an order between them.
   */
  enum class IntroductionState {
    Displayed, DisplayedProcessed, ChangeGoal, CommitToGoal, ActionProcessed
  }
}
