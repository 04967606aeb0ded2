/*
 * Builds the Loaded event for the coursepack toolbelt. It logs the entry point, possibly favorites
 * guided breathing, then returns every category with the favorites resolved against the available
 * tools.
 */
package com.solveren.toolbelt.domain.coursepack

import com.solveren.toolbelt.domain.ToolbeltSource
import com.solveren.usertasks.activity.guidedBreathing

import kotlinx.coroutines.flow.first

internal suspend fun CoursepackToolbeltFeedbacks.loadedEvent(loading: Loading): Loading.Event.Loaded {
  when (loading.source) {
    ToolbeltSource.HomeShortcut -> analytics.toolbeltNavigationItemTapped()
    ToolbeltSource.NavDrawer -> analytics.toolbeltSideMenuItemTapped()
    // These sources log no analytics event.
    ToolbeltSource.Activity, ToolbeltSource.HomeTooltip -> Unit
  }
  // first() takes a single current snapshot, so later tool changes are not reflected in this
  // event.
  val availableTools = toolbeltRepo.availableTools().first().associateBy { it.id }
  // Adds guided breathing as a favorite, unless it already is one, while the first tool tooltip is unseen
  if (!coursepackToolbeltRepo.firstToolTooltipSeen().first() &&
    guidedBreathing.id !in toolbeltRepo.favoriteTools().first()
  ) {
    toolbeltRepo.toggleFavorite(guidedBreathing.id)
  }
  // Favorites are read again after the possible toggle, so an added guided breathing is included.
  // Favorite ids with no available tool are dropped.
  return Loading.Event.Loaded(
    Categories(
      null,
      toolbeltRepo.favoriteTools()
        .first()
        .mapNotNull(availableTools::get),
      CoursepackCategory.values().asList(),
    )
  )
}
