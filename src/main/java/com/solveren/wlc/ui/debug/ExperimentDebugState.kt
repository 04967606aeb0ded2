/*
 * Holds the debug screen's input, last search result, type menu state and pending navigation.
 */
package com.solveren.wlc.ui.debug

data class ExperimentDebugState(
        val parameterName: String = "",
        val parameterValue: String = "",
        val parameterSource: String = "",
        val parameterType: ParameterType,
        val parameterTypeExpanded: Boolean = false,
        val navigationIntent: NavigationIntent? = null,
)
