package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType

/**
 * Represents a user's preference to opt in or out of a certain feature
 */
enum class PolicyOptionStatus(
  val rawValue: String
) {
  OPT_OUT_DO_NOT_SHARE("OPT_OUT_DO_NOT_SHARE"),
  OPT_IN_MAY_SHARE("OPT_IN_MAY_SHARE"),
  AGREE("AGREE"),
  NOT_NEEDED("NOT_NEEDED"),
  /**
   * Left out of type and knownEntries; safeValueOf returns it for unmatched strings.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Type for `PolicyOptionStatus`. Use it when registering custom/fallback adapters.
     */
    val type: EnumType = EnumType(
      "PolicyOptionStatus",
      listOf(
        "OPT_OUT_DO_NOT_SHARE",
        "OPT_IN_MAY_SHARE",
        "AGREE",
        "NOT_NEEDED"
      )
    )

    val knownEntries: List<PolicyOptionStatus>
      get() = listOf(
        OPT_OUT_DO_NOT_SHARE,OPT_IN_MAY_SHARE,AGREE,NOT_NEEDED
      )

    /**
     * Returns UNKNOWN__ for any string that matches no entry's rawValue; it never throws.
     */
    fun safeValueOf(rawValue: String): PolicyOptionStatus = entries.firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__

    /**
     * Same entries as knownEntries, in an array.
     */
    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<PolicyOptionStatus> = knownEntries.toTypedArray()
  }
}
