/*
 * Callback pair that is told about each saved article insert or update, and each removal.
 */
package com.solveren.article

import com.solveren.shared.savedarticles.model.SavedArticle

interface SavedArticlesObserver {
    fun onArticleInsertOrUpdate(savedArticle: SavedArticle)
    fun onArticleRemove(deletedArticle: SavedArticle)
}
