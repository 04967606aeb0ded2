package com.solveren.service.dpd

import com.solveren.android.experiments.ExperimentDefinition
import com.solveren.android.experiments.curriculum.models.CurriculumDefinition.CurriculumDayDefinition
import com.solveren.android.experiments.curriculum.models.WebContentAssignmentDefinition
import com.solveren.curriculum.AppliedReset
import com.solveren.curriculum.CurriculumReset
import com.solveren.program.ProgramDay
import com.solveren.program.curriculum.ContentId
import com.solveren.program.curriculum.contentId
import com.lorbebex.noom.trainer.goals.WebTask

import java.time.LocalDate
import java.time.temporal.ChronoUnit

interface ExperimentContentGenerationSyntax {
    /**
     * Days are ordered by their map key. The result is null when the experiment has no curriculum
     * definition.
     */
    fun ExperimentDefinition.sortedCurriculumDays(): Sequence<Pair<Int, CurriculumDayDefinition>>? {
        return curriculumDefinition
            ?.curriculumDays
            ?.asSequence()
            ?.sortedBy { it.key }
            ?.map { (index, day) -> index to day }
    }

    fun ExperimentDefinition.articleGroups(): Sequence<ArticleGroup> {
        val sequence = sortedCurriculumDays()
        // This throws IllegalStateException at call time when there is no curriculum, even though
        // the grouping itself stays lazy.
        checkNotNull(sequence) { "No curriculum days!" }
        return sequence {
            // An article only belongs to the first day that assigns it.
            val seenContentIds = mutableSetOf<String>()

            // Every day yields a group, even one whose articles all appeared earlier or are
            // unsupported on Android, which leaves its list empty.
            for ((dayIndex, day) in sequence) {
                day.supportedArticleAssignments
                    .filterNot { it.contentId in seenContentIds }
                    .onEach { seenContentIds += it.contentId }
                    .toList()
                    .let { ArticleGroup(dayIndex, it) }
                    .let { yield(it) }
            }
        }
    }

    fun ArticleGroup.contains(webContent: WebContentAssignmentDefinition): Boolean {
        return articles.any { it.contentId == webContent.contentId }
    }

    fun ArticleGroup.contains(id: ContentId): Boolean {
        return articles.any { it.safeContentId == id }
    }

    data class ArticleGroup(val index: Int, val articles: List<WebContentAssignmentDefinition>)

    /**
     * Every article of the experiment in curriculum order, each once, as articleGroups gives them.
     */
    val ExperimentDefinition.flatArticleSequence: Sequence<WebContentAssignmentDefinition>
        get() = articleGroups().flatMap { it.articles.asSequence() }

    val CurriculumDayDefinition.supportedArticleAssignments: Sequence<WebContentAssignmentDefinition>
        get() = assignments
            .asSequence()
            .filterIsInstance<WebContentAssignmentDefinition>()
            .filter { it.supportedOnAndroid() }

    val WebContentAssignmentDefinition.safeContentId get() = ContentId(contentId)

    val ExperimentDefinition.flatArticleSequence: Sequence<WebContentAssignmentDefinition>
        get() = articleGroups().flatMap { it.articles.asSequence() }

    val WebTask.safeContentId get() = contentId(contentId)

    val CurriculumReset.appliedOnDate: LocalDate?
        get() = when (this) {
            is AppliedReset -> appliedOn?.toLocalDate()
            else -> null
        }

    fun ArticleGroup.isLastAvailableGroup(
        experiment: ExperimentDefinition,
        lastReset: CurriculumReset?,
        startDate: LocalDate,
        forDate: LocalDate,
    ): Boolean {
        val day = ProgramDay(index)
        val adjusted = programDayAdjustedForReset(experiment, lastReset, startDate, forDate)
        return adjusted == day
    }

    private fun programDayAdjustedForReset(
        definition: ExperimentDefinition,
        reset: CurriculumReset?,
        startDate: LocalDate,
        forDate: LocalDate,
    ): ProgramDay {
        // Counts whole days from start to forDate, negative if forDate is earlier.
        val daysSinceStart = ProgramDay(startDate.until(forDate, ChronoUnit.DAYS).toInt())
        if (reset == null) return daysSinceStart

        // A reset whose target is in no article group is ignored.
        val targetGroup = definition.getGroupOrNull(forId = reset.targetContentId)
            ?: return daysSinceStart

        // Without an applied date, daysSinceReset is 0 and the result is the target group's index.
        val dayResetWasApplied = reset.appliedOnDate ?: forDate
        val daysSinceReset = dayResetWasApplied.until(forDate, ChronoUnit.DAYS).toInt()
        // Example: target index 3, reset applied 2 days before forDate, gives program day 5.
        val adjusted = targetGroup.index + daysSinceReset
        return ProgramDay(adjusted)
    }

    fun ExperimentDefinition.getGroupOrNull(forId: ContentId): ArticleGroup? {
        return articleGroups().find { it.contains(forId) }
    }

    fun ExperimentDefinition.getGroup(after: ArticleGroup): ArticleGroup? {
        // Throws when no group has after's index, and gives null when after is the last group.
        return articleGroups()
            .dropWhile { it.index != after.index }
            .ifEmpty { throw IllegalStateException("No article group with index ${after.index}") }
            .drop(1)
            .firstOrNull()
    }
}
