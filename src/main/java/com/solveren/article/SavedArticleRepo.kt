/*
 * Declares a store for saved articles that mixes a suspending bulk read with blocking single-item
 * calls, and lets observers register for changes.
 */
package com.solveren.article

import com.solveren.shared.savedarticles.model.SavedArticle
import java.util.UUID

interface SavedArticleRepo {
    suspend fun getAllSavedArticles(includePresavedArticles: Boolean): List<SavedArticle>
    fun getSavedArticleWithContentIdBlocking(contentId: String): SavedArticle?
    fun storeBlocking(article: SavedArticle)
    fun deleteBlocking(uuid: UUID)
    fun addSavedArticlesObserver(observer: SavedArticlesObserver)
    fun removeSavedArticlesObserver(observer: SavedArticlesObserver)
}
