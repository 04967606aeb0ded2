/*
 * Maps stored web tasks to article day tasks and converts coach profiles between the domain model
 * and two profile models. articleDayTasks removes repeated (date, content id) tasks, then
 * articleDayTask picks the coach-assigned or the curriculum mapping by the task's runtime type.
 * Both mappings mark an article read when the task's score is above zero and record it at
 * midnight. The coach mapping also turns the task's coach profile into a domain CoachProfile.
 */
package com.solveren.repository.usertasks

import com.solveren.buyflow.Gender
import com.solveren.datasync.model.userprofile.NoomProfile
import com.solveren.model.profile.NoomProfile as StoredNoomProfile
import com.solveren.program.curriculum.ContentUri
import com.solveren.program.curriculum.contentId
import com.solveren.repository.usertasks.assigner.toConfig
import com.solveren.service.dpd.toContentType
import com.solveren.usertasks.AccessCode
import com.solveren.usertasks.ArticleCoachDayTask
import com.solveren.usertasks.ArticleCurriculumDayTask
import com.solveren.usertasks.ArticleDayTask
import com.solveren.usertasks.ArticleReadStatus
import com.lorbebex.noom.trainer.goals.CoachCustomTask
import com.solveren.usertasks.CoachProfile
import com.solveren.usertasks.RecordingTime
import com.lorbebex.noom.trainer.goals.WebTask
import java.net.URI
import java.time.LocalDate
import java.time.LocalTime
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * This throws if title is null, because of the !!, and if taskUri is not a valid URI.
 * articleDurationSeconds is read as whole seconds.
 */
private fun CoachCustomTask.articleCoachDayTask(): ArticleCoachDayTask {
        val assigned = ArticleDayTask.CoachAssigned(
            contentId = contentId(this.contentId),
            contentUrl = ContentUri(URI(taskUri)),
            contentType = this.contentType.toContentType(),
            duration = this.articleDurationSeconds.toDuration(DurationUnit.SECONDS),
            title = this.title!!,
            coach = this.coachProfile.toCoachProfile()
        )
        // A score of 0.0 or below counts as unread, so 0.5 gives Read and 0.0 gives Unread. The
        // content data JSON is carried over as it is.
        val record = ArticleDayTask.Record(
            status = if (this.score > 0.0f) ArticleReadStatus.Read else ArticleReadStatus.Unread,
            time = RecordingTime.IntraDay(LocalTime.MIDNIGHT),
            contentData = this.contentDataJSON
        )
        return ArticleCoachDayTask(
            date = this.date,
            config = assigned,
            recording = record,
        )
}

/**
 * The record rules match the coach mapping. The config comes from the assigner's toConfig for
 * plain web tasks.
 */
private fun WebTask.articleCurriculumDayTask(): ArticleCurriculumDayTask =
        ArticleCurriculumDayTask(
            date = this.date,
            config = this.toConfig(),
            recording = ArticleDayTask.Record(
                status = if (this.score > 0.0f) ArticleReadStatus.Read else ArticleReadStatus.Unread,
                time = RecordingTime.IntraDay(LocalTime.MIDNIGHT),
                contentData = this.contentDataJSON
            ),
        )

/**
 * CoachCustomTask is a WebTask subtype and is checked first. Every other WebTask is treated as
 * curriculum content.
 */
fun articleDayTask(task: WebTask): ArticleDayTask =
    if (task is CoachCustomTask) {
        task.articleCoachDayTask()
    } else {
        task.articleCurriculumDayTask()
    }

fun articleDayTasks(tasks: List<WebTask>): List<ArticleDayTask> {
    // Keeps only the first task for each (date, content id) pair.
    val seen = HashSet<Pair<LocalDate?, Any?>>()
    // HashSet.add returns false for a pair it has already seen, so later duplicates are dropped
    // and the first one keeps its place. Tasks with dates d1, d1, d2 and the same content id give
    // two results. A null date or content id still works as a key.
    return tasks.filter { task ->
        seen.add(task.date to task.contentId)
    }.map { articleDayTask(it) }
}

/**
 * Converts the datasync profile. The when maps all four genders one to one, so the gender
 * round-trips with toNoomProfile below.
 */
fun NoomProfile.toCoachProfile(): CoachProfile =
    CoachProfile(
        accessCode = AccessCode(accessCode),
        name = name,
        age = age,
        gender = when (gender) {
            Gender.MALE -> CoachProfile.Gender.Male
            Gender.FEMALE -> CoachProfile.Gender.Female
            Gender.UNKNOWN -> CoachProfile.Gender.Unknown
            Gender.SELF_ID -> CoachProfile.Gender.SelfId
        },
        description = description,
        profilePicture = profilePictureUrl?.let(::URI),
    )

/**
 * Exact inverse of the mapping above, including turning the picture URI back into its string.
 */
fun CoachProfile.toNoomProfile(): NoomProfile =
    NoomProfile(
        accessCode = accessCode.value,
        name = name,
        age = age,
        gender = when (gender) {
            CoachProfile.Gender.Male -> Gender.MALE
            CoachProfile.Gender.Female -> Gender.FEMALE
            CoachProfile.Gender.SelfId -> Gender.SELF_ID
            CoachProfile.Gender.Unknown -> Gender.UNKNOWN
        },
        description = description,
        profilePictureUrl = profilePicture?.toString()
    )

/**
 * For the older stored profile model that CoachCustomTask keeps, whose gender is MALE or FEMALE
 * only. A malformed profilePictureUrl makes URI throw, and a null one stays null.
 */
fun StoredNoomProfile.toCoachProfile(): CoachProfile =
    CoachProfile(
        accessCode = AccessCode(accessCode),
        name = name,
        age = age,
        gender = when (gender) {
            StoredNoomProfile.Gender.MALE -> CoachProfile.Gender.Male
            StoredNoomProfile.Gender.FEMALE -> CoachProfile.Gender.Female
        },
        description = description,
        profilePicture = profilePictureUrl?.let(::URI),
    )

/**
 * Builds the older stored profile model. It has no SelfId or Unknown gender, so those become
 * MALE, the same fallback as StoredNoomProfile.Gender.parseString.
 */
fun CoachProfile.toStoredNoomProfile(): StoredNoomProfile =
    StoredNoomProfile(
        accessCode = accessCode.value,
        name = name,
        age = age,
        gender = when (gender) {
            CoachProfile.Gender.Female -> StoredNoomProfile.Gender.FEMALE
            else -> StoredNoomProfile.Gender.MALE
        },
        description = description,
        profilePictureUrl = profilePicture?.toString()
    )
