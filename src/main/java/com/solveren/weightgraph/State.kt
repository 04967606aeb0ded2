/*
 * Immutable screen snapshot; the navigation intent, target-weight update request and analytics
 * event may each be null.
 */
package com.solveren.weightgraph

data class State(
  val contentState: ContentState,
  val navBadgeShown: Boolean,
  val navigateTo: NavigationIntent?,
  val updateTargetWeightRequest: UpdateTargetWeightRequest?,
  val analyticsEvent: AnalyticsEvent?,
  val shareWeightGraphState: ShareWeightGraphState,
  val neoNavProgressEnabled: Boolean,
)
