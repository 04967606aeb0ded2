/*
 * Reads, inserts and deletes rows of the SavedArticles table through a SqlDriver. Each read builds
 * a Query that turns every cursor row into a caller-chosen value, using the database's
 * savedArticlesAdapter to convert the uuid, date and timestamp columns. Each read Query belongs to
 * one of three listener lists. Each write runs its SQL and then notifies all three lists, so that
 * observers of any read can re-run it. The overloads that take a mapper do the decoding, and the
 * overloads without one pass a mapper that builds SavedArticles.
 */
package com.solveren.noomdb.data.sql.Coach

import com.solveren.noomdb.data.sql.SavedArticleQueries
import com.solveren.noomdb.data.sql.SavedArticles
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import java.time.LocalDate
import java.time.ZonedDateTime
import java.util.UUID

internal class SavedArticleQueriesImpl(
  private val database: NoomDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), SavedArticleQueries {
  /**
   * Holds the live Query objects built by getAll, which writes notify. copyOnWriteList lets
   * notification iterate while queries register or unregister.
   */
  internal val getAll: MutableList<Query<*>> = copyOnWriteList()

  internal val getByUuids: MutableList<Query<*>> = copyOnWriteList()

  internal val getByContentId: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Sorts newest clientTimeCreated first. SQLite ranks NULL below every value, so rows without a
   * timestamp come last. The mapper reads cursor columns 0–7 by position, so they must stay in the
   * SELECT's column order.
   */
  public override fun <T : Any> getAll(mapper: (
    id: Long,
    uuid: UUID,
    title: String?,
    contentId: String?,
    contentUrl: String?,
    slideId: String?,
    articleDate: LocalDate?,
    clientTimeCreated: ZonedDateTime?
  ) -> T): Query<T> = Query(1302457097, getAll, driver, "SavedArticle.sq", "getAll", """
  |SELECT id, uuid, title, contentId, contentUrl, slideId, articleDate, clientTimeCreated
  |  FROM SavedArticles
  |  ORDER BY clientTimeCreated DESC""".trimMargin()) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      database.savedArticlesAdapter.uuidAdapter.decode(cursor.getBytes(1)!!),
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getString(6)?.let { database.savedArticlesAdapter.articleDateAdapter.decode(it) },
      cursor.getString(7)?.let { database.savedArticlesAdapter.clientTimeCreatedAdapter.decode(it) }
    )
  }

  /**
   * Builds its SQL when it runs, because the comparison operator depends on whether contentId is
   * null.
   */
  private inner class GetByContentIdQuery<out T : Any>(
    public val contentId: String?,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getByContentId, mapper) {
    public override fun execute(): SqlCursor {
      val _statement = driver.executeQuery(null, """
      |SELECT id, uuid, title, contentId, contentUrl, slideId, articleDate, clientTimeCreated
      |  FROM SavedArticles
      |  WHERE contentId ${ if (contentId == null) "IS" else "=" } ?
      """.trimMargin(), 1) {
          // A null contentId binds SQL NULL, which pairs with the IS form chosen above.
          bindString(1, this@GetByContentIdQuery.contentId)
      }
      return _statement
    }

    public override fun toString(): String = "SavedArticle.sq:getByContentId"
  }

  public override fun <T : Any> getByContentId(contentId: String?, mapper: (
    id: Long,
    uuid: UUID,
    title: String?,
    contentId: String?,
    contentUrl: String?,
    slideId: String?,
    articleDate: LocalDate?,
    clientTimeCreated: ZonedDateTime?
  ) -> T): Query<T> = GetByContentIdQuery(contentId) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      database.savedArticlesAdapter.uuidAdapter.decode(cursor.getBytes(1)!!),
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getString(6)?.let { database.savedArticlesAdapter.articleDateAdapter.decode(it) },
      cursor.getString(7)?.let { database.savedArticlesAdapter.clientTimeCreatedAdapter.decode(it) }
    )
  }

  private inner class GetByUuidsQuery<out T : Any>(
    public val uuids: Collection<UUID>,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getByUuids, mapper) {
    /**
     * The placeholder count follows the collection size, so the SQL text changes with each call.
     * For three UUIDs, createArguments yields "(?, ?, ?)" and three values are bound.
     */
    public override fun execute(): SqlCursor {
      val _statement = driver.executeQuery(null, """
      |SELECT id, uuid, title, contentId, contentUrl, slideId, articleDate, clientTimeCreated
      |  FROM SavedArticles
      |  WHERE uuid IN ${ createArguments(uuids.size) }
      """.trimMargin(), uuids.size) {
        // Parameters are 1-based, hence 1 + index. Each UUID is encoded with the same adapter that
        // decodes column 1, so values compare in their stored byte form.
        uuids.forEachIndexed { index, uuids_ ->
          bindBytes(1 + index, database.savedArticlesAdapter.uuidAdapter.encode(uuids_))
        }
      }
      return _statement
    }

    public override fun toString(): String = "SavedArticle.sq:getByUuids"
  }

  public override fun <T : Any> getByUuids(uuids: Collection<UUID>, mapper: (
    id: Long,
    uuid: UUID,
    title: String?,
    contentId: String?,
    contentUrl: String?,
    slideId: String?,
    articleDate: LocalDate?,
    clientTimeCreated: ZonedDateTime?
  ) -> T): Query<T> = GetByUuidsQuery(uuids) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      database.savedArticlesAdapter.uuidAdapter.decode(cursor.getBytes(1)!!),
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getString(6)?.let { database.savedArticlesAdapter.articleDateAdapter.decode(it) },
      cursor.getString(7)?.let { database.savedArticlesAdapter.clientTimeCreatedAdapter.decode(it) }
    )
  }

  /**
   * Wraps the mapper overload, copying each column into a SavedArticles in order.
   */
  public override fun getAll(): Query<SavedArticles> = getAll { id, uuid, title, contentId,
      contentUrl, slideId, articleDate, clientTimeCreated ->
    SavedArticles(
      id,
      uuid,
      title,
      contentId,
      contentUrl,
      slideId,
      articleDate,
      clientTimeCreated
    )
  }

  public override fun getByContentId(contentId: String?): Query<SavedArticles> =
      getByContentId(contentId) { id, uuid, title, contentId_, contentUrl, slideId, articleDate,
      clientTimeCreated ->
    SavedArticles(
      id,
      uuid,
      title,
      contentId_,
      contentUrl,
      slideId,
      articleDate,
      clientTimeCreated
    )
  }

  public override fun getByUuids(uuids: Collection<UUID>): Query<SavedArticles> =
      getByUuids(uuids) { id, uuid, title, contentId, contentUrl, slideId, articleDate,
      clientTimeCreated ->
    SavedArticles(
      id,
      uuid,
      title,
      contentId,
      contentUrl,
      slideId,
      articleDate,
      clientTimeCreated
    )
  }

  /**
   * Deletes every row, then notifies all three lists, since any cached read result may now be
   * stale.
   */
  public override fun clear() {
    driver.execute(1562536431, """DELETE FROM SavedArticles""", 0)
    notifyQueries(1562536431, {database.savedArticleQueries.getByUuids +
        database.savedArticleQueries.getByContentId + database.savedArticleQueries.getAll})
  }

  public override fun delete(uuids: Collection<UUID>) {
    // Placeholders are built per call because the number of UUIDs varies, just as in
    // GetByUuidsQuery.
    val uuidsIndexes = createArguments(count = uuids.size)
    driver.execute(null, """
    |DELETE FROM SavedArticles
    |  WHERE uuid IN $uuidsIndexes
    """.trimMargin(), uuids.size) {
      uuids.forEachIndexed { index, uuids_ ->
        bindBytes(1 + index, database.savedArticlesAdapter.uuidAdapter.encode(uuids_))
      }
    }
    notifyQueries(1216366153, {database.savedArticleQueries.getByUuids +
        database.savedArticleQueries.getByContentId + database.savedArticleQueries.getAll})
  }

  /**
   * id is not supplied, so the table gives the new row its value. Nullable fields bind SQL NULL,
   * and the two temporal fields are stored as adapter-encoded text.
   */
  public override fun insert(
    uuid: UUID,
    title: String?,
    contentId: String?,
    contentUrl: String?,
    slideId: String?,
    articleDate: LocalDate?,
    clientTimeCreated: ZonedDateTime?
  ) {
    driver.execute(1368032087, """
    |INSERT OR REPLACE
    |  INTO SavedArticles(uuid, title, contentId, contentUrl, slideId, articleDate, clientTimeCreated)
    |  VALUES (?, ?, ?, ?, ?, ?, ?)""".trimMargin(), 7) {
      bindBytes(1, database.savedArticlesAdapter.uuidAdapter.encode(uuid))
      bindString(2, title)
      bindString(3, contentId)
      bindString(4, contentUrl)
      bindString(5, slideId)
      bindString(6, articleDate?.let { database.savedArticlesAdapter.articleDateAdapter.encode(it) })
      bindString(7, clientTimeCreated?.let { database.savedArticlesAdapter.clientTimeCreatedAdapter.encode(it) })
    }
    // Runs after the write, so observers of all three reads can re-query and see the new or
    // replaced row.
    notifyQueries(1368032087, {database.savedArticleQueries.getByUuids +
        database.savedArticleQueries.getByContentId + database.savedArticleQueries.getAll})
  }
}
