package com.solveren.service.dpd

import arrow.core.none
import arrow.core.toOption

import com.solveren.android.experiments.ExperimentDefinition
import com.solveren.android.experiments.curriculum.models.WebContentAssignmentDefinition
import com.solveren.curriculum.AppliedReset
import com.solveren.curriculum.CurriculumReset
import com.solveren.curriculum.CurriculumResetRepo
import com.solveren.logger.NoomLogger
import com.solveren.parameters.Parameters
import com.solveren.program.ProgramDay
import com.solveren.program.ProgramRepo
import com.solveren.program.ProgramStartDate
import com.solveren.program.curriculum.ContentId
import com.solveren.program.latestStartedProgram
import com.solveren.program.programDay
import com.solveren.programdelivery.articles.hardcoded.HardcodedArticle
import com.solveren.programdelivery.articles.hardcoded.HardcodedArticleResolver
import com.solveren.programdelivery.articles.hardcoded.contains
import com.solveren.repository.curriculum.LegacyTasksRepository
import com.solveren.repository.experiment.LegacyExperimentRepo
import com.solveren.userappstatus.UserAppStatusRepository
import com.solveren.util.arrow.component1
import com.solveren.core.coroutines.rx.asObservableOption
import com.solveren.util.time.toCurrentLocalDate
import com.lorbebex.noom.trainer.goals.WebTaskContentType

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

import java.time.LocalDate

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class ExperimentContentGenerator @Inject constructor(
    private val taskRepo: LegacyTasksRepository,
    private val programRepo: ProgramRepo,
    private val legacyExperimentRepo: LegacyExperimentRepo,
    private val curriculumResetRepo: CurriculumResetRepo,
    private val articleResolver: HardcodedArticleResolver,
    private val userAppStatusRepo: UserAppStatusRepository,
    private val parameters: Parameters,
) : ExperimentContentGenerationSyntax {
    private val hardcodedArticles = listOf(
        HardcodedArticle.MeetYourGroup
    )

    // First not yet completed article, starting from the reset target when there is one
    private fun anchorId(
        definition: ExperimentDefinition,
        completedIds: Set<ContentId>,
        reset: CurriculumReset?
    ): ContentId? =
        definition.flatArticleSequence
            .let { articlesSeq ->
                if (reset == null) articlesSeq
                else {
                    // If the reset target is not in the sequence, dropWhile leaves nothing, so the
                    // search falls back to the whole sequence.
                    articlesSeq.dropWhile { it.safeContentId != reset.targetContentId }
                        .ifEmpty { definition.flatArticleSequence }
                }
            }
            .map { it.safeContentId }
            .firstOrNull { it !in completedIds }

    private fun blobContent(
        definition: ExperimentDefinition,
        anchorId: ContentId,
        lastReset: CurriculumReset?,
        startDate: ProgramStartDate,
        forDate: LocalDate
    ): List<WebContentAssignmentDefinition> =
        definition.getGroupOrNull(anchorId)?.run {
            // Takes the anchor's group from the anchor onward, then appends getGroup's articles
            // unless this is the last available group.
            articles.dropWhile { it.safeContentId != anchorId } +
                    (if (!this.isLastAvailableGroup(definition, lastReset, startDate, forDate))
                        definition.getGroup(this)?.articles
                    else null)
                        .orEmpty()
        }
            ?: emptyList<WebContentAssignmentDefinition>().also {
                // With no group for the anchor this yields an empty list and logs an error; the
                // hardcoded articles are still returned.
                NoomLogger.e(message = "FIRE-4010: No Group found for contentId $anchorId")
            }


    private fun completedIds(
        reset: CurriculumReset?,
        startDate: LocalDate,
        forDate: LocalDate
    ): Observable<Set<ContentId>> {
        // A reset that is not an AppliedReset, or has no appliedOn, starts at forDate, which puts
        // the start after the range end, so no earlier tasks are read.
        val start = if (reset != null) (reset as? AppliedReset)?.appliedOn?.toLocalDate() ?: forDate else startDate
        // The range ends the day before forDate, so tasks done on forDate itself do not count as
        // completed.
        return taskRepo.webTasks(start..forDate.minusDays(1))
            .map { tasks ->
                tasks
                    .mapNotNull { it.takeIf { it.isDone }?.safeContentId }
                    .toSet()
            }
    }


    /**
     * A null anchor means every article is completed, so the result is Consumed. Hardcoded
     * articles always come before the experiment articles.
     */
    private fun content(
        definition: ExperimentDefinition,
        completedIds: Set<ContentId>,
        lastReset: CurriculumReset?,
        startDate: ProgramStartDate,
        forDate: LocalDate
    ) =
        anchorId(
            definition,
            completedIds,
            lastReset
        )?.let { anchorId ->
            hardcodedContent(
                completedIds,
                programDay(startDate, forDate)
            ) + blobContent(
                definition,
                anchorId,
                lastReset,
                startDate,
                forDate
            )
        }?.let { GenerationResult.Content.Generated(it, true, true) }
            ?: GenerationResult.Content.Consumed

    private fun hardcodedContent(completedIds: Set<ContentId>, day: ProgramDay) =
        selectArticles(hardcodedArticles, day, completedIds)
            .mapNotNull { articleResolver.get(it) }
            .map {
                // Hardcoded articles are always sent with the SURVEY content type.
                WebContentAssignmentDefinition().apply {
                    contentId = it.contentId.value
                    contentUrl = it.contentUrl.toString()
                    title = it.title
                    contentType = WebTaskContentType.SURVEY
                }
            }


    /**
     * An article is kept once the day reaches validFrom, its disabling feature is off and its
     * enabling feature is on. A missing feature adds no condition, and an article containing any
     * excluded id is dropped.
     */
    private fun selectArticles(
        articles: List<HardcodedArticle>,
        day: ProgramDay,
        exclude: Set<ContentId>,
    ): List<HardcodedArticle> =
        articles.filter { article ->
            day >= article.validFrom &&
                    article.disablingFeature?.let { !parameters[it] } ?: true &&
                    article.enablingFeature?.let { parameters[it] } ?: true &&
                    exclude.none { article.contains(it) }
        }


    /**
     * Any new value from the three sources regenerates content, and switchMap drops work for older
     * values. Without a program, an experiment, or program-user status, the result is Consumed
     * with no reset.
     */
    fun generate(forDate: LocalDate): Observable<GenerationResult> =
        Observables.combineLatest(
            legacyExperimentRepo.definition,
            programRepo.latestStartedProgram().asObservableOption(Dispatchers.IO),
            userAppStatusRepo.appStatus()
        )
            .switchMap { (maybeExperiment, maybeProgram, appStatus) ->
                val program = maybeProgram.orNull()
                val experiment = maybeExperiment.orNull()
                if (
                    program != null &&
                    experiment != null &&
                    (appStatus.orNull()?.isProgramUser() ?: false)
                ) {
                    val startDate = program.startedOn.toCurrentLocalDate()
                    curriculumResetRepo.latestApplied(program.id)
                        .asObservableOption(Dispatchers.IO)
                        .switchMap {
                            val reset = it.component1()
                            completedIds(reset, startDate, forDate)
                                .map {
                                    // An error here emits none(), which is filtered out, so the
                                    // inner stream completes without a result.
                                    GenerationResult(
                                        content(
                                            experiment,
                                            it,
                                            reset,
                                            ProgramStartDate(startDate),
                                            forDate
                                        ), reset
                                    ).toOption()
                                }
                                .onErrorReturnItem(none())
                                .filter { it.isDefined() }
                                .map { it.orNull()!! }
                        }
                } else Observable.just(GenerationResult(GenerationResult.Content.Consumed, null))

            }


}

/**
 * Non-Generated results and null content both give an empty list.
 */
val GenerationResult.Content.contentOrEmpty: List<WebContentAssignmentDefinition>
    get() = (this as? GenerationResult.Content.Generated)?.content.orEmpty()
