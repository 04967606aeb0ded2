/*
 * Enumerates partner slugs, each rawValue equal to its constant name, with UNKNOWN__ as the
 * fallback for strings that match none.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType

enum class PartnerSlug(val rawValue: String) {
    ZUMBA("ZUMBA"),

    STEADY_MD("STEADY_MD"),

    MD_INTEGRATIONS("MD_INTEGRATIONS"),

    SENDBIRD("SENDBIRD"),

    SINGULAR("SINGULAR"),

    /**
     * Returned by [safeValueOf] for raw values that match no other constant
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        @Deprecated(
          message = "Use knownEntries instead",
          replaceWith = ReplaceWith("this.knownEntries"),
        )
        fun knownValues(): Array<PartnerSlug> {
          return knownEntries.toTypedArray()
        }

        /**
         * Excludes UNKNOWN__ and builds a new list on each access.
         */
        val knownEntries: List<PartnerSlug>
          get() = listOf(ZUMBA, STEADY_MD, MD_INTEGRATIONS, SENDBIRD, SINGULAR)

        /**
         * Names the same five values as knownEntries, without UNKNOWN__.
         */
        val type: EnumType = EnumType("PartnerSlug", listOf("ZUMBA", "STEADY_MD", "MD_INTEGRATIONS", "SENDBIRD", "SINGULAR"))

        /**
         * Case-sensitive match on rawValue, so "zumba" yields UNKNOWN__, and "UNKNOWN__" also maps
         * to UNKNOWN__ because entries includes it.
         */
        fun safeValueOf(rawValue: String) = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
