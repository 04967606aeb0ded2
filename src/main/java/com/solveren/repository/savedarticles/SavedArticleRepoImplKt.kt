/*
 * Holds the mapping helpers the repository uses. They build sync operations, map database rows to
 * SavedArticle, and convert config pre-saved entries.
 */
@file:JvmName("SavedArticleRepoImplKt")

package com.solveren.repository.savedarticles

import com.solveren.datasync.model.CrudOperation
import com.solveren.model.datasync.operation.SavedArticleDataSyncOperation
import com.solveren.program.config.PresavedArticle
import com.solveren.shared.savedarticles.model.SavedArticle
import java.time.LocalDate
import java.time.ZonedDateTime
import java.util.UUID

internal const val RESPONSE_CACHE_KEY = "response_cache_key"

/**
 * A delete carries no payload, unlike an upsert, which carries the article.
 */
internal fun deleteOperation(
    uuid: UUID,
    now: ZonedDateTime,
) = SavedArticleDataSyncOperation(
    uuid,
    CrudOperation.DELETE,
    now,
    null,
)

/**
 * Used as a row mapper by reference, so its parameters must match the query's column order. The
 * database id is set after construction because the constructor takes none.
 */
internal fun savedArticle(
    id: Long,
    uuid: UUID,
    title: String?,
    contentId: String?,
    contentUrl: String?,
    slideId: String?,
    articleDate: LocalDate?,
    clientTimeCreated: ZonedDateTime?,
): SavedArticle {
    return SavedArticle(
        uuid,
        contentId,
        contentUrl,
        slideId,
        title,
        articleDate,
        clientTimeCreated,
    ).apply {
        this.id = id
    }
}

/**
 * Like the network mapping, every call gives a new random UUID and uses LocalDate.MIN as the date.
 */
fun PresavedArticle.toSavedArticle(): SavedArticle {
    return SavedArticle(
        UUID.randomUUID(),
        contentId.value,
        contentUrl.toString(),
        null,
        title,
        LocalDate.MIN,
        null,
    )
}

internal fun SavedArticle.toUpsertOperation(
    now: ZonedDateTime,
) = SavedArticleDataSyncOperation(
    uuid,
    CrudOperation.UPSERT,
    now,
    this,
)
