/*
 * Event recording an article the user completed, with its content id, duration and coach-assigned
 * flag.
 */
package com.solveren.userevents

import com.solveren.program.curriculum.ContentId
import java.time.ZonedDateTime

data class ArticleCompleted(
    override val time: ZonedDateTime,
    val article: Article,
) : UserEvent() {
    data class Article(
        val contentId: ContentId,
        val durationSeconds: Int,
        val isCoachAssigned: Boolean
    )
}
