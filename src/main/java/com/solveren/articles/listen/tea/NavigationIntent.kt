/*
 * These are the places an action can navigate to; analytics reacts only to Close.
 */
package com.solveren.articles.listen.tea

import java.time.LocalDate

sealed interface NavigationIntent {
    data class ArticleTaskList(val date: LocalDate) : NavigationIntent
    data object Close : NavigationIntent
}
