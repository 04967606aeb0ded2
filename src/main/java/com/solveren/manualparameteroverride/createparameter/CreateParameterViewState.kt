/*
 * Holds the data the create-parameter screen renders; the value fields default to null and
 * availableParameters to empty.
 */
package com.solveren.manualparameteroverride.createparameter

import com.solveren.manualparameteroverride.ManualParameterOverrideViewState

data class CreateParameterViewState(
  val nameInput: String,
  val nameStatus: NameStatus,
  val createButtonEnabled: Boolean,
  val selectedType: CreateParameter.Type?,
  val stringValue: String? = null,
  val booleanValue: Boolean? = null,
  val intValue: Int? = null,
  val availableParameters: List<String> = emptyList(),
) : ManualParameterOverrideViewState
