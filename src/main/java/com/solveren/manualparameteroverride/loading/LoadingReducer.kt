/*
 * Reducer for the Loading state that turns a Load action into an effect. The effect reads the
 * current overrides and the available parameter keys, then dispatches them as Loaded.
 */
package com.solveren.manualparameteroverride.loading

import com.solveren.manualparameteroverride.repo.ManualParameterOverrideRepo
import com.solveren.parameters.InternalParametersApi
import com.solveren.parameters.ParameterKey
import com.solveren.parameters.Parameters
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer

import javax.inject.Inject

import kotlinx.coroutines.flow.first

class LoadingReducer @Inject constructor(
  private val manualParameterOverrideRepo: ManualParameterOverrideRepo,
  private val parameters: Parameters,
) : Reducer<Loading, LoadingAction> {
  @OptIn(InternalParametersApi::class)
  override fun EffectBuilder<LoadingAction>.reduce(
    state: Loading,
    action: LoadingAction,
  ): Loading =
    when (action) {
      LoadingAction.Load -> {
        // Only the first value of the overrides flow is taken, so later changes do not reach this
        // effect.
        single {
          LoadingAction.Loaded(
            manualParameterOverrideRepo.overriddenParameters().first(),
            parameters.availableParameters.map { it as ParameterKey<Any> },
          )
        }
        // The state stays the same; the results arrive later through the Loaded action.
        state
      }

      is LoadingAction.Loaded -> state
    }
}
