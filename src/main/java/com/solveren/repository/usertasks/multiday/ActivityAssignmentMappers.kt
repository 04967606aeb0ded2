/*
 * Converts in both directions between multi-day task assignments carrying an activity config and
 * the datastore's per-activity assignment records, and updates an existing record in place from a
 * task assignment. Building a record chooses a constructor from the activity definition's id, then
 * fills it positionally from the definition, instance id, date range and insert time. The reverse
 * direction reads the same fields back, so trackerId and instanceId, and startDate/endDate and the
 * range, are mirror images.
 */
package com.solveren.repository.usertasks.multiday

import com.solveren.repository.usertasks.toData
import com.solveren.repository.usertasks.toDefinition
import com.solveren.shared.datastore.actions.ActivityAction
import com.solveren.shared.datastore.assignments.ActivityAssignment
import com.solveren.shared.datastore.assignments.ActivityChoiceData
import com.solveren.shared.datastore.assignments.ActivityDefinitionData
import com.solveren.shared.datastore.assignments.ActivityRetrospectiveData
import com.solveren.shared.datastore.assignments.ActivitySetupData
import com.solveren.shared.datastore.assignments.ActivityBrainDumpAssignment
import com.solveren.shared.datastore.assignments.ActivityDefuseAssignment
import com.solveren.shared.datastore.assignments.ActivityExperiencesAssignment
import com.solveren.shared.datastore.assignments.ActivityFeelFeelingsAssignment
import com.solveren.shared.datastore.assignments.ActivityFreeFeelingsAssignment
import com.solveren.shared.datastore.assignments.ActivityGameTimeAssignment
import com.solveren.shared.datastore.assignments.ActivityGratitudeAssignment
import com.solveren.shared.datastore.assignments.ActivityGroundingAssignment
import com.solveren.shared.datastore.assignments.ActivityMoveAssignment
import com.solveren.shared.datastore.assignments.ActivityReframeAssignment
import com.solveren.shared.datastore.assignments.ActivitySelfCompassionAssignment
import com.solveren.shared.datastore.assignments.ActivitySleepAssignment
import com.solveren.shared.datastore.assignments.ActivitySootheAssignment
import com.solveren.shared.datastore.assignments.ActivitySpaceAssignment
import com.solveren.shared.datastore.assignments.ActivityToolkitAssignment
import com.solveren.shared.datastore.assignments.ActivityWavesAssignment
import com.solveren.usertasks.activity.legacyActivityMapper
import com.solveren.usertasks.multiday.ActivityMultiDayTask
import com.solveren.usertasks.multiday.InstanceId
import com.solveren.usertasks.multiday.MultiDayTaskAssignment

import java.time.LocalDate
import java.time.ZonedDateTime
import java.util.UUID

/**
 * legacyActivityMapper is called on the definition id with 22 entries: the first 16 yield
 * assignment constructors, and the last 6 throw IllegalStateException when chosen, so those
 * activities cannot become records. The chosen constructor is invoked positionally: definition
 * data, then null for setup, choice and retrospective, then the target action count, the instance
 * id string (later read back as trackerId), range start, range endInclusive and insert time. For a
 * range from day one to day seven inclusive, the record's start date is day one and its end date
 * day seven.
 */
internal fun MultiDayTaskAssignment<ActivityMultiDayTask.Config>.toAssignment() =
    config.definition.id.value.legacyActivityMapper<(ActivityDefinitionData?, ActivitySetupData?, ActivityChoiceData?,
        ActivityRetrospectiveData?, Int, String?, LocalDate?, LocalDate?, ZonedDateTime?) -> ActivityAssignment<*>>(
        { ::ActivitySpaceAssignment },
        { ::ActivityGroundingAssignment },
        { ::ActivityFeelFeelingsAssignment },
        { ::ActivityGratitudeAssignment },
        { ::ActivityBrainDumpAssignment },
        { ::ActivitySleepAssignment },
        { ::ActivityReframeAssignment },
        { ::ActivityToolkitAssignment },
        { ::ActivityDefuseAssignment },
        { ::ActivityExperiencesAssignment },
        { ::ActivitySootheAssignment },
        { ::ActivityWavesAssignment },
        { ::ActivityMoveAssignment },
        { ::ActivityFreeFeelingsAssignment },
        { ::ActivitySelfCompassionAssignment },
        { ::ActivityGameTimeAssignment },
        { throw IllegalStateException("Unsupported activity action") },
        { throw IllegalStateException("Unsupported activity action") },
        { throw IllegalStateException("Unsupported activity action") },
        { throw IllegalStateException("Unsupported activity action") },
        { throw IllegalStateException("Unsupported activity action") },
        { throw IllegalStateException("Unsupported activity action") })
        .invoke(
            config.definition.toData(),
            null,
            null,
            null,
            config.definition.targetActionCount,
            config.instanceId.value,
            range.start,
            range.endInclusive,
            insertTime
        ).apply {
            // A fresh random UUID is set on every call, so converting the same task assignment
            // twice gives two records with different ids.
            uuid = UUID.randomUUID()
        }

/**
 * The range is built inclusive from startDate to endDate. A null definition, or a null from
 * toDefinition, fails with a NullPointerException. A null trackerId fails with
 * IllegalArgumentException naming the record's uuid.
 */
internal fun <Action : ActivityAction> ActivityAssignment<out Action>.toAssignmentConfig() =
    MultiDayTaskAssignment(
        range = startDate..endDate,
        config = ActivityMultiDayTask.Config(
            definition = definition?.toDefinition()!!,
            instanceId = InstanceId(requireNotNull(trackerId) { "No tracker ID for assignment with UUID $uuid" }),
        ),
        insertTime = timeInserted,
    )

/**
 * Only the end date, tracker id and target action count are copied. Start date, definition, insert
 * time and uuid keep their current values, so a change to the range start is not applied here.
 */
internal fun <Action : ActivityAction> ActivityAssignment<out Action>.update(with: MultiDayTaskAssignment<ActivityMultiDayTask.Config>) {
    endDate = with.range.endInclusive
    trackerId = with.config.instanceId.value
    targetActionCount = with.config.definition.targetActionCount
}
