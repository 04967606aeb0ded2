package com.solveren.manualparameteroverride.model

/**
 * A String override; a blank value is kept as given.
 */
class OverriddenStringParameter(name: String, val value: String) : OverriddenParameter(name)
