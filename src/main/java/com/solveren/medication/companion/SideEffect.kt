/*
 * Immutable side-effect value; data-class equality compares both label and name.
 */
package com.solveren.medication.companion

data class SideEffect(
    val label: String,
    val name: String
)
