/*
 * Draws the rewards levels screen as a header above a body chosen by the state. Tapping the header
 * reports the how-to-earn info and opens the bottom sheet. All of it runs inside one Column.
 */
package com.solveren.rewards.levels

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.solveren.ui.compose.LoadingScreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun RewardsLevelsScreenContent(
    state: RewardsLevelsState,
    dispatch: (RewardsLevelsAction) -> Unit,
    scope: CoroutineScope,
    bottomSheetState: ModalBottomSheetState
) {
    Column {
        // The tap dispatches MoreInfoTapped only for a Content state with a non-null
        // howToEarnCurrency, but the sheet is shown in every state.
        Header(state) {
            (state as? RewardsLevelsState.Content)?.howToEarnCurrency?.also { dispatch(RewardsLevelsAction.MoreInfoTapped(it)) }
            // show() suspends, so it is launched in the given scope.
            scope.launch {
                bottomSheetState.show()
            }
        }

        when (state) {
            is RewardsLevelsState.Content -> Content(state)
            RewardsLevelsState.Error -> Error(Modifier.fillMaxSize())
            RewardsLevelsState.Loading -> LoadingScreen(Modifier.fillMaxSize())
        }
    }
}
