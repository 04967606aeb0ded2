/*
 * Sealed marker that lets one list hold both override items and change items.
 */
package com.solveren.manualparameteroverride.parameterselection

sealed interface ParameterItem
