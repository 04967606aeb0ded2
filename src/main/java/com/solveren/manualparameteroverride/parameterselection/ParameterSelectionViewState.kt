/*
 * Holds the parameter rows to render and whether the save button is enabled.
 */
package com.solveren.manualparameteroverride.parameterselection

import com.solveren.manualparameteroverride.ManualParameterOverrideViewState

data class ParameterSelectionViewState(
  val parameters: List<ParameterItem>,
  val enabledSaveButton: Boolean
) : ManualParameterOverrideViewState
