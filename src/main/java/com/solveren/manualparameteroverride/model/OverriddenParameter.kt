/*
 * Sealed base holding only the name, so a when over overrides can be exhaustive.
 */
package com.solveren.manualparameteroverride.model

sealed class OverriddenParameter(val name: String)
