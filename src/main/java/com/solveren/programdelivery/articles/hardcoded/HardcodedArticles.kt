package com.solveren.programdelivery.articles.hardcoded

import com.solveren.usertasks.ArticleDayTask
import java.time.LocalDate

data class HardcodedArticles(
    val forDate: LocalDate,
    val articles: List<ArticleDayTask.CurriculumAssigned>,
    val completed: List<ArticleDayTask.CurriculumAssigned>,
) {
    init {
        // Every completed article must also be one of the articles.
        val ids = articles.map { it.contentId }.toSet()
        // Matching is by contentId only; an empty completed list always passes, and a mismatch
        // throws IllegalArgumentException.
        require(completed.all { it.contentId in ids })
    }
}
