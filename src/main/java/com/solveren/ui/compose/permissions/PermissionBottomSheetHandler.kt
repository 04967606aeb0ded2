/*
 * Declares one callback that receives a permission prompt's view state to display.
 */
package com.solveren.ui.compose.permissions

interface PermissionBottomSheetHandler {
    fun showPermissionBottomSheet(value: PermissionPromptViewState)
}
