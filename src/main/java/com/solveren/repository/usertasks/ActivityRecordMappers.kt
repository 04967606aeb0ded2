/*
 * Converts activity day task records to stored phase data and back. Ready is stored as nothing,
 * and absent data reads back as Ready. A user-initiated record is stored as a completed phase.
 * Reads run in nullable.eager blocks, so a missing or unmappable choice makes the whole result
 * null.
 */
package com.solveren.repository.usertasks

import arrow.core.continuations.nullable
import com.solveren.shared.datastore.assignments.ActivityPhaseData
import com.solveren.usertasks.ActivityDayTask
import com.solveren.usertasks.ActivityDayTask.Record.Assigned.Completed
import com.solveren.usertasks.ActivityDayTask.Record.Assigned.Skipped
import com.solveren.usertasks.ActivityDayTask.Record.Assigned.Started
import com.solveren.usertasks.ActivityDayTask.Record.UserInit
import com.solveren.usertasks.activity.ActivityDefinition

/**
 * Started and Completed each keep their choice in their own payload slot, and the readers below
 * look only in the slot that matches the type.
 */
fun ActivityDayTask.Record.Assigned.toData(): ActivityPhaseData? = when (this) {
    is Started -> ActivityPhaseData(
        type = ActivityPhaseData.Type.STARTED,
        payloadStarted = ActivityPhaseData.ChoicePayload(choice.toData())
    )
    ActivityDayTask.Record.Assigned.Ready -> null
    is Completed -> ActivityPhaseData(
        type = ActivityPhaseData.Type.COMPLETED,
        payloadCompleted = ActivityPhaseData.ChoicePayload(choice.toData())
    )
    Skipped -> ActivityPhaseData(type = ActivityPhaseData.Type.SKIPPED)
}

/**
 * The definition is not written here, so the caller must pass it back to toUserInitRecord when
 * reading.
 */
fun ActivityDayTask.Record.UserInit.toData(): ActivityPhaseData = ActivityPhaseData(
    type = ActivityPhaseData.Type.COMPLETED,
    payloadStarted = null,
    payloadCompleted = ActivityPhaseData.ChoicePayload(choice.toData())
)

// Yields null when a started or completed phase has no choice that maps to the definition.
fun ActivityPhaseData?.toAssignedRecord(definition: ActivityDefinition): ActivityDayTask.Record.Assigned? {
    return nullable.eager {
        // A null receiver also reaches the null branch through the safe call, so absent data reads
        // as Ready.
        when (this@toAssignedRecord?.type) {
            null -> ActivityDayTask.Record.Assigned.Ready
            ActivityPhaseData.Type.STARTED -> Started(
                choice = this@toAssignedRecord.payloadStarted?.value?.toChoice(definition).bind()
            )
            ActivityPhaseData.Type.COMPLETED -> Completed(
                choice = this@toAssignedRecord.payloadCompleted?.value?.toChoice(definition).bind()
            )
            ActivityPhaseData.Type.SKIPPED -> ActivityDayTask.Record.Assigned.Skipped
        }
    }
}

// Yields null when the completed phase has no choice that maps to the definition.
fun ActivityPhaseData.toUserInitRecord(definition: ActivityDefinition): UserInit? {
    return nullable.eager {
        UserInit(
            definition = definition,
            choice = this@toUserInitRecord.payloadCompleted?.value?.toChoice(definition).bind()
        )
    }
}
