/*
 * Maps the HeaderAnimation schema enum's raw strings to Kotlin constants. UNKNOWN__ stands in for
 * any value not listed here. safeValueOf turns incoming strings into constants, while type and
 * knownEntries list only the seven named values and leave out UNKNOWN__.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType

enum class HeaderAnimation(
  val rawValue: String
) {
  APPLE("APPLE"),

  BAR_GRAPH("BAR_GRAPH"),

  CAMERA("CAMERA"),

  ONE("ONE"),

  PLANT("PLANT"),

  ROCKET("ROCKET"),

  TARGET("TARGET"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "HeaderAnimation",
      values = listOf(
        "APPLE",
        "BAR_GRAPH",
        "CAMERA",
        "ONE",
        "PLANT",
        "ROCKET",
        "TARGET"
      )
    )

    /**
     * The getter builds a new list on each access.
     */
    val knownEntries: List<HeaderAnimation>
      get() = listOf(
        APPLE,
        BAR_GRAPH,
        CAMERA,
        ONE,
        PLANT,
        ROCKET,
        TARGET
      )

    /**
     * @deprecated Use knownEntries instead
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith(expression = "this.knownEntries")
    )
    fun knownValues(): Array<HeaderAnimation> = knownEntries.toTypedArray()

    /**
     * Searches every entry, UNKNOWN__ included, and never throws. For example, "PLANT" gives
     * PLANT, while an unlisted string such as "SUN" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): HeaderAnimation = HeaderAnimation.entries.firstOrNull {
        it.rawValue == rawValue
      } ?: HeaderAnimation.UNKNOWN__
  }
}
