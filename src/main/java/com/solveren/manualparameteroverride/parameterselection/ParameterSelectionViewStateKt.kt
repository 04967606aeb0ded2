/*
 * Builds the view state by merging loaded parameters with pending changes and sorting the rows by
 * name. A pending change hides any loaded parameter of the same name.
 */
@file:JvmName("ParameterSelectionViewStateKt")

package com.solveren.manualparameteroverride.parameterselection

internal fun ParameterSelection.toParameterSelectionViewState() : ParameterSelectionViewState {
  // Deleted entries count here too, so a loaded b with Deleted(b) pending shows once, as a
  // modified row.
  val newAndEditedParameterValues = modifiedParameters.map { it.overriddenParameter.name }.toSet()
  val originalParametersToDisplay = loadedParameters.filter { it.name !in newAndEditedParameterValues }

  val originalParameters = originalParametersToDisplay.map {
    OverriddenParameterItem(it)
  }

  val modifiedParameters = modifiedParameters.map { ModifiedParameterItem(it) }

  return ParameterSelectionViewState(
    parameters = (originalParameters + modifiedParameters)
      .sortedBy {
        val name = when (it) {
          is OverriddenParameterItem -> it.parameter.name
          is ModifiedParameterItem -> it.parameter.overriddenParameter.name
        }
        name
      },
    enabledSaveButton = modifiedParameters.isNotEmpty()
  )
}
