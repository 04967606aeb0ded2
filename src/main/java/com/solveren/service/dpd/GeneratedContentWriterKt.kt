/*
 * Decides which web tasks to write and which to delete when daily content is regenerated. Coach
 * and curriculum assignments are each matched by content id against the existing tasks. Unmatched
 * assignments become new tasks with random uuids, tasks from an earlier date are reused, and tasks
 * already on the target date are skipped. Every returned task is then stamped with the target
 * date. Tasks that are unfinished and no longer assigned are marked for deletion.
 */
@file:JvmName("GeneratedContentWriterKt")

package com.solveren.service.dpd

import com.solveren.android.experiments.curriculum.models.WebContentAssignmentDefinition
import com.solveren.datasync.model.userprofile.NoomProfile
import com.solveren.repository.curriculum.CoachContent
import com.lorbebex.noom.trainer.goals.CoachCustomTask
import com.solveren.util.asCalendar
import com.lorbebex.noom.trainer.goals.WebTask

import java.time.LocalDate
import java.util.UUID

internal fun tasksToWrite(
    content: List<WebContentAssignmentDefinition>,
    coachContent: CoachContent?,
    existingTasks: Map<String, WebTask>,
    forDate: LocalDate,
): List<WebTask> {
    // With no coach content, only curriculum tasks are produced.
    val coachMessageTasks = coachContent?.let { tasksToWrite(it, existingTasks, forDate) } ?: emptyList()
    val curriculumTasks = tasksToWrite(content, existingTasks, forDate)
    val calendar = forDate.asCalendar()
    // setTime moves reused tasks onto forDate, so a task from two days earlier is carried over
    // rather than duplicated; coach tasks come first in the result.
    return (coachMessageTasks + curriculumTasks).onEach { it.setTime(calendar) }
}

private fun tasksToWrite(
    coachContent: CoachContent,
    existingTasks: Map<String, WebTask>,
    forDate: LocalDate,
): List<WebTask> {
    return coachContent.tasks.mapNotNull { customTask ->
        val existingTask = existingTasks[customTask.contentId]
        val taskToWrite = if (existingTask == null) {
            asCoachTask(customTask, coachContent.coachProfile)
        } else {
            // A task already written for this date is left as is.
            existingTask.takeIf { it.date != forDate }
        }
        taskToWrite
    }
}

private fun tasksToWrite(
    content: List<WebContentAssignmentDefinition>,
    existingTasks: Map<String, WebTask>,
    forDate: LocalDate,
): List<WebTask> {
    return content.mapNotNull { definition ->
        val existingTask = existingTasks[definition.contentId]
        val taskToWrite = if (existingTask == null) {
            asCurriculumTask(definition)
        } else {
            // A task already written for this date is left as is.
            existingTask.takeIf { it.date != forDate }
        }
        taskToWrite
    }
}

/**
 * Builds a coach-attributed task from the assignment, using its not-done title and falling back to
 * titleDone when no feedback text is set.
 */
private fun asCoachTask(definition: WebContentAssignmentDefinition, coach: NoomProfile): CoachCustomTask {
    return CoachCustomTask(
        coach.toLegacyProfile(),
        definition.contentId,
        definition.contentUrl,
        definition.contentType,
        definition.getTitleWithDoneState(false),
        definition.feedbackText ?: definition.titleDone,
        definition.articleDuration
    ).apply {
        uuid = UUID.randomUUID()
    }
}

private fun asCurriculumTask(definition: WebContentAssignmentDefinition): WebTask {
    return WebTask(
        definition.contentId,
        definition.contentUrl,
        definition.contentType,
        definition.getTitleWithDoneState(false),
        definition.feedbackText ?: definition.titleDone,
        definition.articleDuration,
        definition.audioResource,
        definition.articleTriggers,
        null,
        null
    ).apply {
        uuid = UUID.randomUUID()
        // Content with a built-in call to action hides the menu button, and the task records that
        // same flag under this name.
        hasHtmlClickToActionButton = definition.hideMenuButton
    }
}

/**
 * Returns the uuids of unfinished tasks whose content is assigned neither by the coach nor by the curriculum.
 */
internal fun uuidsToDelete(
    existing: List<WebTask>,
    content: List<WebContentAssignmentDefinition>,
    coachContent: CoachContent?,
): Set<UUID> {
    val customTaskIds = coachContent?.tasks?.map { it.contentId }?.toSet().orEmpty()
    val curriculumTaskIds = content.map { it.contentId }.toSet()
    val notToRemoveIds = customTaskIds + curriculumTaskIds

    // Done tasks are never deleted, even when their content is no longer assigned, and tasks whose
    // content id is still assigned are all kept.
    return existing
        .asSequence()
        .filter { !it.isDone && !notToRemoveIds.contains(it.contentId) }
        .map { it.uuid }
        .toSet()
}

/**
 * CoachCustomTask still stores the legacy profile model. Genders it lacks (self-identified,
 * unknown) become its fallback, MALE.
 */
private fun NoomProfile.toLegacyProfile(): com.solveren.model.profile.NoomProfile =
    com.solveren.model.profile.NoomProfile(
        accessCode = accessCode,
        name = name,
        age = age,
        gender = com.solveren.model.profile.NoomProfile.Gender.parseString(gender.name),
        description = description,
        profilePictureUrl = profilePictureUrl,
    )
