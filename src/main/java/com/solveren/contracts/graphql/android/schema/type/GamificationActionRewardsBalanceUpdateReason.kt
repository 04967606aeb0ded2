package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType

/**
 * Reason for a GamificationActionRewardsBalanceUpdate
 */
enum class GamificationActionRewardsBalanceUpdateReason(
  val rawValue: String
) {
  /**
   * A NoomCoin balance update
   */
  NOOMCOIN("NOOMCOIN"),

  /**
   * A Step Banking balance update
   */
  STEP_BANKING("STEP_BANKING"),

  /**
   * A Standalone Content balance update
   */
  STANDALONE_CONTENT("STANDALONE_CONTENT"),

  /**
   * An enum value that is unknown to this version of the SDK.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only the schema's values. UNKNOWN__ is left out because it is the fallback for raw
     * values this enum does not know.
     */
    val type: EnumType = EnumType(
      "GamificationActionRewardsBalanceUpdateReason",
      listOf(
        "NOOMCOIN",
        "STEP_BANKING",
        "STANDALONE_CONTENT"
      )
    )

    /**
     * Builds a new list on each access and never includes UNKNOWN__.
     */
    val knownEntries: List<GamificationActionRewardsBalanceUpdateReason>
      get() = listOf(
        NOOMCOIN,
        STEP_BANKING,
        STANDALONE_CONTENT
      )

    /**
     * @deprecated Use `knownEntries` instead.
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries")
    )
    /**
     * Same contents as knownEntries, so UNKNOWN__ is excluded here too.
     */
    fun knownValues(): Array<GamificationActionRewardsBalanceUpdateReason> = knownEntries.toTypedArray()

    /**
     * Finds an enum value by raw value.
     *
     * @return [UNKNOWN__] if a value with the specific raw value doesn't exist.
     */
    fun safeValueOf(rawValue: String): GamificationActionRewardsBalanceUpdateReason =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
