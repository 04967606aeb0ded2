/*
 * Mirrors the GraphQL UfcType enum and keeps each constant's schema spelling in rawValue, so that
 * parsed strings map back to constants. safeValueOf turns an unrecognized string into UNKNOWN__
 * instead of throwing.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType

@Suppress("unused")
enum class UfcType(
  val rawValue: String,
) {
  UNKNOWN("UNKNOWN"),
  COACH_ON_DEMAND("COACH_ON_DEMAND"),
  CLINICIAN("CLINICIAN"),
  CARETEAM("CARETEAM"),
  PREMIUM("PREMIUM"),
  NMC("NMC"),
  SENIOR_NMC("SENIOR_NMC"),
  MHT_CLINICIAN("MHT_CLINICIAN"),
  GUIDE("GUIDE"),
  /**
   * Constant for unknown values encountered by the parser.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The listed names are the constants above, without UNKNOWN__.
     */
    val type: EnumType = EnumType(
      "UfcType",
      listOf("UNKNOWN", "COACH_ON_DEMAND", "CLINICIAN", "CARETEAM", "PREMIUM", "NMC", "SENIOR_NMC",
          "MHT_CLINICIAN", "GUIDE")
    )

    /**
     * Leaves out UNKNOWN__, so it holds nine values while entries holds ten.
     */
    val knownEntries: List<UfcType>
      get() = listOf(UNKNOWN, COACH_ON_DEMAND, CLINICIAN, CARETEAM,
          PREMIUM, NMC, SENIOR_NMC, MHT_CLINICIAN, GUIDE)

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<UfcType> = knownEntries.toTypedArray()

    /**
     * Does a case-sensitive linear search: "GUIDE" gives GUIDE, while "guide" matches nothing and
     * gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): UfcType = entries.find { it.rawValue == rawValue } ?:
	    UNKNOWN__
  }
}
