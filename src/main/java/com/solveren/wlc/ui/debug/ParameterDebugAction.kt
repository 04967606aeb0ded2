/*
 * Closed set of parameter debug actions; being sealed, a when over it can be exhaustive. Payload
 * actions are data classes, the rest objects.
 */
package com.solveren.wlc.ui.debug

sealed interface ParameterDebugAction {
    data class Navigate(val intent: NavigationIntent) : ParameterDebugAction
    object Navigated : ParameterDebugAction

    object Search : ParameterDebugAction
    data class ParameterNameChanged(val newParameterName: String) : ParameterDebugAction
    data class ParameterTypeChanged(val parameterType: ParameterType) : ParameterDebugAction
    object ParameterTypeExpand : ParameterDebugAction
}
