/*
 * List item wrapping an override; OverriddenParameter is not a data class, so equality is by
 * reference.
 */
package com.solveren.manualparameteroverride.parameterselection

import com.solveren.manualparameteroverride.model.OverriddenParameter

data class OverriddenParameterItem(val parameter: OverriddenParameter) : ParameterItem
