package com.solveren.manualparameteroverride

import com.solveren.manualparameteroverride.loading.Loading
import com.solveren.manualparameteroverride.model.ModifiedParameter
import com.solveren.manualparameteroverride.model.OverriddenParameter
import com.solveren.parameters.ParameterKey

// Main state object for Manual Parameter Override data layer.
// The screen starts in the Loading state and all parameter lists start empty.
data class ManualParameterOverrideState(
    val screen: ScreenState = Loading,
    val loadedParameters: List<OverriddenParameter> = emptyList(),
    val modifiedParameters: List<ModifiedParameter> = emptyList(),
    val knownAvailableParameters: List<ParameterKey<Any>> = emptyList(),
) {
    companion object
}
