/*
 * Chooses the next event when a tool is opened. If the tool's onboarding was already seen, it
 * navigates straight to the tool; otherwise it asks for the onboarding to be shown first.
 */
package com.solveren.toolbelt.domain.coursepack

import kotlinx.coroutines.flow.first

internal suspend fun CoursepackToolbeltFeedbacks.openingToolEvent(openingTool: OpeningTool): State.Event =
  with(coursepackToolbeltRepo) {
    if (wasOnboardingSeenForTool(openingTool.tool.id).first()) {
      StateWithNavigation.NavigationEvent.Navigate(
        StateWithNavigation.Intent.OpenTool(openingTool.tool, openingTool.source)
      )
    } else {
      OpeningTool.Event.OpenToolOnboarding(openingTool.tool)
    }
  }
