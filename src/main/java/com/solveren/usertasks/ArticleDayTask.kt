/*
 * Models an article day task by binding AnyDayTask to its own id, config and record types. A task
 * is keyed by date and content id and configured by either a coach-assigned or a
 * curriculum-assigned variant. Its outcome is recorded as a read status, a time and content JSON.
 */
package com.solveren.usertasks

import com.solveren.program.curriculum.ArticleTrigger
import com.solveren.program.curriculum.AudioResource
import com.solveren.program.curriculum.ContentId
import com.solveren.program.curriculum.ContentType
import com.solveren.program.curriculum.ContentUri
import com.solveren.program.curriculum.VideoResource
import org.json.JSONObject
import java.time.LocalDate
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Being sealed, its implementations must sit in this module and package.
 */
sealed interface ArticleDayTask : AnyDayTask<ArticleDayTask.Id, ArticleDayTask.Config, ArticleDayTask.Record> {

    interface Config : AssignableDayTaskConfig {
        val contentId: ContentId
        val contentUrl: ContentUri
        val contentType: ContentType
        val title: String
        val duration: Duration
        val hasBuiltinCta: Boolean

        companion object {
            val DEFAULT_ARTICLE_DURATION = 2.toDuration(DurationUnit.MINUTES)
        }
    }

    /**
     * Data class equality compares date and content id, and the custom hash uses those same two
     * fields, so equal ids always hash alike.
     */
    data class Id(
        override val date: LocalDate,
        val contentId: ContentId,
    ) : DayTaskId {
        // The class itself takes part in the hash so ids of different task types stay apart
        override fun hashCode(): Int =
            (date.hashCode() * 31 + contentId.hashCode()) * 31 + Id::class.hashCode()
    }

    /**
     * The completion check elsewhere counts a task as done only when status is Read.
     */
    data class Record(
        val status: ArticleReadStatus,
        val time: RecordingTime,
        val contentData: JSONObject,
    )

    data class CoachAssigned(
        override val contentId: ContentId,
        override val contentUrl: ContentUri,
        override val contentType: ContentType,
        override val duration: Duration,
        override val title: String,
        val coach: CoachProfile,
    ) : Config {
        /**
         * Declared in the body, so the generated equals, hashCode, copy and toString ignore it,
         * and it starts false.
         */
        override var hasBuiltinCta: Boolean = false
            private set
    }

    // region Curriculum-assigned variant

    data class CurriculumAssigned(
        override val contentId: ContentId,
        override val contentUrl: ContentUri,
        override val contentType: ContentType,
        override val duration: Duration,
        override val title: String,
        override val hasBuiltinCta: Boolean,
        // Curriculum content asset data
        val audioResource: AudioResource?,
        val videoResource: VideoResource?,
        val articleTriggers: List<ArticleTrigger>,
        val completionMetadata: String?,
        val programUuid: String?,
    ) : Config

    // endregion
}
