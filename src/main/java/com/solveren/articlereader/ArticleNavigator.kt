package com.solveren.articlereader

import android.content.Context
import javax.inject.Inject

class ArticleNavigator @Inject constructor(
    private val articleIntentFactory: ArticleIntentFactory
) {
    /**
     * The result is false when no intent is available for the URL; failures from startActivity propagate to the caller.
     */
    fun navigate(articleUrl: String, context: Context): Boolean {
        val intent = articleIntentFactory.intent(context, articleUrl) ?: return false
        context.startActivity(intent)
        return true
    }
}
