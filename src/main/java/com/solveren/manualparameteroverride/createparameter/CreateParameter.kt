/*
 * Immutable state for the parameter-creation screen, holding the entered name, the chosen type,
 * one nullable value slot per type, and the known parameters keyed by name.
 */
package com.solveren.manualparameteroverride.createparameter

import com.solveren.manualparameteroverride.ScreenState
import com.solveren.parameters.ParameterKey

data class CreateParameter(
    val name: String = "",
    val ofType: Type? = null,
    val stringValue: String? = null,
    val booleanValue: Boolean? = null,
    val intValue: Int? = null,
    val availableParameters: Map<String, ParameterKey<Any>> = mapOf(),
) : ScreenState {

    companion object {}

    /**
     * Each constant corresponds to one of the nullable value fields above.
     */
    enum class Type {
        String,
        Boolean,
        Int,
    }
}
