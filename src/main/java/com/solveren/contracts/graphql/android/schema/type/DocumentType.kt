/*
 * Maps document-type strings to enum constants, falling back to UNKNOWN__ for any string it does
 * not recognise; the companion also exposes the schema enum descriptor and the list of known
 * values.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType

public enum class DocumentType(
  public val rawValue: String,
) {
  COACH_LICENSE_AGREEMENT("COACH_LICENSE_AGREEMENT"),
  PRIVACY_POLICY("PRIVACY_POLICY"),
  DPA("DPA"),
  BAA("BAA"),
  /**
   * An enum value that is not defined in the schema; used when a previously unknown enum value is
   * encountered.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType(name = "DocumentType", values = listOf(
        "COACH_LICENSE_AGREEMENT",
        "PRIVACY_POLICY",
        "DPA",
        "BAA"
    ))

    /**
     * Rebuilt on each read, and leaves out UNKNOWN__, unlike entries.
     */
    public val knownEntries: List<DocumentType>
      get() = listOf(
        COACH_LICENSE_AGREEMENT,
        PRIVACY_POLICY,
        DPA,
        BAA
      )

    @Deprecated("Use knownEntries instead",ReplaceWith("this.knownEntries"))
    public fun knownValues(): Array<DocumentType> = knownEntries.toTypedArray()

    /**
     * Exact, case-sensitive match over all entries: "DPA" gives DPA, while "dpa" gives UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): DocumentType = entries.firstOrNull {
        it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
