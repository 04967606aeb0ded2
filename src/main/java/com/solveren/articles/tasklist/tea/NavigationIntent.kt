/*
 * Navigation requests from the article list: play an article's audio with its title, open an
 * article by id, or close.
 */
package com.solveren.articles.tasklist.tea

import com.solveren.program.curriculum.AudioResource
import com.solveren.program.curriculum.ContentId

sealed interface NavigationIntent {
  data class ListenArticle(
    val contentId: ContentId,
    val title: String,
    val audioResource: AudioResource,
  ) : NavigationIntent

  data class OpenArticle(
    val contentId: ContentId,
  ) : NavigationIntent

  data object Close : NavigationIntent
}
