/*
 * Maps GraphQL enum strings to carousel page constants, falling back to UNKNOWN__ for any string
 * not listed. The schema type and knownEntries both leave out UNKNOWN__, while safeValueOf
 * searches all entries, including it.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType

public enum class HomeScreenCarouselPage(
  public val rawValue: String,
) {
  CALORIE_BUDGET("CALORIE_BUDGET"),
  FOOD_COLOR_BREAKDOWN("FOOD_COLOR_BREAKDOWN"),
  PROTEIN_BUDGET("PROTEIN_BUDGET"),
  PROTEIN_FOCUSED_MACRO_BUDGETS("PROTEIN_FOCUSED_MACRO_BUDGETS"),
  MACRO_BUDGETS("MACRO_BUDGETS"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  public companion object {
    public val type: EnumType = EnumType(
      name = "HomeScreenCarouselPage",
      values = listOf(
        "CALORIE_BUDGET",
        "FOOD_COLOR_BREAKDOWN",
        "PROTEIN_BUDGET",
        "PROTEIN_FOCUSED_MACRO_BUDGETS",
        "MACRO_BUDGETS"
      )
    )

    /**
     * Builds a new list on every access.
     */
    public val knownEntries: List<HomeScreenCarouselPage>
      get() = listOf(
        CALORIE_BUDGET,
        FOOD_COLOR_BREAKDOWN,
        PROTEIN_BUDGET,
        PROTEIN_FOCUSED_MACRO_BUDGETS,
        MACRO_BUDGETS
      )

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith(expression = "this.knownEntries"))
    public fun knownValues(): Array<HomeScreenCarouselPage> = knownEntries.toTypedArray()

    /**
     * Compares raw strings exactly, so "calorie_budget" yields UNKNOWN__, while passing
     * "UNKNOWN__" matches the fallback constant itself.
     */
    public fun safeValueOf(rawValue: String): HomeScreenCarouselPage =
      entries.firstOrNull {
        it.rawValue == rawValue
      } ?: UNKNOWN__
  }
}
