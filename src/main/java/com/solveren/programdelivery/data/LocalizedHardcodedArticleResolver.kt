/*
 * Turns a hardcoded article into a curriculum-assigned article task by reading its content id,
 * content URL and title from Android string resources in the current locale. The extension
 * property maps each article to its resource ids, and the resolver reads those ids through the
 * injected context.
 */
package com.solveren.programdelivery.data

import android.content.Context
import com.solveren.program.curriculum.ContentId
import com.solveren.program.curriculum.ContentType
import com.solveren.program.curriculum.ContentUri
import com.solveren.programdelivery.articles.hardcoded.HardcodedArticle
import com.solveren.programdelivery.articles.hardcoded.HardcodedArticleResolver
import com.solveren.usertasks.ArticleDayTask
import java.net.URI
import javax.inject.Inject

/**
 * Builds an article task from localized string resources. Returns null when the content id, content URL
 * or title is empty in the current locale.
 */
class LocalizedHardcodedArticleResolver @Inject constructor(
  private val context: Context,
) : HardcodedArticleResolver {
  override fun get(article: HardcodedArticle): ArticleDayTask.CurriculumAssigned? {
    val resources = article.resources
    // Each required string is checked inline, and the elvis return leaves the whole function, so
    // no task is built from partial values. The content type is fixed to Survey for every article,
    // and java.net.URI throws URISyntaxException on malformed URL text instead of returning null.
    return ArticleDayTask.CurriculumAssigned(
      contentId = ContentId(context.getString(resources.contentIdId).takeIf { it.isNotEmpty() } ?: return null),
      contentUrl = ContentUri(URI(context.getString(resources.contentUrlId).takeIf { it.isNotEmpty() } ?: return null)),
      contentType = ContentType.Survey,
      duration = ArticleDayTask.Config.DEFAULT_ARTICLE_DURATION,
      title = context.getString(resources.titleId).takeIf { it.isNotEmpty() } ?: return null,
      hasBuiltinCta = true,
      null,
      null,
      emptyList(),
      null,
      null
    )
  }
}

/**
 * The when is an expression with no else branch, so adding a HardcodedArticle value without a
 * resource mapping here fails compilation.
 */
internal val HardcodedArticle.resources: ArticleResources
  get() = when (this) {
    HardcodedArticle.MeetYourGroup -> ArticleResources(
      contentIdId = R.string.meet_your_group_content_id,
      contentUrlId = R.string.meet_your_group_content_url,
      titleId = R.string.meet_your_group_title,
    )
  }
