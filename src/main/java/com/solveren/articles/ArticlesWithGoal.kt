/*
 * Splits a day's curriculum items into a daily set and extra credit using the reading goal state,
 * and picks the progress text and title shown for them. The daily set is the leading run of items
 * whose durations reach the target, which is the achievable target when present and otherwise the
 * goal's own. Completion is read from item status, and wording comes from plural and string
 * resources through the given Context.
 */
package com.solveren.articles

import android.content.Context
import com.solveren.curriculum.CurriculumItemState
import com.solveren.goal.Goal
import com.solveren.goal.GoalState
import com.solveren.goal.isAchieved
import kotlin.time.Duration

@Suppress("MemberVisibilityCanBePrivate")
data class ArticlesWithGoal(
    val articles: List<CurriculumItemState>,
    val readingGoalState: GoalState<Duration, Goal.Reading>
) {

    private val targetDuration = readingGoalState.achievableTarget ?: readingGoalState.goal.target
    val dailyArticles
        get() = articles.dailyArticles(targetDuration)
    val completedArticles
        get() = articles.filter { it.status == CurriculumItemState.Status.Completed }
    /**
     * Computed once at construction, unlike the getters above; it must stay after targetDuration,
     * which dailyArticles reads during initialization.
     */
    val extraCreditArticles = articles - dailyArticles.toSet()

    fun articleCompletionProgressText(context: Context, isPastDay: Boolean) : String {
        val numCompleted = articles.count { it.status == CurriculumItemState.Status.Completed }
        return when {
            //We report number completed for past days and once the goal is achieved regardless of if they did dailyArticles+IA
            isPastDay || readingGoalState.isAchieved() -> {
                context.resources.getQuantityString(R.plurals.lessons_completed, numCompleted, numCompleted)
            }
            // When nothing is completed yet on a current day, the count shown is the size of the
            // daily set.
            numCompleted == 0 -> {
                context.resources.getQuantityString(R.plurals.lessons_today, dailyArticles.size, dailyArticles.size)
            }
            else -> {
                val numLeftToday = dailyArticles.count { it.status != CurriculumItemState.Status.Completed }
                context.resources.getQuantityString(R.plurals.lessons_left, numLeftToday, numLeftToday)
            }
        }
    }

    fun articleCompletionTitle(context: Context, isPastDay: Boolean): String {
        return when {
            // Checked before isPastDay, so a past day whose goal was achieved still gets the
            // achieved title.
            readingGoalState.isAchieved() -> {
                context.getString(R.string.title_goal_achieved)
            }
            isPastDay -> {
                context.getString(R.string.title_lessons)
            }
            articles.any { it.status == CurriculumItemState.Status.Completed } -> {
                val numLessonsLeft = dailyArticles.count { it.status != CurriculumItemState.Status.Completed }
                if (numLessonsLeft == 1) {
                    context.getString(R.string.title_single_article_left)
                } else {
                    context.getString(R.string.title_some_articles_completed_some_left)
                }
            }
            else -> {
                context.getString(R.string.title_learn_with_noom)
            }
        }
    }

}
