/*
 * Builds the lessons card state from the date, curriculum content, reading goal state and pin
 * state, or returns null when no card should appear. It exits early when the lessons tool is not
 * pinned or the card or articles are disabled. Otherwise it wraps the articles with the goal in
 * ArticlesWithGoal to derive the title, label and progress. Whether the date is today and whether
 * the goal is achieved decide which optional fields are filled.
 */
package com.solveren.home.lessons

import android.content.Context
import com.solveren.articles.ArticlesWithGoal
import com.solveren.articles.util.getArticleIcon
import com.solveren.curriculum.CurriculumContent
import com.solveren.curriculum.CurriculumItemState
import com.solveren.goal.Goal
import com.solveren.goal.GoalState
import com.solveren.goal.isAchieved
import com.solveren.home.singleLessonCardEnabled
import com.solveren.parameters.Parameters
import com.solveren.system.Clock
import com.solveren.userTools.PinState
import java.time.LocalDate
import javax.inject.Inject
import kotlin.time.Duration

/**
 * Builds the state of the lessons card from the curriculum and the reading goal.
 */
class LessonsCardRepo @Inject constructor(
  private val clock: Clock,
  private val context: Context,
  private val parameters: Parameters,
) {

  /**
   * @param forDate The date to check the lessons for
   * @param curriculumContent Content for curriculum
   */
  fun lessonsCard(
    forDate: LocalDate,
    curriculumContent: CurriculumContent,
    readingGoalState: GoalState<Duration, Goal.Reading>,
    lessonsPinState: PinState?,
  ): SingleLessonCardState? {
    // Any pin state other than Pinned, null included, yields no card; the cast also provides the
    // Pinned value passed into both returned states.
    val lessonsPinned = lessonsPinState as? PinState.Pinned ?: return null

    if (!parameters.singleLessonCardEnabled || !curriculumContent.areArticlesEnabled) {
      return null
    }
    // Plain date equality, so any other date, earlier or later, counts as not today.
    val isToday = clock.date == forDate
    val isNotToday = !isToday

    // For a past date without articles the no-articles card is shown;
    // for today without articles no card is shown.
    if (!isToday && curriculumContent.articles.isEmpty()) {
      return SingleLessonCardState.NoArticlesRead(lessonsPinned)
    }

    if (isToday && curriculumContent.articles.isEmpty()) {
      return null
    }

    val articlesWithGoal = ArticlesWithGoal(curriculumContent.articles, readingGoalState)
    val dailyArticles = articlesWithGoal.dailyArticles
    val achieved = readingGoalState.isAchieved()

    // Progress appears only today before the goal is achieved; for example, 2 completed of 3 daily
    // articles gives Progress(2, 3).
    val progress = when {
      !isToday || achieved -> null
      else -> Progress(
        progressed = articlesWithGoal.completedArticles.size,
        target = dailyArticles.size,
      )
    }
    // The first Available article in list order supplies the subtitle and icon; it is null when
    // none is Available.
    val latestArticle = curriculumContent.articles
      .firstOrNull { curriculumItemState ->
        curriculumItemState.status == CurriculumItemState.Status.Available
      }

    // A card for any date other than today is always completed, with no subtitle or progress,
    // whatever the goal state.
    return SingleLessonCardState.LessonsCard(
      title = articlesWithGoal.articleCompletionTitle(context, isNotToday),
      subtitle = if (latestArticle == null || !isToday || achieved) null else latestArticle.item?.title,
      label = articlesWithGoal.articleCompletionProgressText(context, isNotToday),
      pinState = lessonsPinned,
      progress = progress,
      isCompleted = achieved || !isToday,
      articleIcon = latestArticle?.let { getArticleIcon(it.item.contentId.value) },
    )
  }
}
