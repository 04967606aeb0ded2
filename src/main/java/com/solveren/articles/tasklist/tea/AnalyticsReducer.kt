/*
 * Logs article-list analytics without changing the screen or navigation. A data load may report an
 * extra-credit event and, the first time only, a sheet-viewed event. Listen, read and locked
 * clicks report the tapped article. The only state it writes is the handledInitialLoad flag, which
 * stops later loads from reporting the sheet view again.
 */
package com.solveren.articles.tasklist.tea

import android.content.Context
import com.solveren.articles.ArticlesAnalytics
import com.solveren.articles.ArticlesWithGoal
import com.solveren.articles.Format
import com.solveren.curriculum.CurriculumItemState
import com.solveren.tea.effects.EffectBuilder
import javax.inject.Inject

class AnalyticsReducer @Inject constructor(
  private val context: Context,
  private val analytics: ArticlesAnalytics,
) : com.solveren.tea.reducers.Reducer<State, Action> {

  override fun EffectBuilder<Action>.reduce(state: State, action: Action): State {
    if (action is Action.DataLoaded) {
      val articlesWithGoal = ArticlesWithGoal(action.articles, action.readingGoalState)
      // Runs on every load, not just the first, when each daily article is completed and more
      // articles exist than the daily set, e.g. 3 completed daily articles out of 5. An empty
      // daily set also passes the all check.
      if (articlesWithGoal.dailyArticles.all { it.status == CurriculumItemState.Status.Completed } &&
          articlesWithGoal.dailyArticles.size < action.articles.size
      ) {
        analytics.extraCreditLessonShown()
      }

      // Once the flag is set, later loads skip the sheet-viewed report.
      if (!state.analyticsContext.handledInitialLoad) {
        analytics.articlesSheetViewed(
          articlesWithGoal.articleCompletionTitle(context, action.isPastDay),
          articlesWithGoal.dailyArticles.size,
        )
        return state.copy(
          analyticsContext = state.analyticsContext.copy(handledInitialLoad = true),
        )
      }
    }

    if (action is Action.ListenArticleClicked ||
      action is Action.ReadArticleClicked ||
      action is Action.LockedArticleClicked
    ) {
      // Clicks that arrive before content has loaded are ignored.
      val content = state.screenState as? ScreenState.Content ?: return state

      val articleContentId = when (action) {
        is Action.ListenArticleClicked -> action.contentId
        is Action.LockedArticleClicked -> action.id
        is Action.ReadArticleClicked -> action.contentId
        else -> null
      }

      // Locked clicks get a null format.
      val format = when {
        action is Action.ListenArticleClicked -> Format.Listen
        action is Action.ReadArticleClicked -> Format.Read
        else -> null
      }

      val tappedArticle = content.articles.find { it.item.contentId == articleContentId }

      val articlesWithGoal = ArticlesWithGoal(content.articles, content.readingGoalState)

      // No matching article means no event; an article outside the daily set counts as extra
      // credit.
      tappedArticle?.let { article ->
        analytics.articleTapped(
          format = format,
          status = article.status,
          isExtraCredit = !articlesWithGoal.dailyArticles.contains(article),
        )
      }
    }

    return state
  }
}
