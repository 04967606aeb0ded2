/*
 * Reducer inputs: one opens a permission prompt sheet with its view state, the other clears it.
 */
package com.solveren.neonav.bottomsheet

import com.solveren.ui.compose.permissions.PermissionPromptViewState

sealed interface Action {
  data class ShowPermissionBottomSheet(val permissionPrompt: PermissionPromptViewState) : Action
  data object PermissionBottomSheetDismissed : Action
}
