/*
 * Settings for how tracker values are shown: weight unit and exercise feedback.
 */
package com.solveren.curriculum

import com.solveren.measurement.Mass

data class TrackerSettings(
  val weightUnit: Mass,
  val exerciseFeedbackType: ExerciseFeedbackType
) {
  /**
   * Selects whether exercise results are reported as calories burnt or as time spent.
   */
  enum class ExerciseFeedbackType {
    Calories, Duration
  }
}
