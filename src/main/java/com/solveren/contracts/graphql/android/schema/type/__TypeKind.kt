/*
 * Lists the kinds a GraphQL schema type can have, each paired with its wire string, plus UNKNOWN__
 * as a fallback. The companion's EnumType descriptor and knownEntries both leave out UNKNOWN__,
 * while safeValueOf turns raw strings into constants.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType

enum class __TypeKind(val rawValue: String) {
  SCALAR("SCALAR"),

  OBJECT("OBJECT"),

  INTERFACE("INTERFACE"),

  UNION("UNION"),

  ENUM("ENUM"),

  INPUT_OBJECT("INPUT_OBJECT"),

  LIST("LIST"),

  NON_NULL("NON_NULL"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "__TypeKind",
      values = listOf(
        "SCALAR",
        "OBJECT",
        "INTERFACE",
        "UNION",
        "ENUM",
        "INPUT_OBJECT",
        "LIST",
        "NON_NULL"
      )
    )

    /**
     * The getter builds a new list on every access.
     */
    val knownEntries: List<__TypeKind>
      get() = listOf(
        SCALAR,
        OBJECT,
        INTERFACE,
        UNION,
        ENUM,
        INPUT_OBJECT,
        LIST,
        NON_NULL
      )

    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): kotlin.Array<__TypeKind> = knownEntries.toTypedArray()

    /**
     * Searches all entries, including UNKNOWN__, by rawValue; for example "LIST" gives LIST and
     * "FOO" falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): __TypeKind = entries.firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
