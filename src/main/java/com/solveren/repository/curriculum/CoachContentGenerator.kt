package com.solveren.repository.curriculum

import com.solveren.android.tasks.generator.ContentTaskGenerator
import com.solveren.datasync.model.userprofile.NoomProfile
import com.solveren.program.curriculum.ContentId
import com.solveren.program.curriculum.ContentUri
import com.solveren.repository.usertasks.toCoachProfile
import com.solveren.service.dpd.toContentType
import com.solveren.usertasks.ArticleDayTask
import com.solveren.usertasks.TaskContent
import com.lorbebex.noom.trainer.goals.content.PrioritizedTaskContent
import com.lorbebex.noom.trainer.goals.content.PrioritizedTaskContent.Priority.HIGH
import com.lorbebex.noom.trainer.goals.content.PrioritizedTaskContent.Priority.MESSAGE
import com.lorbebex.noom.trainer.goals.content.PrioritizedTaskContent.Priority.NORMAL
import java.net.URI
import java.time.LocalDate
import kotlin.time.Duration.Companion.minutes

/**
 * Selection is keyed by epoch day, so 1970-01-02 is passed as 1.
 */
private fun PrioritizedTaskContent.selectContent(forDate: LocalDate): List<TaskContent> =
    ContentTaskGenerator.selectPrioritizedTaskContent(this, forDate.toEpochDay()).run {
        val messages = getSelectedContentByPriority(MESSAGE)
        val highPriority = getSelectedContentByPriority(HIGH)
        val normalPriority = getSelectedContentByPriority(NORMAL)
        // Order is messages, then high, then normal priority. Always-show content comes last and
        // skips selection. List concatenation keeps duplicates.
        messages + highPriority + normalPriority + this@selectContent.alwaysShowIfTargetedContent
    }

/**
 * Every coach task gets a fixed 2-minute estimate, and its URL is built from the content id and
 * the coach's access code.
 */
private fun TaskContent.toCoachAssigned(coachProfile: NoomProfile) =
    ArticleDayTask.CoachAssigned(
        contentId = ContentId(contentId),
        resourceUri = ContentUri(URI(TaskContent.getCustomContentUrl(contentId, coachProfile.accessCode))),
        type = contentType.toContentType(),
        timeEstimate = 2.minutes,
        buttonTitle = buttonContent.buttonTitle,
        coachProfile = coachProfile.toCoachProfile()
    )
