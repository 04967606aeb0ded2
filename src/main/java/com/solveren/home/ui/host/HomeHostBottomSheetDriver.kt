/*
 * Defines the kinds of sheet the Home host layout can show. Each variant's class is a key in the
 * content registry, and its fields carry the data that content renders.
 */
package com.solveren.home.ui.host

import com.solveren.fitnessworkouts.data.WorkoutVideo
import com.solveren.ui.compose.permissions.PermissionPromptViewState

@Deprecated("Use Neo.BottomSheet API instead.")
sealed interface HomeHostBottomSheetDriver {
  data class PermissionPromptBottomSheet(val params: PermissionPromptViewState) :
    HomeHostBottomSheetDriver

  /**
   * This variant carries no data, so one object serves every show of it.
   */
  data object EngagementQuizBottomSheet : HomeHostBottomSheetDriver

  data class MoveTrackerDismissRecommendation(
    val currentRecommendation: WorkoutVideo?,
  ) : HomeHostBottomSheetDriver
}
