package com.solveren.articlereader

import android.content.Context
import javax.inject.Inject

class ArticleNavigator @Inject constructor(
    private val articleIntentFactory: ArticleIntentFactory
) {
    /**
     * The result is always true; failures from startActivity propagate to the caller.
     */
    fun navigate(articleUrl: String, context: Context): Boolean {
        val intent = articleIntentFactory.intent(context, articleUrl)
        context.startActivity(intent)
        return true
    }
}
