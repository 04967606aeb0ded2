/*
 * Mirrors the UpsellAdLocation GraphQL enum, with each constant carrying its wire string as
 * rawValue. UNKNOWN__ is the fallback for strings outside the schema: safeValueOf maps any
 * unmatched rawValue to it, and it is left out of both the EnumType values and knownEntries.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType

public enum class UpsellAdLocation(
  public val rawValue: String,
) {
  UKNOWN("UKNOWN"),

  NONE("NONE"),

  COACH_CHAT("COACH_CHAT"),

  COACH_PROFILE_PAGE("COACH_PROFILE_PAGE"),

  BODYSCAN_LARGE("BODYSCAN_LARGE"),

  BODYSCAN_SMALL("BODYSCAN_SMALL"),

  HOME_LARGE("HOME_LARGE"),

  HAMBURGER("HAMBURGER"),

  FITON("FITON"),

  TOPNAV_BUTTON("TOPNAV_BUTTON"),

  CHAT_LOBBY("CHAT_LOBBY"),

  WEIGHT_GRAPH("WEIGHT_GRAPH"),

  HOME_CAROUSEL("HOME_CAROUSEL"),

  /**
   * Client-side catch-all, not one of the schema's values.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType(
      name = "UpsellAdLocation",
      values = listOf(
        "UKNOWN",
        "NONE",
        "COACH_CHAT",
        "COACH_PROFILE_PAGE",
        "BODYSCAN_LARGE",
        "BODYSCAN_SMALL",
        "HOME_LARGE",
        "HAMBURGER",
        "FITON",
        "TOPNAV_BUTTON",
        "CHAT_LOBBY",
        "WEIGHT_GRAPH",
        "HOME_CAROUSEL",
      )
    )

    /**
     * A new list is built on each access, and it holds every constant except UNKNOWN__.
     */
    public val knownEntries: List<UpsellAdLocation>
        get() = listOf(
          UKNOWN,
          NONE,
          COACH_CHAT,
          COACH_PROFILE_PAGE,
          BODYSCAN_LARGE,
          BODYSCAN_SMALL,
          HOME_LARGE,
          HAMBURGER,
          FITON,
          TOPNAV_BUTTON,
          CHAT_LOBBY,
          WEIGHT_GRAPH,
          HOME_CAROUSEL,
        )

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    @Suppress("DEPRECATION")
    public fun knownValues(): Array<UpsellAdLocation> = knownEntries.toTypedArray()

    /**
     * Linear search over entries: "HOME_LARGE" returns HOME_LARGE, while an unlisted string such
     * as "OTHER" returns UNKNOWN__ instead of throwing.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    public fun safeValueOf(rawValue: String): UpsellAdLocation = entries.firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
