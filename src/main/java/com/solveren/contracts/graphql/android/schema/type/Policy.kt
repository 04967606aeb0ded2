/*
 * Maps the schema's Policy enum values to Kotlin constants. UNKNOWN__ catches any raw string that
 * matches no constant. The companion's EnumType lists the same fifteen names and leaves UNKNOWN__
 * out.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType

/**
 * Noom T&Cs, Privacy Policies and Disclosure Language
 */
enum class Policy(
  val rawValue: String
) {
  GENERAL("GENERAL"),
  CA_CCPA("CA_CCPA"),
  CT_CTDPA("CT_CTDPA"),
  VA_VCDPA("VA_VCDPA"),
  CO_CPA("CO_CPA"),
  UT_UCPA("UT_UCPA"),
  CT_SB3("CT_SB3"),
  NV_SB370("NV_SB370"),
  WA_MHMD("WA_MHMD"),
  US_PRMCST("US_PRMCST"),
  NOOM_TOS("NOOM_TOS"),
  /**
   * Noom B2C + DTC Privacy Policy
   */
  NOOM_B2C_PP("NOOM_B2C_PP"),
  /**
   * Noom B2B Privacy Policy
   */
  NOOM_B2B_PP("NOOM_B2B_PP"),
  NOOM_HIPAA_NOTICE("NOOM_HIPAA_NOTICE"),
  NOOM_LIABILITY_WAIVER("NOOM_LIABILITY_WAIVER"),
  /**
   * Not a schema value; safeValueOf returns it for any unmatched raw string.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Type for `Policy`. Use it when registering custom/fallback adapters.
     */
    val type: EnumType = EnumType(
      "Policy",
      listOf(
        "GENERAL",
        "CA_CCPA",
        "CT_CTDPA",
        "VA_VCDPA",
        "CO_CPA",
        "UT_UCPA",
        "CT_SB3",
        "NV_SB370",
        "WA_MHMD",
        "US_PRMCST",
        "NOOM_TOS",
        "NOOM_B2C_PP",
        "NOOM_B2B_PP",
        "NOOM_HIPAA_NOTICE",
        "NOOM_LIABILITY_WAIVER"
      )
    )

    /**
     * Builds a new list on each access, without UNKNOWN__.
     */
    val knownEntries: List<Policy>
      get() = listOf(
        GENERAL,CA_CCPA,CT_CTDPA,VA_VCDPA,CO_CPA,UT_UCPA,CT_SB3,NV_SB370,WA_MHMD,US_PRMCST,NOOM_TOS,NOOM_B2C_PP,NOOM_B2B_PP,NOOM_HIPAA_NOTICE,NOOM_LIABILITY_WAIVER
      )

    /**
     * Scans all entries linearly and compares case-sensitively, so "general" gives UNKNOWN__, and
     * the literal "UNKNOWN__" also resolves to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Policy = entries.firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__

    /**
     * Copies knownEntries into a new array on each call.
     */
    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<Policy> = knownEntries.toTypedArray()
  }
}
