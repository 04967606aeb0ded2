/*
 * Maps the platform strings used by the GraphQL schema to enum values, with UNKNOWN__ catching any
 * raw value outside the declared set so that safeValueOf never throws.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType

enum class TargetPlatform(
  val rawValue: String
) {
  IOS("IOS"),
  ANDROID("ANDROID"),
  /**
   * UNKNOWN__ is left out of type and knownEntries; safeValueOf returns it for unmatched strings.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("TargetPlatform", listOf(
        "IOS",
        "ANDROID")
      )

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<TargetPlatform> = knownEntries.toTypedArray()

    /**
     * Returns a [TargetPlatform] instance matching the [rawValue] if it exists, [UNKNOWN__] otherwise.
     */
    fun safeValueOf(rawValue: String): TargetPlatform = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    val knownEntries: List<TargetPlatform>
      get() = listOf(IOS, ANDROID)
  }
}
