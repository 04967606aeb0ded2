/*
 * An override holding an integer value alongside the inherited parameter name.
 */
package com.solveren.manualparameteroverride.model

class OverriddenIntParameter(name: String, val value: Int) : OverriddenParameter(name)
