/*
 * A sealed hierarchy so callers can match exhaustively on the two card shapes: one carrying only
 * the pin state, the other carrying full card content.
 */
package com.solveren.home.lessons

import com.solveren.articles.util.ArticleIcon
import com.solveren.userTools.PinState

sealed class SingleLessonCardState() {

  data class NoArticlesRead(
    val pinState: PinState,
  ) : SingleLessonCardState()

  data class LessonsCard(
    val title: String,
    val pinState: PinState,
    val subtitle: String?,
    val label: String?,
    val progress: Progress?,
    val isCompleted: Boolean,
    val articleIcon: ArticleIcon?,
  ) : SingleLessonCardState()
}
