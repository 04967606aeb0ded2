/*
 * Keeps saved articles in a local SQL table, records a sync operation for each blocking write or
 * delete, and notifies registered observers after each change. The Internal methods change only
 * the table and observers. The Blocking methods call them first and then queue an UPSERT or DELETE
 * operation stamped with the current time. Reading all articles can also append pre-saved
 * articles. These come from the program config or, when a parameter flag is set, from the network.
 * Each successful network response is cached in SharedPreferences, and a failed request falls back
 * to that cache.
 */
package com.solveren.repository.savedarticles

import android.content.SharedPreferences
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.edit
import com.solveren.account.AccessCodeRepo
import com.solveren.article.SavedArticleRepo
import com.solveren.article.SavedArticlesObserver
import com.solveren.contracts.android.backend.curriculum.service.LibraryArticlesResponseProto
import com.solveren.contracts.android.proto.safeJsonConfig
import com.solveren.datasync.DataSyncOperationRepo
import com.solveren.datasync.SyncedTable2
import com.solveren.di.SavedArticlesPreferences
import com.solveren.logger.NoomLogger
import com.solveren.model.datasync.operation.SavedArticleDataSyncOperation
import com.solveren.noomdb.data.sql.SavedArticleQueries
import com.solveren.nx1.isNx1ForMyLibraryEnabled
import com.solveren.parameters.Parameters
import com.solveren.program.ProgramConfigRepo
import com.solveren.shared.savedarticles.model.SavedArticle
import pbandk.json.decodeFromJsonString
import pbandk.json.encodeToJsonString
import retrofit2.HttpException
import java.io.IOException
import java.time.ZonedDateTime
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@StabilityInferred(parameters = 0)
class SavedArticleRepoImpl @Inject constructor(
    private val queries: SavedArticleQueries,
    private val syncOperationRepo: DataSyncOperationRepo,
    private val programConfigRepo: ProgramConfigRepo,
    private val accessCodeRepo: AccessCodeRepo,
    private val savedArticleApi: SavedArticleApi,
    private val parameters: Parameters,
    @SavedArticlesPreferences private val prefs: SharedPreferences,
) : SyncedTable2<SavedArticle>(
    SavedArticleDataSyncOperation::class.java,
), SavedArticleRepo {
    /**
     * Observers are called one after another on the caller's thread, in the order they were added.
     * Adding the same observer twice makes it get each callback twice.
     */
    private val observers = mutableListOf<SavedArticlesObserver>()

    /**
     * Writes the row without queuing a sync operation, then tells each observer about the stored
     * payload.
     */
    override fun storeInternal(payload: SavedArticle) {
        queries.insert(
            payload.uuid,
            payload.title,
            payload.contentId,
            payload.contentUrl,
            payload.slideId,
            payload.articleDate,
            payload.clientTimeCreated,
        )

        observers.forEach { it.onArticleInsertOrUpdate(payload) }
    }

    override fun storeBlocking(article: SavedArticle) {
        storeInternal(article)
        // The operation carries the article itself, so the queued upsert holds the values that
        // were just stored.
        syncOperationRepo.insertBlocking(article.toUpsertOperation(ZonedDateTime.now()))
    }

    override fun deleteInternal(uuids: List<UUID>) {
        // The rows are read before the delete because the observers need the full articles. A UUID
        // with no row gives no callback.
        val savedArticles = queries.getByUuids(uuids, ::savedArticle).executeAsList()
        queries.delete(uuids)

        savedArticles.forEach { article ->
            observers.forEach { it.onArticleRemove(article) }
        }
    }

    override fun deleteBlocking(uuid: UUID) {
        deleteInternal(listOf(uuid))
        // The delete operation is queued even when no local row matched the UUID.
        syncOperationRepo.insertBlocking(deleteOperation(uuid, ZonedDateTime.now()))
    }

    override suspend fun getAllSavedArticles(includePresavedArticles: Boolean): List<SavedArticle> {
        val savedArticles = queries.getAll(::savedArticle).executeAsList()
        return if (!includePresavedArticles) {
            savedArticles
        } else {
            // Pre-saved articles are added after the stored ones with no deduplication, so a
            // content id can appear twice.
            savedArticles + presavedArticles()
        }
    }

    override fun getSavedArticleWithContentIdBlocking(contentId: String): SavedArticle? {
        // SQLDelight's executeAsOneOrNull throws if more than one row has this content id.
        return queries.getByContentId(contentId, ::savedArticle).executeAsOneOrNull()
    }

    override fun addSavedArticlesObserver(observer: SavedArticlesObserver) {
        observers.add(observer)
    }

    override fun removeSavedArticlesObserver(observer: SavedArticlesObserver) {
        observers.remove(observer)
    }

    override suspend fun clear() {
        // Empties only the table: it queues no sync operations and notifies no observers.
        queries.clear()
    }

    /**
     * Returns null when no response has been cached yet.
     */
    private fun loadResponseCache(): LibraryArticlesResponseProto? {
        val json = prefs.getString(RESPONSE_CACHE_KEY, null)
        return json?.let {
            LibraryArticlesResponseProto.decodeFromJsonString(json, safeJsonConfig)
        }
    }

    // Falls back to the last cached response when the request fails.
    private suspend fun presavedArticles(): List<SavedArticle> {
        if (!parameters.isNx1ForMyLibraryEnabled()) {
            // A missing reading config or library gives an empty list rather than an error.
            val preSavedArticles = programConfigRepo.readingConfigBlocking()?.savedArticlesLibrary?.articles.orEmpty()
            return preSavedArticles.map { it.toSavedArticle() }
        }

        // Without an access code, neither the network nor the cache is tried.
        val accessCode = accessCodeRepo.accessCode() ?: return emptyList()

        return try {
            val response = savedArticleApi.loadArticles(accessCode.value)
            // Each success overwrites the previous cache, so the fallback always reflects the
            // latest good response.
            prefs.edit {
                putString(RESPONSE_CACHE_KEY, response.encodeToJsonString(safeJsonConfig))
            }
            response.toSavedArticles()
        } catch (e: IOException) {
            NoomLogger.d(message = e.stackTraceToString())
            loadResponseCache()?.toSavedArticles().orEmpty()
        } catch (e: HttpException) {
            NoomLogger.d(message = e.stackTraceToString())
            loadResponseCache()?.toSavedArticles().orEmpty()
        }
    }
}
