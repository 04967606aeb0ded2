/*
 * Marks the onboarding's tool as seen in the coursepack toolbelt repository.
 */
package com.solveren.toolbelt.domain.coursepack

internal suspend fun CoursepackToolbeltFeedbacks.setToolOnboardingSeen(
  onboarding: ToolOnboarding
) {
  coursepackToolbeltRepo.setOnboardingSeenForTool(onboarding.tool.id)
}
