/*
 * Maps the TrackerTypes schema enum to Kotlin constants, each carrying its raw schema string. The
 * companion describes the enum to Apollo through an EnumType, lists the known constants, and turns
 * raw strings back into constants, falling back to UNKNOWN__ for anything unmatched. The
 * constants, the EnumType values and knownEntries are three separate lists kept in the same order,
 * so adding a value means editing all three.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType

/**
 * Every constant's rawValue equals its own name, for all 30 entries including UNKNOWN__.
 */
enum class TrackerTypes(val rawValue: String) {
  LOG_MEALS("LOG_MEALS"),
  WEIGH_IN("WEIGH_IN"),
  DAILY_STEPS("DAILY_STEPS"),
  MEDICATION("MEDICATION"),
  BLOOD_GLUCOSE("BLOOD_GLUCOSE"),
  BLOOD_PRESSURE("BLOOD_PRESSURE"),
  WATER_LOGGING("WATER_LOGGING"),
  MOOD("MOOD"),
  ACTIVITY_BRAIN_DUMP("ACTIVITY_BRAIN_DUMP"),
  ACTIVITY_CREATE_POSITIVE_EXPERIENCES("ACTIVITY_CREATE_POSITIVE_EXPERIENCES"),
  ACTIVITY_CREATE_SPACE("ACTIVITY_CREATE_SPACE"),
  ACTIVITY_DEFUSE_THOUGHTS("ACTIVITY_DEFUSE_THOUGHTS"),
  ACTIVITY_FEEL_FEELINGS("ACTIVITY_FEEL_FEELINGS"),
  ACTIVITY_FREE_FEELINGS("ACTIVITY_FREE_FEELINGS"),
  ACTIVITY_GAMETIME("ACTIVITY_GAMETIME"),
  ACTIVITY_GET_GROUNDED("ACTIVITY_GET_GROUNDED"),
  ACTIVITY_GRATITUDE_REMIX("ACTIVITY_GRATITUDE_REMIX"),
  ACTIVITY_MOVE("ACTIVITY_MOVE"),
  ACTIVITY_REFRAME("ACTIVITY_REFRAME"),
  ACTIVITY_RIDE_WAVES("ACTIVITY_RIDE_WAVES"),
  ACTIVITY_SELF_COMPASSION_BREAK("ACTIVITY_SELF_COMPASSION_BREAK"),
  ACTIVITY_SHARPEN_TOOLKIT("ACTIVITY_SHARPEN_TOOLKIT"),
  ACTIVITY_SLEEP("ACTIVITY_SLEEP"),
  ACTIVITY_SOOTHE("ACTIVITY_SOOTHE"),
  STRESS("STRESS"),
  SLEEP("SLEEP"),
  BODY_SCAN("BODY_SCAN"),
  MEDICATION_TRACKER("MEDICATION_TRACKER"),
  BLOOD_GLUCOSE_TRACKER("BLOOD_GLUCOSE_TRACKER"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  /**
   * safeValueOf does a linear, case-sensitive scan of entries, which includes UNKNOWN__. For
   * example, "MOOD" gives MOOD, "mood" gives UNKNOWN__, and the raw string "UNKNOWN__" matches
   * UNKNOWN__ directly.
   */
  companion object {
    /**
     * Lists the 29 schema values and leaves out UNKNOWN__, which exists only on the Kotlin side as
     * a fallback.
     */
    val type: EnumType = EnumType(
      name = "TrackerTypes",
      values = listOf(
        "LOG_MEALS",
        "WEIGH_IN",
        "DAILY_STEPS",
        "MEDICATION",
        "BLOOD_GLUCOSE",
        "BLOOD_PRESSURE",
        "WATER_LOGGING",
        "MOOD",
        "ACTIVITY_BRAIN_DUMP",
        "ACTIVITY_CREATE_POSITIVE_EXPERIENCES",
        "ACTIVITY_CREATE_SPACE",
        "ACTIVITY_DEFUSE_THOUGHTS",
        "ACTIVITY_FEEL_FEELINGS",
        "ACTIVITY_FREE_FEELINGS",
        "ACTIVITY_GAMETIME",
        "ACTIVITY_GET_GROUNDED",
        "ACTIVITY_GRATITUDE_REMIX",
        "ACTIVITY_MOVE",
        "ACTIVITY_REFRAME",
        "ACTIVITY_RIDE_WAVES",
        "ACTIVITY_SELF_COMPASSION_BREAK",
        "ACTIVITY_SHARPEN_TOOLKIT",
        "ACTIVITY_SLEEP",
        "ACTIVITY_SOOTHE",
        "STRESS",
        "SLEEP",
        "BODY_SCAN",
        "MEDICATION_TRACKER",
        "BLOOD_GLUCOSE_TRACKER"
      )
    )

    /**
     * All known enum values, without UNKNOWN__
     */
    val knownEntries: List<TrackerTypes>
      get() = listOf(
        LOG_MEALS,
        WEIGH_IN,
        DAILY_STEPS,
        MEDICATION,
        BLOOD_GLUCOSE,
        BLOOD_PRESSURE,
        WATER_LOGGING,
        MOOD,
        ACTIVITY_BRAIN_DUMP,
        ACTIVITY_CREATE_POSITIVE_EXPERIENCES,
        ACTIVITY_CREATE_SPACE,
        ACTIVITY_DEFUSE_THOUGHTS,
        ACTIVITY_FEEL_FEELINGS,
        ACTIVITY_FREE_FEELINGS,
        ACTIVITY_GAMETIME,
        ACTIVITY_GET_GROUNDED,
        ACTIVITY_GRATITUDE_REMIX,
        ACTIVITY_MOVE,
        ACTIVITY_REFRAME,
        ACTIVITY_RIDE_WAVES,
        ACTIVITY_SELF_COMPASSION_BREAK,
        ACTIVITY_SHARPEN_TOOLKIT,
        ACTIVITY_SLEEP,
        ACTIVITY_SOOTHE,
        STRESS,
        SLEEP,
        BODY_SCAN,
        MEDICATION_TRACKER,
        BLOOD_GLUCOSE_TRACKER
      )

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    /**
     * knownEntries is a getter, so each access builds a new list, and this call then copies that
     * list into a new array every time.
     */
    fun knownValues(): Array<TrackerTypes> = knownEntries.toTypedArray()

    /**
     * Safely converts raw enum value into enum. If there is no matching enum,
     * returns UNKNOWN__
     */
    fun safeValueOf(rawValue: String): TrackerTypes = entries.find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
