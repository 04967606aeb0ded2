/*
 * Names the Mixpanel analytics events sent by the coursepack toolbelt. Each constant passes its
 * event name as an explicit string, and that string matches the constant's name. Renaming a
 * constant therefore leaves the name that is sent unchanged unless the string is edited too.
 */
package com.solveren.toolbelt.domain.coursepack

import com.solveren.analytics.mixpanel.MixpanelEvent

enum class CoursepackToolbeltMixpanelEvent(override val eventName: String) : MixpanelEvent {
  ToolbeltStoryStarted("ToolbeltStoryStarted"),

  ToolbeltStoryCompleted("ToolbeltStoryCompleted"),

  FirstFavoritedToolTooltipTapped("FirstFavoritedToolTooltipTapped"),

  FirstToolbeltMoreMenuTooltipTapped("FirstToolbeltMoreMenuTooltipTapped"),

  FirstToolbeltOpenTooltipTapped("FirstToolbeltOpenTooltipTapped"),

  ToolbeltNavigationItemTapped("ToolbeltNavigationItemTapped"),

  ToolbeltSideMenuItemTapped("ToolbeltSideMenuItemTapped"),

  SelectedProblemsSpaceToolbelt("SelectedProblemsSpaceToolbelt"),

  AllToolTapped("AllToolTapped"),

  FavoritesEditButtonTapped("FavoritesEditButtonTapped"),

  OnToolUnfavorited("OnToolUnfavorited"),

  OnToolSelected("OnToolSelected"),

  ProblemSpaceToolPresented("ProblemSpaceToolPresented"),

  ManageToolsTapped("ManageToolsTapped"),

  ToolMoreMenuActionSelected("ToolMoreMenuActionSelected"),

  LearnMoreAboutToolPresented("LearnMoreAboutToolPresented"),

  LearnMoreAboutToolClosed("LearnMoreAboutToolClosed")
}
