/*
 * Bottom-sheet UI state: null means no permission sheet is showing, otherwise it carries the
 * prompt's view state.
 */
package com.solveren.neonav.bottomsheet

import com.solveren.ui.compose.permissions.PermissionPromptViewState

data class State(
  val bodyScanPermissionBottomSheet: PermissionPromptBottomSheet? = null,
) {
  data class PermissionPromptBottomSheet(val params: PermissionPromptViewState)
}
