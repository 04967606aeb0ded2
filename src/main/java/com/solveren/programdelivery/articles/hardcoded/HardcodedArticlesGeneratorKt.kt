/*
 * Lists the built-in articles and filters them by program day and feature flags.
 */
package com.solveren.programdelivery.articles.hardcoded

import com.solveren.parameters.Parameters
import com.solveren.program.ProgramDay

internal val hardcodedArticles: List<HardcodedArticle> = listOf(
    HardcodedArticle.MeetYourGroup,
)

/**
 * Keeps an article from its validFrom day onward, unless its disabling flag is on or its enabling
 * flag is off.
 */
fun List<HardcodedArticle>.select(day: ProgramDay, parameters: Parameters) = filter { article ->
    day >= article.validFrom &&
        (article.disablingFeature?.let { !parameters.get(it) } ?: true) &&
        (article.enablingFeature?.let(parameters::get) ?: true)
}
