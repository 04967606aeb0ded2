/*
 * Declares analytics hooks for toolbelt user actions. Tools are reported by a String name, while
 * categories, sources, favorites state and tooltip or menu actions are passed as typed values.
 */
package com.solveren.toolbelt.domain.coursepack

interface CoursepackToolbeltAnalytics {
  fun toolbeltStoryStarted()
  fun toolbeltStoryCompleted()
  fun selectedProblemSpace(problemSpace: CoursepackCategory)
  fun problemSpaceToolPresented(category: CoursepackCategory)
  fun allToolsTapped()
  fun favoritesEditButtonTapped(state: FavoritesState)
  fun toolUnfavorited(tool: String)
  fun toolSelected(tool: String, source: CoursepackSource)
  fun manageToolsTapped(tool: String, source: CoursepackSource)
  fun toolMoreMenuActionSelected(action: ToolMoreMenuAction)
  /**
   * Category may be null when no problem space applies, and the matching closed event takes the
   * same pair of arguments.
   */
  fun learnMoreAboutToolPresented(category: CoursepackCategory?, source: CoursepackSource)
  fun learnMoreAboutToolClosed(category: CoursepackCategory?, source: CoursepackSource)
  fun toolbeltNavigationItemTapped()
  fun toolbeltSideMenuItemTapped()
  fun firstFavoritedToolTooltipTapped(tool: String, action: TooltipAction)
  fun firstToolbeltOpenTooltipTapped(action: TooltipAction)
  fun firstToolbeltMoreMenuTooltipTapped(action: TooltipAction, source: CoursepackSource)
}
