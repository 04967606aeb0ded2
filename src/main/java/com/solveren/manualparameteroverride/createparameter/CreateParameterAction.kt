/*
 * Events for the parameter-creation screen form a sealed set, so a when over them can cover every
 * case exhaustively without an else branch.
 */
package com.solveren.manualparameteroverride.createparameter

import com.solveren.manualparameteroverride.model.ModifiedParameter

sealed interface CreateParameterAction {

    companion object
    object CreateInitiated : CreateParameterAction
    data class TypeSelection(val type: CreateParameter.Type) : CreateParameterAction
    data class UpdateName(val name: String) : CreateParameterAction
    data class UpdateStringValue(val value: String) : CreateParameterAction
    data class UpdateBooleanValue(val value: Boolean) : CreateParameterAction
    data class UpdateIntValue(val value: Int) : CreateParameterAction
    /**
     * Carries the finished parameter as a ModifiedParameter.Created rather than the individual
     * form fields.
     */
    data class Create(val modifiedParameter: ModifiedParameter.Created) : CreateParameterAction
}
