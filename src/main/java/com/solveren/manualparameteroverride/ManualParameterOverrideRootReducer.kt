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
     * Each optional block runs only while `screen` is that screen's type and the action wraps that
     * screen's actions. Its result is written back into `screen`.
     */
    optional(
        extractState = { it.screen as? Loading },
        returnState = { state, loading -> state.copy(screen = loading) },
        extractAction = { (it as? ManualParameterOverrideActions.LoadingActions)?.inner },
        returnAction = ManualParameterOverrideActions::LoadingActions,
        reducer = loadingReducer,
    )
    optional(
        extractState = { it.screen as? CreateParameter },
        returnState = { state, createParameter -> state.copy(screen = createParameter) },
        extractAction = { (it as? ManualParameterOverrideActions.CreateParameterActions)?.inner },
        returnAction = ManualParameterOverrideActions::CreateParameterActions,
        reducer = createParameterReducer,
    )
    optional(
        extractState = { it.screen as? ParameterSelection },
        returnState = { state, parameterSelection -> state.copy(screen = parameterSelection) },
        extractAction = { (it as? ManualParameterOverrideActions.ParameterSelectionActions)?.inner },
        returnAction = ManualParameterOverrideActions::ParameterSelectionActions,
        reducer = parameterSelectionReducer,
    )

    /**
     * The state-wide reducer is added after the three screen reducers. It is the one that replaces
     * `screen` on Loaded, CreateNewOverride, EditOverride and Create.
     */
    this.reducer(reducer)
})
