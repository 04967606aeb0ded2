/*
 * An override holding a boolean value alongside the inherited parameter name.
 */
package com.solveren.manualparameteroverride.model

class OverriddenBooleanParameter(name: String, val value: Boolean) : OverriddenParameter(name)
