/*
 * Maps the GraphQL enum RewardImageAssetType to Kotlin constants, each holding the raw string used
 * on the wire. safeValueOf parses incoming strings and falls back to UNKNOWN__ instead of
 * throwing. knownEntries and type list only the six schema values.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType

enum class RewardImageAssetType(val rawValue: String) {
    BLUE_GEMSTONE("BLUE_GEMSTONE"),
    PINK_GEMSTONE("PINK_GEMSTONE"),
    GREEN_GEMSTONE("GREEN_GEMSTONE"),
    PURPLE_GEMSTONE("PURPLE_GEMSTONE"),
    RED_GEMSTONE("RED_GEMSTONE"),
    RED_GEMSTONE_HEART("RED_GEMSTONE_HEART"),
    /**
     * Fallback constant; it is left out of both knownEntries and type.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * A getter, so each access builds a new list.
         */
        val knownEntries: List<RewardImageAssetType>
            get() = listOf(
                BLUE_GEMSTONE,
                PINK_GEMSTONE,
                GREEN_GEMSTONE,
                PURPLE_GEMSTONE,
                RED_GEMSTONE,
                RED_GEMSTONE_HEART
            )

        val type: EnumType = EnumType(
            "RewardImageAssetType",
            listOf(
            "BLUE_GEMSTONE",
            "PINK_GEMSTONE",
            "GREEN_GEMSTONE",
            "PURPLE_GEMSTONE",
            "RED_GEMSTONE",
            "RED_GEMSTONE_HEART")
        )

        @Deprecated(
          "Use knownEntries instead",
          replaceWith = ReplaceWith("this.knownEntries")
        )
        fun knownValues(): Array<RewardImageAssetType> = knownEntries.toTypedArray()

        /**
         * Scans every entry, UNKNOWN__ included, so the raw string "UNKNOWN__" matches it
         * directly; any other unmatched string also yields UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): RewardImageAssetType =
            entries.firstOrNull { it.rawValue == rawValue }
                ?: RewardImageAssetType.UNKNOWN__
    }
}
