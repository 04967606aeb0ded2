/*
 * Lists the weight-logging Mixpanel events, pairing each constant with the eventName string that
 * MixpanelEvent exposes and AnalyticsImpl reports.
 */
package com.solveren.weightlogging.annotations

import com.solveren.analytics.mixpanel.MixpanelEvent

enum class WeightLoggingAnalytics(override val eventName: String) : MixpanelEvent {
  WEIGH_IN_ANNOTATION_SCREEN("OnWeightAnnotationScreen"),
  WEIGH_IN_ANNOTATION_FINISH("FinishedWeightAnnotation"),
  WEIGHT_GRAPH_OPENED_FIRST_TIME("WeightGraphOpenedFirstTime"),
  WEIGH_IN_FEEDBACK_DISPLAYED("DisplayedWeighInFeedback"),
  WEIGHT_GRAPH_TAPPED_COMMIT("TappedCommit"),
  WEIGHT_GRAPH_TAPPED_CHANGE_GOAL("TappedChangeGoal"),
}
