/*
 * Maps GraphQL directive locations to Kotlin constants, each holding its schema spelling in
 * rawValue. The companion lists them for the schema type and for callers, and resolves raw strings
 * back to constants. UNKNOWN__ is a fallback that appears in neither list.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType

enum class __DirectiveLocation(
  val rawValue: String,
) {
  QUERY("QUERY"),
  MUTATION("MUTATION"),
  SUBSCRIPTION("SUBSCRIPTION"),
  FIELD("FIELD"),
  FRAGMENT_DEFINITION("FRAGMENT_DEFINITION"),
  FRAGMENT_SPREAD("FRAGMENT_SPREAD"),
  INLINE_FRAGMENT("INLINE_FRAGMENT"),
  VARIABLE_DEFINITION("VARIABLE_DEFINITION"),
  SCHEMA("SCHEMA"),
  SCALAR("SCALAR"),
  OBJECT("OBJECT"),
  FIELD_DEFINITION("FIELD_DEFINITION"),
  ARGUMENT_DEFINITION("ARGUMENT_DEFINITION"),
  INTERFACE("INTERFACE"),
  UNION("UNION"),
  ENUM("ENUM"),
  ENUM_VALUE("ENUM_VALUE"),
  INPUT_OBJECT("INPUT_OBJECT"),
  INPUT_FIELD_DEFINITION("INPUT_FIELD_DEFINITION"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Registers the enum under its schema name with nineteen values; UNKNOWN__ is left out.
     */
    val type: EnumType = EnumType(
      "__DirectiveLocation",
      listOf(
        "QUERY",
        "MUTATION",
        "SUBSCRIPTION",
        "FIELD",
        "FRAGMENT_DEFINITION",
        "FRAGMENT_SPREAD",
        "INLINE_FRAGMENT",
        "VARIABLE_DEFINITION",
        "SCHEMA",
        "SCALAR",
        "OBJECT",
        "FIELD_DEFINITION",
        "ARGUMENT_DEFINITION",
        "INTERFACE",
        "UNION",
        "ENUM",
        "ENUM_VALUE",
        "INPUT_OBJECT",
        "INPUT_FIELD_DEFINITION"
      )
    )

    /**
     * Copies knownEntries into a new array, so it also omits UNKNOWN__.
     */
    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<__DirectiveLocation> = knownEntries.toTypedArray()

    /**
     * The getter builds a new list on every access, holding every constant except UNKNOWN__ in
     * declaration order.
     */
    val knownEntries: List<__DirectiveLocation>
      get() = listOf(
        QUERY,
        MUTATION,
        SUBSCRIPTION,
        FIELD,
        FRAGMENT_DEFINITION,
        FRAGMENT_SPREAD,
        INLINE_FRAGMENT,
        VARIABLE_DEFINITION,
        SCHEMA,
        SCALAR,
        OBJECT,
        FIELD_DEFINITION,
        ARGUMENT_DEFINITION,
        INTERFACE,
        UNION,
        ENUM,
        ENUM_VALUE,
        INPUT_OBJECT,
        INPUT_FIELD_DEFINITION
      )

    /**
     * Scans all entries, UNKNOWN__ included, for an exact, case-sensitive rawValue match: "FIELD"
     * gives FIELD, while "field" or any unlisted string gives UNKNOWN__ rather than throwing.
     */
    fun safeValueOf(rawValue: String): __DirectiveLocation = entries
        .firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
