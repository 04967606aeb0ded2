package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType

/**
 *  Enum value for the title to use on the intro screen of the currency earned modal
 */
enum class CurrencyEarnedModalIntroTitle(
  val rawValue: String
) {
  /**
   *  Use the "Earn Seeds for Noomcoin" title
   */
  EARN_SEEDS_FOR_NOOMCOIN("EARN_SEEDS_FOR_NOOMCOIN"),
  /**
   *  Use the "Earn Seeds for Noomcoin and your first Weekly Weigh-in" title
   */
  EARN_SEEDS_FOR_NOOMCOIN_AND_FIRST_WEEKLY_WEIGH_IN("EARN_SEEDS_FOR_NOOMCOIN_AND_FIRST_WEEKLY_WEIGH_IN"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only the schema's two values; the client-side UNKNOWN__ is left out.
     */
    val type: EnumType = EnumType(
      "CurrencyEarnedModalIntroTitle",
      listOf("EARN_SEEDS_FOR_NOOMCOIN", "EARN_SEEDS_FOR_NOOMCOIN_AND_FIRST_WEEKLY_WEIGH_IN")
    )

    /**
     * Returns a new list on each read, and never includes UNKNOWN__.
     */
    val knownEntries: List<CurrencyEarnedModalIntroTitle>
      get() = listOf(
          EARN_SEEDS_FOR_NOOMCOIN, EARN_SEEDS_FOR_NOOMCOIN_AND_FIRST_WEEKLY_WEIGH_IN)

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<CurrencyEarnedModalIntroTitle> = knownEntries.toTypedArray()

    /**
     * A raw string that matches no constant yields UNKNOWN__ instead of throwing, as valueOf
     * would.
     */
    fun safeValueOf(rawValue: String) = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
