/*
 * Choices for which screen follows the journey review. It holds no behavior.
 */
package com.solveren.maintenancemode.journeyinreview

public enum class JourneyInReviewNextScreenOption {
  BeginMaintenanceMode,

  BeginSustainabilityPhase,

  SetNewGoal,

  LearnMore
}
