/*
 * Maps the ArticleTrigger strings used in GraphQL data to Kotlin constants, with UNKNOWN__
 * covering any string the client does not recognise. Each constant's rawValue matches its name.
 * The companion's EnumType lists the same strings in the same order, leaving out UNKNOWN__, and
 * knownEntries does the same with the constants. Adding a value therefore means changing the
 * constant, the type list and knownEntries together. safeValueOf turns a wire string into a
 * constant, and knownEntries and knownValues expose only the recognised constants.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType

/**
 * A list of possible triggers for the Article.
 */
enum class ArticleTrigger(val rawValue: String) {
  /**
   * safeValueOf compares against rawValue exactly and is case-sensitive, so each string here must
   * match the wire text character for character.
   */
  SHOW_IN_MY_LIBRARY("SHOW_IN_MY_LIBRARY"),
  NOOM_COIN_INTRO("NOOM_COIN_INTRO"),
  WATER_LOGGING_INTRO("WATER_LOGGING_INTRO"),
  MEET_YOUR_GROUP("MEET_YOUR_GROUP"),
  HIDE_FROM_CURRICULUM("HIDE_FROM_CURRICULUM"),
  PROMPT_TO_CONTINUE_OR_STOP("PROMPT_TO_CONTINUE_OR_STOP"),
  TOOL("TOOL"),
  INTRO("INTRO"),
  SET_UP("SET_UP"),
  PRACTICE("PRACTICE"),
  RETRO("RETRO"),
  CREATE_SPACE("CREATE_SPACE"),
  GET_GROUNDED("GET_GROUNDED"),
  FREE_FEELINGS("FREE_FEELINGS"),
  GRATITUDE_REMIX("GRATITUDE_REMIX"),
  BRAIN_DUMP("BRAIN_DUMP"),
  SLEEP("SLEEP"),
  REFRAME("REFRAME"),
  SHARPEN_TOOLKIT("SHARPEN_TOOLKIT"),
  DEFUSE_THOUGHTS("DEFUSE_THOUGHTS"),
  CREATE_POSITIVE_EXPERIENCES("CREATE_POSITIVE_EXPERIENCES"),
  SOOTHE("SOOTHE"),
  RIDE_WAVES("RIDE_WAVES"),
  MOVE("MOVE"),
  FEEL_FEELINGS("FEEL_FEELINGS"),
  SELF_COMPASSION_BREAK("SELF_COMPASSION_BREAK"),
  GAMETIME("GAMETIME"),
  GUIDED_BREATHING("GUIDED_BREATHING"),
  WELCOME("WELCOME"),
  WATER_GOAL("WATER_GOAL"),
  WEIGH_IN("WEIGH_IN"),
  UNLOCK_FOOD_LOGGING("UNLOCK_FOOD_LOGGING"),
  COLOR_SYSTEM("COLOR_SYSTEM"),
  GENERATE_TASKS("GENERATE_TASKS"),
  REFRESH_PROGRAM_PROGRESS("REFRESH_PROGRAM_PROGRESS"),
  WEIGHT_LOSS_ZONE_INTRO("WEIGHT_LOSS_ZONE_INTRO"),
  /**
   * This is the last known value, and UNKNOWN__ must stay out of the type list and knownEntries.
   */
  AUTOOPEN("AUTOOPEN"),

  /**
   * Auto generated value to represent types in the client not defined in the schema yet.
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * These members are static to the enum and keep no state between calls.
   */
  companion object {
    /**
     * Type for these enums, useful for serializing variables of these types
     */
    val type: EnumType = EnumType(
      "ArticleTrigger",
      listOf("SHOW_IN_MY_LIBRARY", "NOOM_COIN_INTRO", "WATER_LOGGING_INTRO", "MEET_YOUR_GROUP",
          "HIDE_FROM_CURRICULUM", "PROMPT_TO_CONTINUE_OR_STOP", "TOOL", "INTRO", "SET_UP",
          "PRACTICE", "RETRO", "CREATE_SPACE", "GET_GROUNDED", "FREE_FEELINGS", "GRATITUDE_REMIX",
          "BRAIN_DUMP", "SLEEP", "REFRAME", "SHARPEN_TOOLKIT", "DEFUSE_THOUGHTS",
          "CREATE_POSITIVE_EXPERIENCES", "SOOTHE", "RIDE_WAVES", "MOVE", "FEEL_FEELINGS",
          "SELF_COMPASSION_BREAK", "GAMETIME", "GUIDED_BREATHING", "WELCOME", "WATER_GOAL",
          "WEIGH_IN", "UNLOCK_FOOD_LOGGING", "COLOR_SYSTEM", "GENERATE_TASKS",
          "REFRESH_PROGRAM_PROGRESS", "WEIGHT_LOSS_ZONE_INTRO", "AUTOOPEN")
    )

    /**
     * The list of all known values for this EnumType, useful for exhaustive `when` statements
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith(expression = "this.knownEntries"),
    )
    /**
     * Builds a new array from knownEntries on each call, so callers may change the result without
     * affecting the enum.
     */
    fun knownValues(): Array<ArticleTrigger> = knownEntries.toTypedArray()

    /**
     * The list of all known values for this EnumType, useful for exhaustive `when` statements
     */
    val knownEntries: List<ArticleTrigger>
      get() = listOf(
        SHOW_IN_MY_LIBRARY,
        NOOM_COIN_INTRO,
        WATER_LOGGING_INTRO,
        MEET_YOUR_GROUP,
        HIDE_FROM_CURRICULUM,
        PROMPT_TO_CONTINUE_OR_STOP,
        TOOL,
        INTRO,
        SET_UP,
        PRACTICE,
        RETRO,
        CREATE_SPACE,
        GET_GROUNDED,
        FREE_FEELINGS,
        GRATITUDE_REMIX,
        BRAIN_DUMP,
        SLEEP,
        REFRAME,
        SHARPEN_TOOLKIT,
        DEFUSE_THOUGHTS,
        CREATE_POSITIVE_EXPERIENCES,
        SOOTHE,
        RIDE_WAVES,
        MOVE,
        FEEL_FEELINGS,
        SELF_COMPASSION_BREAK,
        GAMETIME,
        GUIDED_BREATHING,
        WELCOME,
        WATER_GOAL,
        WEIGH_IN,
        UNLOCK_FOOD_LOGGING,
        COLOR_SYSTEM,
        GENERATE_TASKS,
        REFRESH_PROGRAM_PROGRESS,
        WEIGHT_LOSS_ZONE_INTRO,
        AUTOOPEN,
      )

    /**
     * Scans every entry in declaration order, including UNKNOWN__, and falls back to UNKNOWN__
     * instead of throwing as valueOf would. For example, "SLEEP" gives SLEEP, while "sleep" and an
     * empty string give UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ArticleTrigger = entries.firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
