/*
 * Builds the screen state from a CreateParameter. An empty name is Invalid, and the create button
 * is enabled only when the name is valid and the selected type has a value.
 */
@file:JvmName("CreateParameterViewStateKt")

package com.solveren.manualparameteroverride.createparameter

import com.solveren.manualparameteroverride.createparameter.CreateParameter.Type

/**
 * With ofType Int and only stringValue set, this returns false.
 */
private fun CreateParameter.hasSelectedValue(): Boolean =
  when (ofType) {
    null -> false
    Type.Boolean -> booleanValue != null
    Type.Int -> intValue != null
    Type.String -> stringValue != null
  }

fun CreateParameter.toCreateParameterViewState(): CreateParameterViewState {
  val nameStatus = if (name.isEmpty()) NameStatus.Invalid else NameStatus.Valid
  return CreateParameterViewState(
    name,
    nameStatus,
    nameStatus == NameStatus.Valid && hasSelectedValue(),
    ofType,
    stringValue,
    booleanValue,
    intValue,
    availableParameters.keys.sorted(),
  )
}
