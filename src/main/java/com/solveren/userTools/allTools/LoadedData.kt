/*
 * Action carrying the loaded list of tool states, plus the pin-unlock and edit-tooltip flags.
 */
package com.solveren.userTools.allTools

data class LoadedData(
    val toolStates: List<AllUserToolsState.Content.Tool>,
    val isPinningUnlocked: Boolean,
    val isNoomcoinPinningUnlocked: Boolean,
    val shouldShowEditTooltip: Boolean,
) : AllUserToolsAction
