/*
 * Builds or updates the stored action for an activity day task, picking a concrete action class
 * from the activity definition id. Each public extension passes `legacyActivityMapper` one lambda
 * per activity variant, in the mapper's parameter order, to get a constructor reference. It then
 * hands that constructor to a private helper. The helper either constructs a fresh action when
 * none exists or rewrites the phase of a matching existing one. Null from either path means
 * nothing was created or updated.
 */
package com.solveren.repository.usertasks

import com.solveren.shared.datastore.actions.ActivityBreathingSimpleAction
import com.solveren.shared.datastore.actions.ActivityBrainDumpAction
import com.solveren.shared.datastore.actions.ActivityBrainDumpSimpleAction
import com.solveren.shared.datastore.actions.ActivityAction
import com.solveren.shared.datastore.actions.ActivityDefuseAction
import com.solveren.shared.datastore.actions.ActivityDefuseSimpleAction
import com.solveren.shared.datastore.actions.ActivityExperiencesAction
import com.solveren.shared.datastore.actions.ActivityExperiencesSimpleAction
import com.solveren.shared.datastore.actions.ActivityFeelFeelingsAction
import com.solveren.shared.datastore.actions.ActivityFeelFeelingsSimpleAction
import com.solveren.shared.datastore.actions.ActivityFreeFeelingsAction
import com.solveren.shared.datastore.actions.ActivityFreeFeelingsSimpleAction
import com.solveren.shared.datastore.actions.ActivityGameTimeAction
import com.solveren.shared.datastore.actions.ActivityGameTimeSimpleAction
import com.solveren.shared.datastore.actions.ActivityGratitudeAction
import com.solveren.shared.datastore.actions.ActivityGratitudeSimpleAction
import com.solveren.shared.datastore.actions.ActivityGroundingAction
import com.solveren.shared.datastore.actions.ActivityGroundingSimpleAction
import com.solveren.shared.datastore.actions.ActivityMeditationSimpleAction
import com.solveren.shared.datastore.actions.ActivityMoveAction
import com.solveren.shared.datastore.actions.ActivityMoveSimpleAction
import com.solveren.shared.datastore.actions.ActivityRapidReliefSimpleAction
import com.solveren.shared.datastore.actions.ActivityReframeAction
import com.solveren.shared.datastore.actions.ActivityReframeSimpleAction
import com.solveren.shared.datastore.actions.ActivityReframeToolSimpleAction
import com.solveren.shared.datastore.actions.ActivityRideTheWaveSimpleAction
import com.solveren.shared.datastore.actions.ActivitySelfCompassionAction
import com.solveren.shared.datastore.actions.ActivitySelfCompassionSimpleAction
import com.solveren.shared.datastore.actions.ActivitySimpleAction
import com.solveren.shared.datastore.actions.ActivitySleepAction
import com.solveren.shared.datastore.actions.ActivitySleepSimpleAction
import com.solveren.shared.datastore.actions.ActivitySootheAction
import com.solveren.shared.datastore.actions.ActivitySootheSimpleAction
import com.solveren.shared.datastore.actions.ActivitySpaceAction
import com.solveren.shared.datastore.actions.ActivitySpaceSimpleAction
import com.solveren.shared.datastore.actions.ActivityToolkitAction
import com.solveren.shared.datastore.actions.ActivityToolkitSimpleAction
import com.solveren.shared.datastore.actions.ActivityWavesAction
import com.solveren.shared.datastore.actions.ActivityWavesSimpleAction
import com.solveren.shared.datastore.assignments.ActivityDefinitionData
import com.solveren.shared.datastore.assignments.ActivityPhaseData
import com.solveren.usertasks.ActivityAssignedDayTask
import com.solveren.usertasks.ActivityDayTask
import com.solveren.usertasks.activity.legacyActivityMapper

import java.time.LocalDate
import java.time.ZonedDateTime
import java.util.UUID

/**
 * For an assigned task, selects the full-action constructor for its definition id and delegates to
 * the private `action` helper. The 22 lambdas are matched by position, so reordering them silently
 * changes which class a variant gets. The last six call `error`, so an assigned task whose id
 * selects one of those variants fails with IllegalStateException rather than returning null.
 */
fun ActivityAssignedDayTask.action(
  record: ActivityDayTask.Record.Assigned,
  insertTime: ZonedDateTime,
  existingAction: ActivityAction?,
): ActivityAction? =
  action(
    id = id,
    record = record,
    insertTime = insertTime,
    existingAction = existingAction,
    makeAction = definition.id.value.legacyActivityMapper(
      { ::ActivitySpaceAction },
      { ::ActivityGroundingAction },
      { ::ActivityFeelFeelingsAction },
      { ::ActivityGratitudeAction },
      { ::ActivityBrainDumpAction },
      { ::ActivitySleepAction },
      { ::ActivityReframeAction },
      { ::ActivityToolkitAction },
      { ::ActivityDefuseAction },
      { ::ActivityExperiencesAction },
      { ::ActivitySootheAction },
      { ::ActivityWavesAction },
      { ::ActivityMoveAction },
      { ::ActivityFreeFeelingsAction },
      { ::ActivitySelfCompassionAction },
      { ::ActivityGameTimeAction },
      { error("Unsupported activity action") },
      { error("Unsupported activity action") },
      { error("Unsupported activity action") },
      { error("Unsupported activity action") },
      { error("Unsupported activity action") },
      { error("Unsupported activity action") },
    ),
  )

/**
 * For a user-initiated task with this id, selects the simple-action constructor for the record's
 * definition id and delegates to the private `simpleAction` helper. Every one of the 22 positions
 * has a constructor here. The final two both map to ActivityReframeToolSimpleAction, so those two
 * variants produce the same action class.
 */
fun ActivityDayTask.Id.simpleAction(
  record: ActivityDayTask.Record.UserInit,
  insertTime: ZonedDateTime,
  existingAction: ActivitySimpleAction?,
): ActivitySimpleAction? =
  simpleAction(
    id = this,
    record = record,
    insertTime = insertTime,
    existingAction = existingAction,
    make = record.definition.id.value.legacyActivityMapper(
      { ::ActivitySpaceSimpleAction },
      { ::ActivityGroundingSimpleAction },
      { ::ActivityFeelFeelingsSimpleAction },
      { ::ActivityGratitudeSimpleAction },
      { ::ActivityBrainDumpSimpleAction },
      { ::ActivitySleepSimpleAction },
      { ::ActivityReframeSimpleAction },
      { ::ActivityToolkitSimpleAction },
      { ::ActivityDefuseSimpleAction },
      { ::ActivityExperiencesSimpleAction },
      { ::ActivitySootheSimpleAction },
      { ::ActivityWavesSimpleAction },
      { ::ActivityMoveSimpleAction },
      { ::ActivityFreeFeelingsSimpleAction },
      { ::ActivitySelfCompassionSimpleAction },
      { ::ActivityGameTimeSimpleAction },
      { ::ActivityBreathingSimpleAction },
      { ::ActivityMeditationSimpleAction },
      { ::ActivityRapidReliefSimpleAction },
      { ::ActivityRideTheWaveSimpleAction },
      { ::ActivityReframeToolSimpleAction },
      { ::ActivityReframeToolSimpleAction },
    ),
  )

// An existing action is only updated when it belongs to the same day; otherwise null is returned.
private fun action(
  id: ActivityDayTask.Id,
  record: ActivityDayTask.Record.Assigned,
  insertTime: ZonedDateTime,
  existingAction: ActivityAction?,
  makeAction: (
    LocalDate,
    ActivityPhaseData,
    ZonedDateTime,
  ) -> ActivityAction,
): ActivityAction? {
  // When the record yields no phase data, the function returns null before looking at
  // existingAction. An existing action is then neither updated nor replaced.
  val phaseData = record.toData() ?: return null
  return if (existingAction == null) {
    // The new action gets a fresh random uuid unrelated to the task id. Unlike the simple path, a
    // later call cannot find it by uuid, only by date.
    makeAction(id.date, phaseData, insertTime)
      .apply { uuid = UUID.randomUUID() }
  } else {
    // An existing action from a different day is not replaced by a new one; the result is just
    // null. On a match, only the phase is overwritten and the original date, insert time and uuid
    // stay as they were.
    existingAction
      .takeIf { it.date == id.date }
      ?.apply { phase = phaseData }
  }
}

// An existing action is only updated when it matches both the day and the uuid; otherwise null is returned.
private fun simpleAction(
  id: ActivityDayTask.Id,
  record: ActivityDayTask.Record.UserInit,
  insertTime: ZonedDateTime,
  existingAction: ActivitySimpleAction?,
  make: (
    LocalDate,
    ActivityDefinitionData,
    ActivityPhaseData,
    ZonedDateTime,
  ) -> ActivitySimpleAction,
): ActivitySimpleAction? {
  // The result is passed straight to `make` as non-null ActivityPhaseData. Unlike the assigned
  // path, this one therefore has no early null return.
  val phaseData = record.toData()
  return if (existingAction == null) {
    // The definition is converted here and stored in the new action, so it reflects the record at
    // creation time. The uuid is copied from the task id, which lets a later call with the same id
    // pass the uuid check below.
    make(
      id.date,
      record.definition.toData(),
      phaseData,
      insertTime,
    ).apply { uuid = id.uuid }
  } else {
    // On a match, only the phase is replaced; the stored definition and insert time are left as
    // they were. For example, an existing action with the same date but another uuid yields null
    // and stays unchanged.
    existingAction
      .takeIf { it.date == id.date && it.uuid == id.uuid }
      ?.apply { phase = phaseData }
  }
}
