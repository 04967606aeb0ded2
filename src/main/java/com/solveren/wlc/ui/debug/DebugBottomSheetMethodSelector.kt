/*
 * Shows a debug modal bottom sheet inside a ComposeView. setDebugBottomSheet sets the view's
 * content under CompassTheme. DebugBottomSheetContent then wraps LogGreenFoodsBottomSheetContent
 * in a Neo bottom sheet whose state comes from rememberBottomSheetState. The view model and the
 * option-click callback pass unchanged to the sheet content.
 */
package com.solveren.wlc.ui.debug

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

import com.solveren.freemium.bottomsheet.LogFoodsBottomSheetViewModel
import com.solveren.freemium.bottomsheet.LogGreenFoodsBottomSheetContent
import com.solveren.freemium.bottomsheet.MealLoggingOptionCardConfig
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.BottomSheet
import com.solveren.ui.neo.components.NeoModalBottomSheetState
import com.solveren.ui.neo.components.rememberFlagNeoBottomSheetState
import com.solveren.ui.neo.components.toggle

@Composable
private fun DebugBottomSheetContent(
    viewModel: LogFoodsBottomSheetViewModel,
    onLoggingOptionClicked: (MealLoggingOptionCardConfig.LoggingOption) -> Unit
) {
    val bottomSheetState = rememberBottomSheetState()
    // Dismissing only hides the sheet through its state and does not notify the caller, so
    // onLoggingOptionClicked is the only signal the host receives.
    Neo.BottomSheet(
        onDismiss = { bottomSheetState.hide() },
        state = bottomSheetState
    ) { _ ->
        // The sheet's content has no close icon of its own in this version.
        LogGreenFoodsBottomSheetContent(
            model = viewModel,
            onLoggingOptionClicked = onLoggingOptionClicked,
        )
    }
}

// The sheet is shown as soon as it is composed.
@Composable
private fun rememberBottomSheetState(): NeoModalBottomSheetState<Boolean> {
    val bottomSheetState = rememberFlagNeoBottomSheetState()
    // Setting the flag to true is what requests the visible state.
    bottomSheetState.toggle(flagState = true)
    return bottomSheetState
}

/**
 * Calling this replaces whatever content the view held before.
 */
fun ComposeView.setDebugBottomSheet(
    viewModel: LogFoodsBottomSheetViewModel,
    onLoggingOptionClicked: (MealLoggingOptionCardConfig.LoggingOption) -> Unit
) {
    setContent {
        CompassTheme {
            DebugBottomSheetContent(viewModel, onLoggingOptionClicked)
        }
    }
}
