/*
 * Picks a sub-screen for the current view state and wraps each sub-screen's actions in the
 * matching ManualParameterOverrideActions case before forwarding them to the one dispatch
 * callback.
 */
package com.solveren.manualparameteroverride

import androidx.compose.runtime.Composable
import com.solveren.manualparameteroverride.createparameter.CreateParameterScreen
import com.solveren.manualparameteroverride.createparameter.CreateParameterViewState
import com.solveren.manualparameteroverride.loading.LoadingScreen
import com.solveren.manualparameteroverride.loading.LoadingViewState
import com.solveren.manualparameteroverride.parameterselection.ParameterSelectionScreen
import com.solveren.manualparameteroverride.parameterselection.ParameterSelectionViewState

@Composable
fun ManualParameterOverrideScreen(
    state: ManualParameterOverrideViewState,
    dispatch: (ManualParameterOverrideActions) -> Unit,
) {
    // The view state type is a plain interface, so this when need not be exhaustive; any other
    // state draws nothing.
    when (state) {
        // Matched by equality, not type, so LoadingViewState is a single object.
        LoadingViewState -> LoadingScreen { dispatch(ManualParameterOverrideActions.LoadingActions(it)) }
        is ParameterSelectionViewState -> ParameterSelectionScreen(
            state,
            dispatch = { dispatch(ManualParameterOverrideActions.ParameterSelectionActions(it)) },
        )
        is CreateParameterViewState -> CreateParameterScreen(
            state,
            dispatch = { dispatch(ManualParameterOverrideActions.CreateParameterActions(it)) },
        )
    }
}
