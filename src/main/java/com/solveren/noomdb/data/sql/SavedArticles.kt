/*
 * Holds one saved-article row, with its fields in the same order as the mapper parameters in
 * SavedArticleQueries, and prints it one field per line. Its nested Adapter carries the column
 * converters for the three fields that are not plain SQL types.
 */
package com.solveren.noomdb.data.sql

import com.squareup.sqldelight.ColumnAdapter
import java.time.LocalDate
import java.time.ZonedDateTime
import java.util.UUID

data class SavedArticles (
    val id: Long,
    val uuid: UUID,
    val title: String?,
    val contentId: String?,
    val contentUrl: String?,
    val slideId: String?,
    val articleDate: LocalDate?,
    val clientTimeCreated: ZonedDateTime?
) {
    override fun toString(): String = """
  |SavedArticles [
  |  id: $id
  |  uuid: $uuid
  |  title: $title
  |  contentId: $contentId
  |  contentUrl: $contentUrl
  |  slideId: $slideId
  |  articleDate: $articleDate
  |  clientTimeCreated: $clientTimeCreated
  |]
  """.trimMargin()

    /**
     * Stores uuid as bytes and both date fields as strings; NoomDatabase's invoke receives this as
     * savedArticlesAdapter.
     */
    class Adapter(
        val uuidAdapter: ColumnAdapter<UUID, ByteArray>,
        val articleDateAdapter: ColumnAdapter<LocalDate, String>,
        val clientTimeCreatedAdapter: ColumnAdapter<ZonedDateTime, String>
    )
}
