/*
 * Models the outcome of generating article tasks for one date: generated tasks, a consumed date,
 * or an error. Each variant carries a generationId that defaults to a new random UUID unless the
 * caller passes one on.
 */
package com.solveren.programdelivery.articles

import com.solveren.usertasks.ArticleDayTask
import java.time.LocalDate
import java.util.UUID

public sealed interface ArticleGenerationResult {
    public val generationId: UUID

    /**
     * otherTasks holds tasks for dates other than forDate. compose reads its keys and merges more
     * tasks into it.
     */
    public data class Generated(
        override val generationId: UUID = UUID.randomUUID(),
        val forDate: LocalDate,
        val tasksForDate: List<ArticleDayTask.Config>,
        val otherTasks: Map<LocalDate, List<ArticleDayTask.Config>> = mapOf(),
    ) : ArticleGenerationResult

    public data class Consumed(
        override val generationId: UUID = UUID.randomUUID(),
    ) : ArticleGenerationResult

    public sealed interface Error : ArticleGenerationResult {
        public data class OutsideProgram(
            override val generationId: UUID = UUID.randomUUID(),
        ) : Error

        public data class Unknown(
            override val generationId: UUID = UUID.randomUUID(),
            val throwable: Throwable,
        ) : Error
    }
}
