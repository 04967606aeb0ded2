/*
 * Builds article intents by delegating to the injected web task launcher, which turns a content id
 * and a date into an intent.
 */
package com.solveren.android.navigation

import android.content.Context
import android.content.Intent
import com.solveren.articles.util.ArticleIntentProvider
import com.lorbebex.noom.trainer.goals.kotlin.WebTaskActivityLauncher
import java.time.LocalDate
import javax.inject.Inject

internal class ArticleIntentProviderImpl @Inject constructor(
  private val webTaskActivityLauncher: WebTaskActivityLauncher,
) : ArticleIntentProvider {
  override fun articleIntent(context: Context, date: LocalDate, contentId: String): Intent {
    // The launcher takes the content id before the date, the reverse of this method's parameter
    // order.
    return webTaskActivityLauncher.createIntentFromContentId(context, contentId, date)
  }
}
