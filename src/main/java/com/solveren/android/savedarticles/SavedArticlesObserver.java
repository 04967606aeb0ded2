/*
 * Receives saved-article changes: one callback after an insert or update, another after a removal.
 */
package com.solveren.android.savedarticles;

import com.solveren.shared.savedarticles.model.SavedArticle;

import javax.annotation.Nonnull;

public interface SavedArticlesObserver {
    void onArticleInsertOrUpdate(@Nonnull SavedArticle savedArticle);
    void onArticleRemove(@Nonnull SavedArticle savedArticle);
}
