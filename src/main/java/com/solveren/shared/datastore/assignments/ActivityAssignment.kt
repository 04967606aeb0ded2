/*
 * Base for multi-day activity assignments whose actions are a subtype of ActivityAction; it
 * forwards its type, dates, insert time and action class to MultiDayAssignment and leaves the
 * definition, choice, setup, retrospective and target count for subclasses to hold.
 */
package com.solveren.shared.datastore.assignments

import com.solveren.shared.datastore.actions.ActivityAction
import java.time.LocalDate
import java.time.ZonedDateTime

abstract class ActivityAssignment<A : ActivityAction>(
  type: String,
  startDate: LocalDate?,
  endDate: LocalDate?,
  insertTime: ZonedDateTime?,
  actionType: Class<A>,
) : MultiDayAssignment<A>(
  type = type,
  actionType = actionType,
  startDate = startDate,
  endDate = endDate,
  insertTime = insertTime,
) {

  abstract var definition: ActivityDefinitionData?

  abstract var choice: ActivityChoiceData?

  abstract var setup: ActivitySetupData?

  abstract var retrospective: ActivityRetrospectiveData?

  abstract var targetActionCount: Int

  companion object {
    /**
     * A getter, so each read builds a new set; only the brain-dump entry comes from a class
     * constant, the rest are literal strings.
     */
    val TYPE_NAMES: Set<String>
      get() =
        setOf(
          ActivityBrainDumpAssignment.TYPE_NAME,
          "ACTIVITY_DEFUSE_THOUGHTS",
          "ACTIVITY_CREATE_POSITIVE_EXPERIENCES",
          "ACTIVITY_FEEL_FEELINGS",
          "ACTIVITY_FREE_FEELINGS",
          "ACTIVITY_GAMETIME",
          "ACTIVITY_GRATITUDE_REMIX",
          "ACTIVITY_GET_GROUNDED",
          "ACTIVITY_MOVE",
          "ACTIVITY_REFRAME",
          "ACTIVITY_SELF_COMPASSION_BREAK",
          "ACTIVITY_SLEEP",
          "ACTIVITY_SOOTHE",
          "ACTIVITY_CREATE_SPACE",
          "ACTIVITY_SHARPEN_TOOLKIT",
          "ACTIVITY_RIDE_WAVES",
        )
  }
}
