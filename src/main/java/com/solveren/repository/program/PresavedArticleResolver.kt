/*
 * Looks up the article for a presaved ID, or returns null.
 */
package com.solveren.repository.program

import com.solveren.program.config.PresavedArticle

interface PresavedArticleResolver {
    fun get(id: PresavedArticleId): PresavedArticle?
}
