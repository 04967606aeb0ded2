/*
 * Contract for building an Intent from a context, a date and a content id.
 */
package com.solveren.articles.util

import android.content.Context
import android.content.Intent
import java.time.LocalDate

interface ArticleIntentProvider {
    fun articleIntent(context: Context, date: LocalDate, contentId: String): Intent
}
