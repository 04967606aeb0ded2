/*
 * Brain-dump activity assignment that fixes the generic action type to ActivityBrainDumpAction and
 * its type string to TYPE_NAME, and stores the abstract activity fields plus trackerId as
 * constructor properties.
 */
package com.solveren.shared.datastore.assignments

import com.solveren.shared.datastore.actions.ActivityBrainDumpAction
import java.time.LocalDate
import java.time.ZonedDateTime

class ActivityBrainDumpAssignment(
  override var definition: ActivityDefinitionData?,
  override var setup: ActivitySetupData?,
  override var choice: ActivityChoiceData?,
  override var retrospective: ActivityRetrospectiveData?,
  override var targetActionCount: Int,
  override var trackerId: String?,
  startDate: LocalDate?,
  endDate: LocalDate?,
  insertTime: ZonedDateTime?,
) : ActivityAssignment<ActivityBrainDumpAction>(
  type = TYPE_NAME,
  startDate = startDate,
  endDate = endDate,
  insertTime = insertTime,
  actionType = ActivityBrainDumpAction::class.java,
) {
  // Empty constructor for deserialization
  private constructor() : this(null, null, null, null, 0, null, null, null, null)

  companion object {
    // Also listed in ActivityAssignment.TYPE_NAMES, so a change here changes that set too.
    const val TYPE_NAME = "ACTIVITY_BRAIN_DUMP"
  }
}
