/*
 * Carries three required, non-null macronutrient target percentages as one immutable value with
 * generated equality and copy.
 */
package com.solveren.contracts.graphql.android.schema.type

public data class CalorieBudgetMacroTargetsInput(
  public val proteinTargetPercentage: Double,
  public val carbsTargetPercentage: Double,
  public val fatTargetPercentage: Double,
)
