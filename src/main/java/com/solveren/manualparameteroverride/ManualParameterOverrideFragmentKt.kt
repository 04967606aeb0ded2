/*
 * Converts the screen state held by the view model into the view state the UI draws: loading maps
 * to a fixed object, and the two other screens use their own converters.
 */
@file:JvmName("ManualParameterOverrideFragmentKt")

package com.solveren.manualparameteroverride

import com.solveren.manualparameteroverride.createparameter.CreateParameter
import com.solveren.manualparameteroverride.createparameter.toCreateParameterViewState
import com.solveren.manualparameteroverride.loading.Loading
import com.solveren.manualparameteroverride.loading.LoadingViewState
import com.solveren.manualparameteroverride.parameterselection.ParameterSelection
import com.solveren.manualparameteroverride.parameterselection.toParameterSelectionViewState

fun ScreenState.toViewState(): ManualParameterOverrideViewState {
    return when (this) {
        is Loading -> LoadingViewState
        is ParameterSelection -> toParameterSelectionViewState()
        is CreateParameter -> toCreateParameterViewState()
        else -> error("Not valid viewstate")
    }
}
