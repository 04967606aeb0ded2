/*
 * Client-side enum of goal types, keeping each server raw string alongside its constant.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType

enum class GoalAchievedType(
  val rawValue: String,
) {
  GREEN_CALORIE("GREEN_CALORIE"),
  UNKNOWN__("UNKNOWN__");

  /**
   * safeValueOf compares raw strings, so "GREEN_CALORIE" gives GREEN_CALORIE and any other string
   * gives UNKNOWN__; knownEntries and the schema type's value list both leave out the UNKNOWN__
   * fallback.
   */
  companion object {
    // Falls back to UNKNOWN__ for raw values not known to this client
    fun safeValueOf(rawValue: String): GoalAchievedType = entries.find { it.rawValue == rawValue} ?: UNKNOWN__

    val type: EnumType = EnumType("GoalAchievedType", listOf("GREEN_CALORIE"))

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<GoalAchievedType> = knownEntries.toTypedArray()

    val knownEntries: List<GoalAchievedType>
      get() = listOf(GREEN_CALORIE)
  }
}
