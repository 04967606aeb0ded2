/*
 * Builds a static curriculum from curriculum groups keyed by integers, then works out which groups
 * and articles apply on a given date. toStaticCurriculum sorts the groups by key and splits them
 * into a pre-curriculum (negative keys) and a regular curriculum (non-negative keys).
 * toStaticCurriculumProgress maps the date's day offset from the curriculum start onto one of
 * three states: pre-curriculum, ongoing or completed. In each state, an article is flagged as
 * completed when its id appears in the progress events. The toGenerationResult functions then turn
 * the last available group into that day's article configs.
 */
package com.solveren.programdelivery.articles

import com.solveren.curriculum.progress.CompletableArticle
import com.solveren.curriculum.progress.StaticCompletableArticleGroup
import com.solveren.program.curriculum.Article
import com.solveren.program.curriculum.ContentId
import com.solveren.program.curriculum.NoArticlesException
import com.solveren.program.curriculum.StaticArticleGroup
import com.solveren.program.experiment.ArticleAssignment
import com.solveren.program.experiment.CurriculumGroup
import com.solveren.userevents.ProgramProgress
import com.solveren.util.collections.nonEmptyOrNull
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * Keys only set the order; later steps index by list position, so gaps between keys collapse. If
 * no key is non-negative, NoArticlesException is thrown.
 */
internal fun Map<Int, CurriculumGroup>.toStaticCurriculum() = toSortedMap().let { sortedGDMap ->
    val regularCurriculum = sortedGDMap.filterKeys { it >= 0 }.map { (_, group) ->
        StaticArticleGroup(group.assignments.map { it.toArticle() })
    }.nonEmptyOrNull() ?: throw NoArticlesException()
    // The pre-curriculum may be empty.
    val preCurriculum = sortedGDMap.filterKeys { it < 0 }.map { (_, group) ->
        StaticArticleGroup(group.assignments.map { it.toArticle() })
    }
    Curriculum.Static(
        curriculumGroups = regularCurriculum,
        preCurriculumGroups = preCurriculum,
    )
}

private fun ArticleAssignment.toArticle() = Article(
    id = this.id,
    url = this.url,
    type = this.type,
    duration = this.duration,
    title = this.title,
    hasBuiltinCta = this.hasBuiltinCta,
    audioResource = this.audioResource,
    videoResource = this.videoResource,
    articleTriggers = this.articleTriggers,
    itemDisplayedMetadata = this.itemDisplayedMetadata,
)

internal fun Curriculum.Static.toStaticCurriculumProgress(
    forDate: LocalDate,
    progressEvents: List<ProgramProgress>,
    curriculumStart: LocalDate
): CurriculumProgress.Static {
    // Negative day indices fall into the pre-curriculum, non-negative ones into the curriculum
    val dayIndex = curriculumStart.until(forDate, ChronoUnit.DAYS).toInt()

    // A set makes the lookups cheap, and duplicate events collapse into one entry.
    val completedIds = progressEvents.map { it.contentId }.toSet()

    // With 2 pre groups and 3 regular groups: day -2 maps to pre[0], -1 to pre[1], 0..2 to regular
    // groups, and 3 or more, or below -2, falls into Completed.
    return when (dayIndex) {
        in (-preCurriculumGroups.size until 0) -> {
            // Shifts the negative index to a list position: with a size of 2, day -1 gives 1.
            val current = preCurriculumGroups[dayIndex + preCurriculumGroups.size]
            // Keeps every group from the start through current, so current is the last element.
            val available = preCurriculumGroups.dropLastWhile { it != current }
            // available always contains current, so this check does not fail here.
            val availableWithProgress = requireNotNull(available.toStaticArticleGroups(completedIds).nonEmptyOrNull())
            // upcoming starts at current itself, because dropWhile stops at the first match.
            CurriculumProgress.Static.PreCurriculum(
                available = availableWithProgress,
                upcoming = preCurriculumGroups.dropWhile { it != current },
                curriculumGroups = curriculumGroups,
            )
        }
        in 0..curriculumGroups.lastIndex -> {
            val current = curriculumGroups[dayIndex]
            val available = curriculumGroups.dropLastWhile { it != current }
            val availableWithProgress = requireNotNull(available.toStaticArticleGroups(completedIds).nonEmptyOrNull())
            // Holds the whole pre-curriculum with completion flags.
            val startingIndex = preCurriculumGroups.toStaticArticleGroups(completedIds)
            val upcoming = curriculumGroups.dropWhile { it != current }
            CurriculumProgress.Static.Ongoing(
                preCurriculumGroups = startingIndex,
                available = availableWithProgress,
                upcoming = upcoming,
            )
        }
        else -> {
            CurriculumProgress.Static.Completed(
                preCurriculumGroups = preCurriculumGroups.toStaticArticleGroups(completedIds),
                curriculumGroups = requireNotNull(curriculumGroups.toStaticArticleGroups(completedIds).nonEmptyOrNull()),
            )
        }
    }
}

/**
 * Keeps group and article order, and flags each article by whether its id is in the set.
 */
private fun List<StaticArticleGroup>.toStaticArticleGroups(completed: Set<ContentId>): List<StaticCompletableArticleGroup> = map { articleGroup ->
    StaticCompletableArticleGroup(
        completableArticles = articleGroup.articles.map { article ->
            CompletableArticle(
                article = article,
                isCompleted = completed.contains(article.id),
            )
        }
    )
}

/**
 * The last available group is the group for forDate.
 */
internal fun CurriculumProgress.Static.Ongoing.toGenerationResult(forDate: LocalDate) = ArticleGenerationResult.Generated(
    forDate = forDate,
    tasksForDate = this.available.last().completableArticles.map { it.article.toArticleConfig() },
)

internal fun CurriculumProgress.Static.PreCurriculum.toGenerationResult(forDate: LocalDate) = ArticleGenerationResult.Generated(
    forDate = forDate,
    tasksForDate = this.available.last().completableArticles.map { it.article.toArticleConfig() },
)
