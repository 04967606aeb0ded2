package com.solveren.repository.usertasks

import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.shared.datastore.actions.WeighInAction
import com.solveren.shared.datastore.assignments.WeighInAssignment
import com.solveren.shared.weight.model.WeighInActionAnnotation
import com.solveren.usertasks.Emoji
import com.solveren.usertasks.WeighInAnnotation
import com.solveren.usertasks.WeightAssignedDayTask
import com.solveren.usertasks.WeightDayTask
import com.solveren.usertasks.WeightSource
import com.solveren.usertasks.WeightUserInitiatedDayTask
import com.solveren.usertasks.mapper.toRecordingSource
import com.solveren.usertasks.mapper.toRecordingTime

fun WeighInAnnotation.toData(): WeighInActionAnnotation {
    val emoji: String?
    val note: String?
    when (this) {
        is WeighInAnnotation.EmojiAndNote -> {
            emoji = this.emoji.value
            note = this.note
        }

        is WeighInAnnotation.EmojiOnly -> {
            emoji = this.emoji.value
            note = null
        }

        is WeighInAnnotation.NoteOnly -> {
            emoji = null
            note = this.note
        }
    }

    return WeighInActionAnnotation(emoji, note)
}

/**
 * Inverse of toData. An annotation with neither emoji nor note maps to no annotation at all.
 */
private fun WeighInActionAnnotation.toRecordingAnnotation(): WeighInAnnotation? {
    val emoji: String? = this.emoji
    val note = this.note

    return when {
        emoji != null && note != null -> WeighInAnnotation.EmojiAndNote(Emoji(emoji), note)
        emoji != null -> WeighInAnnotation.EmojiOnly(Emoji(emoji))
        note != null -> WeighInAnnotation.NoteOnly(note)
        else -> null
    }
}

/**
 * Throws when the attribution maps to a source that is not a WeightSource, which aborts the
 * mapping of every task built from this action.
 */
private fun WeighInAction.toRecord(): WeightDayTask.Record =
    WeightDayTask.Record(
        uuid = uuid,
        time = toRecordingTime(
            time = timeInserted.toLocalDateTime(),
            date = date,
        ),
        weight = Measurement(weightInKg, Mass.Kilograms),
        source = when (val source = toRecordingSource(attributionData)) {
            is WeightSource -> source
            else -> error("Unsupported weight recording source $source")
        },
        annotation = annotation?.toRecordingAnnotation(),
        isLoggedInAuthFlow = isLoggedInSignupFlow,
    )

fun weightDayTask(assignment: WeighInAssignment?, actions: List<WeighInAction>): WeightDayTask? {
    // Without an assignment, the most recently updated action becomes a user-initiated task
    if (assignment == null) {
        return actions.maxByOrNull { it.timeUpdated }?.let { action -> weightUserInitiatedDayTask(action) }
    }

    // Only actions whose uuid the assignment links count. Other actions on that date are ignored,
    // and with none linked the assigned task has no record.
    val linkedAction = actions.filter { it.uuid in assignment.linkedActions }.maxByOrNull { it.timeUpdated }
    return weightAssignedDayTask(assignment, linkedAction)
}

private fun weightAssignedDayTask(assignment: WeighInAssignment, action: WeighInAction?): WeightAssignedDayTask =
    WeightAssignedDayTask(
        date = assignment.startDate,
        recording = action?.toRecord()
    )

private fun weightUserInitiatedDayTask(action: WeighInAction): WeightUserInitiatedDayTask =
    WeightUserInitiatedDayTask(
        date = action.date,
        recording = action.toRecord(),
    )

fun weightDayTasks(
    assignments: List<WeighInAssignment>,
    actions: List<WeighInAction>
): List<WeightDayTask> {
    val weighInAssignmentsByDate = assignments.groupBy { it.startDate }
    val weighInActionsByDate = actions.groupBy { it.date }
    // The key union gives a task for every date with an assignment or an action. An action-only
    // date becomes user-initiated, and of several assignments on one date only the most recently
    // updated is used.
    return (weighInAssignmentsByDate.keys + weighInActionsByDate.keys).mapNotNull { date ->
        weightDayTask(
            assignment = weighInAssignmentsByDate[date].orEmpty().maxByOrNull { it.timeUpdated },
            actions = weighInActionsByDate[date].orEmpty(),
        )
    }
}
