/*
 * Holds the task list screen's texts, rows and an optional goal-reached animation flag.
 */
package com.solveren.articles.tasklist.ui

data class ArticleTaskListViewState(
    val title: String,
    val subtitle: String,
    val items: List<ContentItem>,
    val goalReachedAnimation: GoalReachedAnimation?,
) {
    data object GoalReachedAnimation
}
