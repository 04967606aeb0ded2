/*
 * Wraps the actions of three sub-screens (parameter selection, parameter creation and loading) in
 * one sealed type, so one dispatch function can accept any of them and a when over it can list
 * every case.
 */
package com.solveren.manualparameteroverride

import com.solveren.manualparameteroverride.createparameter.CreateParameterAction
import com.solveren.manualparameteroverride.loading.LoadingAction
import com.solveren.manualparameteroverride.parameterselection.ParameterSelectionAction

sealed interface ManualParameterOverrideActions {
    data class ParameterSelectionActions(val inner: ParameterSelectionAction) : ManualParameterOverrideActions {
        companion object
    }

    data class CreateParameterActions(val inner: CreateParameterAction) : ManualParameterOverrideActions {
        companion object
    }

    data class LoadingActions(val inner: LoadingAction) : ManualParameterOverrideActions {
        companion object
    }

    companion object
}
