/*
 * Immutable screen state that holds the parameters loaded as overrides together with the modified
 * parameters, so both lists travel as one comparable value.
 */
package com.solveren.manualparameteroverride.parameterselection

import com.solveren.manualparameteroverride.ScreenState
import com.solveren.manualparameteroverride.model.ModifiedParameter
import com.solveren.manualparameteroverride.model.OverriddenParameter

data class ParameterSelection(
    val loadedParameters: List<OverriddenParameter>,
    val modifiedParameters: List<ModifiedParameter>
) : ScreenState {
    companion object
}
