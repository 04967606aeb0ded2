/*
 * List item wrapping a change; ModifiedParameter is not a data class, so equality is by reference.
 */
package com.solveren.manualparameteroverride.parameterselection

import com.solveren.manualparameteroverride.model.ModifiedParameter

data class ModifiedParameterItem(val parameter: ModifiedParameter) : ParameterItem
