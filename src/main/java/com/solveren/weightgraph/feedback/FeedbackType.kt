/*
 * Lists the categories of weigh-in feedback, such as NewLow for all-time-low rules.
 */
package com.solveren.weightgraph.feedback

enum class FeedbackType {
  Tip,
  NewMilestone,
  NewLow,
  MealInsight,
  NoomInsight,
  LostWeight,
  WeightMaintained
}
