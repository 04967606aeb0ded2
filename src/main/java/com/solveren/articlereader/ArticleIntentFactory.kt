/*
 * Builds an article Intent for a URL; callers treat null as unavailable.
 */
package com.solveren.articlereader

import android.content.Context
import android.content.Intent

interface ArticleIntentFactory {
    fun intent(context: Context, url: String): Intent?
}
