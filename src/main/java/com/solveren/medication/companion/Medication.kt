/*
 * Holds one medication's label, name and its linked side effects.
 */
package com.solveren.medication.companion

data class Medication(
  val label: String,
  val name: String,
  val sideEffects: List<SideEffect>
)
