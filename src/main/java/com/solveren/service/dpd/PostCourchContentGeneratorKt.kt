/*
 * Helpers that order prioritized task content for a date, swap one curriculum code for another,
 * and turn one content item into an assigned curriculum article task.
 */
@file:JvmName("PostCourchContentGeneratorKt")

package com.solveren.service.dpd

import com.solveren.android.tasks.generator.ContentTaskGenerator
import com.solveren.program.curriculum.ContentId
import com.solveren.program.curriculum.ContentUri
import com.solveren.program.model.CurriculumCode
import com.solveren.usertasks.ArticleDayTask
import com.lorbebex.noom.trainer.goals.content.TaskContent
import com.lorbebex.noom.trainer.goals.content.PrioritizedTaskContent
import java.net.URI
import java.time.LocalDate
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Selection is keyed by the date's epoch day, so 1970-01-02 gives 1. The list holds MESSAGE, then
 * HIGH, then NORMAL picks, with the always-show content added last and no duplicates removed.
 */
internal fun PrioritizedTaskContent.selectContent(forDate: LocalDate): List<TaskContent> {
    val content = ContentTaskGenerator.selectPrioritizedTaskContent(this, forDate.toEpochDay())
    return content.getSelectedContentByPriority(PrioritizedTaskContent.Priority.MESSAGE) +
            content.getSelectedContentByPriority(PrioritizedTaskContent.Priority.HIGH) +
            content.getSelectedContentByPriority(PrioritizedTaskContent.Priority.NORMAL) +
            alwaysShowIfTargetedContent
}

internal fun CurriculumCode.targetCurriculum() =
    when (this) {
        // Only AOM is redirected, to HW.
        CurriculumCode.AOM -> CurriculumCode.HW
        else -> this
    }

/**
 * Every item gets a fixed two-minute duration, and URI() throws if the built content URL is
 * malformed.
 */
internal fun TaskContent.toCurriculumAssigned() =
    ArticleDayTask.CurriculumAssigned(
        ContentId(contentId),
        ContentUri(URI(TaskContent.getContentUrl(contentId))),
        contentType.toContentType(),
        2.toDuration(DurationUnit.MINUTES),
        buttonContent.buttonTitle,
        false,
        null,
        null,
        emptyList(),
        null,
        null,
    )
