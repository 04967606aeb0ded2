/*
 * Actions of the loading step: Load asks for data, and Loaded carries the overrides plus optional
 * known parameter keys.
 */
package com.solveren.manualparameteroverride.loading

import com.solveren.manualparameteroverride.model.OverriddenParameter
import com.solveren.parameters.ParameterKey

sealed interface LoadingAction {
  object Load : LoadingAction

  data class Loaded(
    val parameters: List<OverriddenParameter>,
    val knownParameters: List<ParameterKey<Any>>? = null,
  ) : LoadingAction

  companion object {}
}
