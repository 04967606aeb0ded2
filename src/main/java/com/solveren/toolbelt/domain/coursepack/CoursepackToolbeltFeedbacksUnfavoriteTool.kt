/*
 * Logs the unfavorite to analytics by tool name, toggles the tool's favorite by id, and returns
 * the handled marker event.
 */
package com.solveren.toolbelt.domain.coursepack

import com.solveren.usertasks.activity.ActivityDefinition

internal suspend fun CoursepackToolbeltFeedbacks.unfavoriteTool(
  tool: ActivityDefinition
): Categories.Event.UnfavoriteToolHandled {
  analytics.toolUnfavorited(tool.name)
  toolbeltRepo.toggleFavorite(tool.id)
  return Categories.Event.UnfavoriteToolHandled
}
