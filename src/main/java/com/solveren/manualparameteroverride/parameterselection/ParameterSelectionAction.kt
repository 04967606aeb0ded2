/*
 * A closed set of user intents on the parameter selection screen: edit or delete one item, create
 * a new override, or save.
 */
package com.solveren.manualparameteroverride.parameterselection

sealed interface ParameterSelectionAction {
    data class EditOverride(val parameterItem: OverriddenParameterItem) : ParameterSelectionAction

    object CreateNewOverride: ParameterSelectionAction

    data class DeleteOverride(val parameterItem: ParameterItem) : ParameterSelectionAction

    object Save : ParameterSelectionAction

    companion object
}
