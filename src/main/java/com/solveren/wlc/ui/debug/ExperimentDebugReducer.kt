/*
 * Reduces actions from the experiment debug screen into ExperimentDebugState. Most actions are
 * plain copies of state: editing the name or type, toggling the type menu, and setting or clearing
 * a navigation intent. Search reads the typed name and chosen type from the current state, builds
 * a parameter key, and stores the value and providing source that ParametersManager reports for
 * it. Navigate and Navigated form a pair: the first stores an intent, and the second clears it
 * once it has been handled.
 */
package com.solveren.wlc.ui.debug

import com.solveren.parameters.ParameterKey
import com.solveren.parameters.ParametersManager
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject

class ExperimentDebugReducer @Inject constructor(
        private val parametersManager: ParametersManager
) : Reducer<ExperimentDebugState, ParameterDebugAction> {
    override fun EffectBuilder<ParameterDebugAction>.reduce(
            state: ExperimentDebugState,
            action: ParameterDebugAction
    ): ExperimentDebugState {
        // A new name clears value and source so results for the previous name are not shown beside
        // it; choosing a type also closes the type menu.
        return when (action) {
            is ParameterDebugAction.ParameterNameChanged -> state.copy(
                    parameterName = action.newParameterName,
                    parameterValue = "",
                    parameterSource = "",
            )
            is ParameterDebugAction.ParameterTypeChanged -> state.copy(
                parameterType = action.parameterType,
                parameterTypeExpanded = false
            )
            is ParameterDebugAction.ParameterTypeExpand -> state.copy(
                parameterTypeExpanded = !state.parameterTypeExpanded
            )
            is ParameterDebugAction.Navigate -> state.copy(navigationIntent = action.intent)
            is ParameterDebugAction.Search -> {
                // Uses the name and type held in state at the moment Search is dispatched, not any
                // text still being edited.
                val parameterKey =
                        state.parameterType.toParameterKey(state.parameterName)

                // A missing parameter is shown as an empty string.
                // The key's value type is only known at run time; the value is read as Any.
                @Suppress("UNCHECKED_CAST")
                val parameterValue = parametersManager.get(parameterKey as ParameterKey<Any>)?.toString() ?: ""
                val parameterSource = parametersManager.findProviderForParameterName(parameterKey)
                state.copy(
                        parameterValue = parameterValue,
                        parameterSource = parameterSource,
                )
            }
            // Clearing the intent keeps the same navigation from being taken again on a later
            // state.
            ParameterDebugAction.Navigated -> state.copy(navigationIntent = null)
        }
    }
}
