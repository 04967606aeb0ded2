/*
 * Three severity tiers that a glucose range row can be shown with.
 */
package com.solveren.diabetesmanagement.range

sealed interface Severity {
  data object Extreme : Severity
  data object Warning : Severity
  data object Normal : Severity
}
