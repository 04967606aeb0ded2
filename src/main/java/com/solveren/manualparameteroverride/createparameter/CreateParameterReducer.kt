/*
 * Turns create-parameter form actions into new CreateParameter states and sends follow-up actions
 * through the EffectBuilder. Field updates copy the state with one field replaced through the
 * companion setters. A name that matches a known ParameterKey also emits a TypeSelection for that
 * key's payload type. CreateInitiated leaves the state unchanged and emits Create carrying the
 * built parameter, which this reducer then ignores.
 */
package com.solveren.manualparameteroverride.createparameter

import com.solveren.manualparameteroverride.createparameter.CreateParameter.Type
import com.solveren.manualparameteroverride.createparameter.CreateParameterAction.Create
import com.solveren.manualparameteroverride.createparameter.CreateParameterAction.CreateInitiated
import com.solveren.manualparameteroverride.createparameter.CreateParameterAction.TypeSelection
import com.solveren.manualparameteroverride.createparameter.CreateParameterAction.UpdateBooleanValue
import com.solveren.manualparameteroverride.createparameter.CreateParameterAction.UpdateIntValue
import com.solveren.manualparameteroverride.createparameter.CreateParameterAction.UpdateName
import com.solveren.manualparameteroverride.createparameter.CreateParameterAction.UpdateStringValue
import com.solveren.manualparameteroverride.model.ModifiedParameter
import com.solveren.manualparameteroverride.model.OverriddenBooleanParameter
import com.solveren.manualparameteroverride.model.OverriddenIntParameter
import com.solveren.manualparameteroverride.model.OverriddenStringParameter
import com.solveren.parameters.ParameterKey
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer

import javax.inject.Inject

class CreateParameterReducer @Inject constructor() : Reducer<CreateParameter, CreateParameterAction> {
  override fun EffectBuilder<CreateParameterAction>.reduce(
    state: CreateParameter,
    action: CreateParameterAction,
  ): CreateParameter = when (action) {
    is UpdateName -> {
      // A known parameter name preselects the type matching its payload
      state.availableParameters[action.name]
        ?.inferType()
        ?.also { constraintType ->
          single { TypeSelection(constraintType) }
        }
      // The name is stored whether or not it matched, and the type change arrives later as its own
      // TypeSelection action.
      CreateParameter.name.set(state, action.name)
    }

    is TypeSelection -> CreateParameter.ofType.set(state, action.type)
    is UpdateStringValue -> CreateParameter.stringValue.set(state, action.value)
    is UpdateBooleanValue -> CreateParameter.booleanValue.set(state, action.value)
    is UpdateIntValue -> CreateParameter.intValue.set(state, action.value)
    is CreateInitiated -> state.also {
      // Requires ofType and the value for that type to be non-null, or !! throws; the view state
      // enables the create button only when both are set.
      single {
        Create(
          ModifiedParameter.Created(
            when (state.ofType!!) {
              Type.Int -> OverriddenIntParameter(
                state.name,
                state.intValue!!,
              )

              Type.String -> OverriddenStringParameter(
                state.name,
                state.stringValue!!,
              )

              Type.Boolean -> OverriddenBooleanParameter(
                state.name,
                state.booleanValue!!,
              )
            },
          ),
        )
      }
    }

    is Create -> state
  }

  /**
   * Returns null for any other payload class, in which case UpdateName emits no TypeSelection.
   */
  private fun ParameterKey<*>.inferType(): Type? = when (payloadType) {
    // Boxed classes are compared, so this matches a java.lang.Integer payload but not a primitive
    // int class; Long is also mapped to Int, so a Long key preselects Int.
    Int::class.javaObjectType, Long::class.javaObjectType -> Type.Int
    Boolean::class.javaObjectType -> Type.Boolean
    String::class.java -> Type.String
    else -> null
  }
}
