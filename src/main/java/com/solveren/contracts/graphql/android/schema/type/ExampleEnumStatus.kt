/*
 * Maps ExampleEnumStatus strings to enum constants, with UNKNOWN__ as the fallback for anything
 * unrecognised; the companion publishes the schema EnumType and the lists of known values.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType

public enum class ExampleEnumStatus(
  public val rawValue: String,
) {
  PENDING("PENDING"),
  SUCCESS("SUCCESS"),
  FAILURE("FAILURE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * Lists only the three real values; UNKNOWN__ is left out.
     */
    public val type: EnumType = EnumType("ExampleEnumStatus", listOf("PENDING", "SUCCESS", "FAILURE"))

    @Deprecated(level = DeprecationLevel.WARNING, message = "Use knownEntries instead", replaceWith =
        ReplaceWith(expression = "this.knownEntries"))
    public fun knownValues(): Array<ExampleEnumStatus> = this.knownEntries.toTypedArray()

    /**
     * Returns the list of known values.
     * See also [UNKNOWN__]
     */
    public val knownEntries: List<ExampleEnumStatus>
      get() = listOf(PENDING, SUCCESS, FAILURE)

    /**
     * Safely returns the `[ExampleEnumStatus]` associated with [rawValue].
     * See also [UNKNOWN__]
     */
    public fun safeValueOf(rawValue: String): ExampleEnumStatus = ExampleEnumStatus.entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
