/*
 * Groups a list of completable articles into one value.
 */
package com.solveren.curriculum.progress

data class StaticCompletableArticleGroup(
    val completableArticles: List<CompletableArticle>
)
