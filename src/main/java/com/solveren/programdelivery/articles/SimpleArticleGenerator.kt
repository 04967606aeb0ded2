package com.solveren.programdelivery.articles

import com.solveren.usertasks.ArticleDayTask
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

/** Generates the articles for some date. */
fun interface SimpleArticleGenerator {
    /**
     * As a fun interface, this can be implemented by a lambda taking the date.
     */
    fun generate(forDate: LocalDate): Flow<List<ArticleDayTask.Config>>
}
