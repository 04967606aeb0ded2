/*
 * Reduces the parent-level state of the parameter override flow. It stores loaded and known
 * parameters, switches the screen between parameter selection and parameter creation, and collects
 * created overrides. The public reduce hands each wrapped action to one of three private
 * overloads. Loaded fills knownAvailableParameters, which CreateNewOverride and EditOverride turn
 * into a map keyed by name. Create appends to modifiedParameters before returning to selection,
 * and every other action leaves state unchanged here.
 */
package com.solveren.manualparameteroverride

import com.solveren.manualparameteroverride.createparameter.CreateParameter
import com.solveren.manualparameteroverride.createparameter.CreateParameterAction
import com.solveren.manualparameteroverride.loading.LoadingAction
import com.solveren.manualparameteroverride.model.OverriddenBooleanParameter
import com.solveren.manualparameteroverride.model.OverriddenIntParameter
import com.solveren.manualparameteroverride.model.OverriddenParameter
import com.solveren.manualparameteroverride.model.OverriddenStringParameter
import com.solveren.manualparameteroverride.parameterselection.ParameterSelection
import com.solveren.manualparameteroverride.parameterselection.ParameterSelectionAction
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.reducers.Reducer

import javax.inject.Inject

class ManualParameterOverrideReducer @Inject constructor() :
        Reducer<ManualParameterOverrideState, ManualParameterOverrideActions> {
    /**
     * Each branch passes the inner action on, and its type picks the overload; no branch uses the
     * EffectBuilder.
     */
    override fun EffectBuilder<ManualParameterOverrideActions>.reduce(
        state: ManualParameterOverrideState,
        action: ManualParameterOverrideActions
    ): ManualParameterOverrideState =
        when (action) {
            is ManualParameterOverrideActions.LoadingActions -> reduce(state, action.inner)
            is ManualParameterOverrideActions.CreateParameterActions -> reduce(state, action.inner)
            is ManualParameterOverrideActions.ParameterSelectionActions -> reduce(state, action.inner)
        }

    private fun reduce(state: ManualParameterOverrideState, action: LoadingAction): ManualParameterOverrideState =
        when (action) {
            LoadingAction.Load -> state
            is LoadingAction.Loaded -> state.copy(
                screen = ParameterSelection(action.parameters, state.modifiedParameters),
                loadedParameters = action.parameters,
                knownAvailableParameters = action.knownParameters ?: emptyList()
            )
        }

    private fun reduce(
        state: ManualParameterOverrideState,
        action: ParameterSelectionAction
    ): ManualParameterOverrideState =
        when (action) {
            ParameterSelectionAction.Save -> state
            ParameterSelectionAction.CreateNewOverride -> {
                // With associateBy, if two known parameters share a name, the later one wins:
                // [a(Int), a(String)] gives {a: a(String)}.
                val parameters = state.knownAvailableParameters.associateBy { it.name }
                state.copy(screen = CreateParameter(availableParameters = parameters))
            }
            is ParameterSelectionAction.EditOverride -> {
                val parameters = state.knownAvailableParameters.associateBy { it.name }
                // Editing opens the same creation screen filled in with the override's name and a
                // type derived from its class; its value is not passed.
                state.copy(screen = CreateParameter(
                    name = action.parameterItem.parameter.name,
                    ofType = getType(action.parameterItem.parameter),
                    availableParameters = parameters
                ))
            }
            is ParameterSelectionAction.DeleteOverride -> state
        }

    private fun reduce(
        state: ManualParameterOverrideState,
        action: CreateParameterAction
    ): ManualParameterOverrideState =
        when (action) {
            is CreateParameterAction.UpdateName,
            is CreateParameterAction.TypeSelection,
            is CreateParameterAction.UpdateStringValue,
            is CreateParameterAction.UpdateBooleanValue,
            is CreateParameterAction.UpdateIntValue,
            CreateParameterAction.CreateInitiated -> state
            is CreateParameterAction.Create -> {
                // Appends in creation order and does not replace an entry with the same name. The
                // selection screen is rebuilt from loadedParameters with the new list.
                val newOverrides = state.modifiedParameters + listOf(action.modifiedParameter)
                state.copy(
                    screen = ParameterSelection(state.loadedParameters, newOverrides),
                    modifiedParameters = newOverrides
                )
            }
        }

    /**
     * There is no else branch, so any new OverriddenParameter subtype needs its own branch here.
     */
    private fun getType(parameter: OverriddenParameter) =
        when (parameter) {
            is OverriddenIntParameter -> CreateParameter.Type.Int
            is OverriddenStringParameter -> CreateParameter.Type.String
            is OverriddenBooleanParameter -> CreateParameter.Type.Boolean
        }
}
