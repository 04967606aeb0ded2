/*
 * Turns the task-list screen state into the view state that the article list renders, running in
 * composition so it can read the Android context for its title texts. Daily articles always come
 * first. Once the reading goal is achieved and its animation has been seen, a goal marker and the
 * extra credit articles that are not locked follow. Each article becomes an expanded or collapsed
 * item, depending on whether its content id matches the expanded one.
 */
@file:JvmName("ArticleTaskListViewStateKt")

package com.solveren.articles.tasklist.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

import com.solveren.articles.ArticlesWithGoal
import com.solveren.articles.tasklist.tea.ScreenState
import com.solveren.articles.util.getArticleIcon
import com.solveren.curriculum.CurriculumItemState
import com.solveren.goal.isAchieved
import com.solveren.program.curriculum.ContentId

// Maps the screen state to the UI state of the screen.
// It can either be loading or content.
@Composable
fun ScreenState.toViewState(): ArticleTaskListViewState {
    // Loading yields blank texts, no items and no animation.
    return when (this) {
        is ScreenState.Loading -> ArticleTaskListViewState(
            title = "",
            subtitle = "",
            items = emptyList(),
            goalReachedAnimation = null,
        )

        is ScreenState.Content -> {
            val articles = ArticlesWithGoal(articles, readingGoalState)

            // Reading LocalContext is why this function must be composable; the context resolves
            // the title and progress texts.
            val contextCompat = LocalContext.current
            val title = articles.articleCompletionTitle(contextCompat, isPastDay = isPastDay)
            val subtitle = articles.articleCompletionProgressText(contextCompat, isPastDay = isPastDay)

            buildList {

                // Add regular articles
                articles.dailyArticles.forEach { article ->
                    add(
                        article.toArticleItem(
                            expandedArticleId,
                            isExtraCredit = false,
                        ),
                    )
                }

                // If the goal is achieved but the animation is unseen, only daily items are listed
                // and the animation is requested below; once it is seen, the marker and extra
                // credit items appear. If the goal is not achieved, only daily items are listed
                // and there is no animation.
                if (readingGoalState.isAchieved() && hasSeenReachedGoalAnimation) {
                    add(ContentItem.GoalAchieved)
                    // Add unlocked extra credit articles after the daily ones
                    articles.extraCreditArticles
                        .filter { it.status != CurriculumItemState.Status.Locked }
                        .forEach { article ->
                            add(
                                article.toArticleItem(
                                    expandedArticleId,
                                    isExtraCredit = true,
                                ),
                            )
                        }
                }
            }.let { finalList ->
                ArticleTaskListViewState(
                    title = title,
                    subtitle = subtitle,
                    items = finalList,
                    goalReachedAnimation = if (readingGoalState.isAchieved() && !hasSeenReachedGoalAnimation) ArticleTaskListViewState.GoalReachedAnimation else null,
                )
            }
        }
    }
}

private fun CurriculumItemState.toArticleItem(
    expandedArticleId: ContentId?,
    isExtraCredit: Boolean,
): ContentItem.ArticleItem {
    // An item expands only when expandedArticleId is non-null and equals its content id, so a null
    // id collapses every article.
    return if (expandedArticleId?.let { item.contentId == it } == true) {
        ContentItem.ArticleItem.ExpandedArticle(
            id = item.contentId,
            icon = getArticleIcon(item.contentId.value),
            name = item.title,
            hasAudio = item.audioResource != null,
            duration = item.duration,
            status = status,
            isExtraCredit = isExtraCredit,
        )
    } else {
        // Collapsed items omit the icon and audio flag that expanded ones carry.
        ContentItem.ArticleItem.CollapsedArticle(
            id = item.contentId,
            name = item.title,
            duration = item.duration,
            status = status,
            isExtraCredit = isExtraCredit,
        )
    }
}
