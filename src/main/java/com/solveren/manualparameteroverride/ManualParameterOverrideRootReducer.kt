/*
 * Builds the full reducer for the override flow from three screen-scoped child reducers plus
 * ManualParameterOverrideReducer. Each optional block gives a child its state only while screen
 * holds that child's screen type. It gives the child only actions that carry the matching wrapper.
 * The child's result goes back into screen, and its actions are wrapped into the parent type. The
 * parent reducer is added last and handles the fields shared across screens.
 */
package com.solveren.manualparameteroverride

import com.solveren.manualparameteroverride.createparameter.CreateParameter
import com.solveren.manualparameteroverride.createparameter.CreateParameterReducer
import com.solveren.manualparameteroverride.loading.Loading
import com.solveren.manualparameteroverride.loading.LoadingReducer
import com.solveren.manualparameteroverride.parameterselection.ParameterSelection
import com.solveren.manualparameteroverride.parameterselection.ParameterSelectionReducer
import com.solveren.tea.reducers.ComposedReducer
import com.solveren.tea.reducers.optional

import javax.inject.Inject

class ManualParameterOverrideRootReducer @Inject constructor(
    reducer: ManualParameterOverrideReducer,
    loadingReducer: LoadingReducer,
    createParameterReducer: CreateParameterReducer,
    parameterSelectionReducer: ParameterSelectionReducer,
) : ComposedReducer<ManualParameterOverrideState, ManualParameterOverrideActions>({
    /**
     * When screen is a CreateParameter, the state cast here yields null. A CreateParameterActions
     * action also maps to null in this block.
     */
    optional(
        toChildState = { it.screen as? Loading },
        toParentState = { state, loading -> state.copy(screen = loading) },
        toChildAction = { (it as? ManualParameterOverrideActions.LoadingActions)?.inner },
        toParentAction = ManualParameterOverrideActions::LoadingActions,
        reducer = loadingReducer,
    )
    optional(
        toChildState = { it.screen as? CreateParameter },
        toParentState = { state, createParameter -> state.copy(screen = createParameter) },
        toChildAction = { (it as? ManualParameterOverrideActions.CreateParameterActions)?.inner },
        toParentAction = ManualParameterOverrideActions::CreateParameterActions,
        reducer = createParameterReducer,
    )
    optional(
        toChildState = { it.screen as? ParameterSelection },
        toParentState = { state, parameterSelection -> state.copy(screen = parameterSelection) },
        toChildAction = { (it as? ManualParameterOverrideActions.ParameterSelectionActions)?.inner },
        toParentAction = ManualParameterOverrideActions::ParameterSelectionActions,
        reducer = parameterSelectionReducer,
    )

    /**
     * Registered after the scoped blocks. This is the reducer that switches screen to a different
     * type and updates loadedParameters and modifiedParameters.
     */
    this.reducer(reducer)
})
