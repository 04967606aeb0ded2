package com.solveren.repository.curriculum

import kotlinx.coroutines.flow.first
import com.solveren.program.programStartDate
import arrow.core.nonEmptyListOf
import com.solveren.android.experiments.curriculum.models.WebContentAssignmentDefinition
import com.solveren.curriculum.AppliedReset
import com.solveren.curriculum.CurriculumContent
import com.solveren.curriculum.CurriculumContentRepo
import com.solveren.curriculum.CurriculumItemState
import com.solveren.curriculum.LessonsAvailabilityRepo
import com.solveren.curriculum.TrackerRepo
import com.solveren.curriculum.TrackerSettingsRepo
import com.solveren.home.day1fork.Day1ForkArticleFilter
import com.solveren.program.ProgramConfigRepo
import com.solveren.program.ProgramRepo
import com.solveren.program.config.ArticleReadingConfig
import com.solveren.programdelivery.articles.StaticContentGenerator
import com.solveren.programdelivery.trackers.TrackerGenerator
import com.solveren.service.dpd.ExperimentContentGenerator
import com.solveren.service.dpd.GeneratedContentWriter
import com.solveren.service.dpd.GenerationResult
import com.solveren.service.dpd.GenerationResult.Content.Generated
import com.solveren.service.dpd.PostCourchContentGenerator
import com.solveren.service.dpd.contentOrEmpty
import com.solveren.service.dpd.toWebContent
import com.solveren.system.Clock
import com.solveren.usertasks.ArticleDayTask
import com.solveren.usertasks.DayTaskAssigner
import com.solveren.usertasks.DayTaskReader
import com.solveren.usertasks.QueryOrdering
import com.solveren.usertasks.isCompleted
import com.solveren.usertasks.isHiddenFromCurriculum
import com.solveren.usertasks.multiday.MultiDayTaskAssigner
import com.solveren.util.coroutines.IoSupervisor
import com.solveren.util.coroutines.combine
import java.time.LocalDate
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.awaitFirst

class UnifiedCurriculumContentRepo @Inject constructor(
    private val staticGenerator: StaticContentGenerator,
    private val dynamicGenerator: ExperimentContentGenerator,
    private val postCourchGenerator: PostCourchContentGenerator,
    private val coachGenerator: CoachContentGenerator,
    private val writer: GeneratedContentWriter,
    private val clock: Clock,
    private val programRepo: ProgramRepo,
    private val programConfigRepo: ProgramConfigRepo,
    private val dayTaskReader: DayTaskReader,
    @IoSupervisor private val scope: CoroutineScope,
    private val day1ForkArticleFilter: Day1ForkArticleFilter,
    private val trackerSettingsRepo: TrackerSettingsRepo,
    private val trackerRepo: TrackerRepo,
    private val dayTaskAssigner: DayTaskAssigner,
    private val multiDayTaskAssigner: MultiDayTaskAssigner,
    private val trackerGenerator: TrackerGenerator,
    private val lessonsAvailabilityRepo: LessonsAvailabilityRepo
) : CurriculumContentRepo {
    private val contentStreams: ConcurrentHashMap<LocalDate, Flow<CurriculumContent>> =
        ConcurrentHashMap()

    // One shared stream per date; dropped from the cache once it completes.
    override fun get(forDate: LocalDate): Flow<CurriculumContent> {
        // Under contention the builder may run more than once, but only the stored flow is
        // returned. Removal on completion makes the next get build a fresh stream.
        return contentStreams.getOrPut(forDate) {
            content(forDate)
                .onCompletion { contentStreams -= forDate }
                .shareIn(scope, cacheSubscriptionPolicy, replay = 1)
        }
    }

    private fun content(forDate: LocalDate): Flow<CurriculumContent> {
        return combine(
            generateArticles(forDate),
            trackerGenerator.generate(setOf(forDate)).distinctUntilChanged(),
            coachGenerator[forDate].distinctUntilChanged(),
            trackerSettingsRepo.settings.asFlow()
        ).transformLatest { (generatedContent, trackerGeneratedContent, coachContent, settings) ->
            val today = clock.zonedDateTime.toLocalDate()
            // Article config tasks are left out here; only the other tracker day tasks go through
            // this assigner.
            dayTaskAssigner.assign(
                trackerGeneratedContent.dayTrackers,
                predicate = { it !is ArticleDayTask.Config }
            )
            // Multi-day trackers are assigned over a single-day range that covers only forDate.
            multiDayTaskAssigner.assign(
                date = forDate,
                inRanges = nonEmptyListOf(forDate..forDate),
                configs = trackerGeneratedContent.multiDayTrackers,
            )

            // With carry-over on, only today's stream writes; streams for other dates just read
            // what is stored.
            if (!generatedContent.content.isCarryOverEnabled || forDate == today) {
                write(generatedContent, coachContent, forDate)
            }

            // Article tasks are read after the write above, so the stream reflects content saved
            // for this date.
            val articleDayTasks = articleDayTasks(forDate)
            val articlesFlow = combine(
                articleDayTasks,
                trackerRepo.trackers(forDate),
                lessonsAvailabilityRepo.areLessonsEnabled(),
            ).map { (articles, trackers, lessonsEnabled) ->

                val articlesSorted = articles
                    .filterNot { it.isHiddenFromCurriculum() }
                    .sortedWith(generatedContent.content.dayTaskComparator)

                // Hidden tasks are removed before sorting. When carry-over is off, hasStableContent is
                // true.
                CurriculumContent(
                    articles = articlesFrom(
                        tasks = articlesSorted,
                        isGated = generatedContent.content.isGated
                    ),
                    areArticlesEnabled = lessonsEnabled,
                    hasStableContent = !generatedContent.content.isCarryOverEnabled,
                    trackerSettings = settings,
                    trackers = trackers
                )
            }
            // Emits until the next upstream value cancels it, so only one date's articles flow is
            // active at a time.
            emitAll(day1ForkArticleFilter.hideUncompletedArticlesIfUserChoseToStop(articlesFlow))
        }
    }

    private fun articleDayTasks(forDate: LocalDate): Flow<List<ArticleDayTask>> =
        dayTaskReader.tasksStream(
            inRange = forDate..forDate,
            ordering = QueryOrdering.Ascending,
            ofType = ArticleDayTask::class
        ).distinctUntilChanged()

    private fun generateArticles(forDate: LocalDate): Flow<GenerationResult> {
        return programConfigRepo.readingConfig
            .transformLatest { config ->
                val articlesInput = when (config?.delivery) {
                    is ArticleReadingConfig.Delivery.Static -> generateStatic(forDate)
                    is ArticleReadingConfig.Delivery.Dynamic -> dynamicGenerator.generate(forDate)
                        .asFlow()
                    else -> GenerationResult(GenerationResult.Content.Consumed, null)
                        .let { flowOf(it) }
                }

                emitAll(articlesInput)
            }
            .map { generated ->
                when (generated.content) {
                    is GenerationResult.Content.Generated -> generated
                    // Consumed content, including the case with no reading config, is replaced by
                    // post-coach content with carry-over on. Because of this, nothing downstream
                    // sees Consumed.
                    GenerationResult.Content.Consumed -> generated.copy(
                        content = generateUnstructured(forDate)
                    )
                }
            }
            .distinctUntilChangedBy { generated ->
                generated.reset to (generated.content as? GenerationResult.Content.Generated)
                    ?.content?.map { it.contentId }
            }
    }

    /**
     * A null result from the static generator becomes Consumed, so it also ends up as post-coach
     * content.
     */
    private fun generateStatic(forDate: LocalDate): Flow<GenerationResult> =
        staticGenerator.generate(forDate).map { content ->
            val generatedContent = content?.map(::toWebContent)
                ?.let { Generated(it, isCarryOverEnabled = false, isGated = false) }
                ?: GenerationResult.Content.Consumed

            GenerationResult(generatedContent, null)
        }

    private suspend fun generateUnstructured(forDate: LocalDate): GenerationResult.Content {
        val content = postCourchGenerator.get(forDate)

        return Generated(content, isCarryOverEnabled = true, isGated = false)
    }

    private suspend fun write(
        generated: GenerationResult,
        coachContent: CoachContent,
        forDate: LocalDate
    ) {
        // An absent program start date becomes null and is only used on the carry-over path.
        val startDate = programRepo.programStartDate().first()?.value
        writer.write(
            content = generated.content.contentOrEmpty,
            coachContent = coachContent,
            // With carry-over, content is written from the applied reset day, else from the program start.
            updateRangeStart = generated.content
                .takeIf { it.isCarryOverEnabled }
                ?.run {
                    // A reset that is not an AppliedReset falls back to forDate. With no reset at
                    // all, writing starts at the program start date, or LocalDate.MIN when there
                    // is none.
                    generated.reset?.let { (it as? AppliedReset)?.appliedOn?.toLocalDate() ?: forDate }
                        ?: startDate
                        ?: LocalDate.MIN
                } ?: forDate,
            forDate = forDate
        )
    }
}

/**
 * Sharing stops 5 s after the last subscriber leaves, and the replayed value is then dropped at
 * once.
 */
internal val cacheSubscriptionPolicy = SharingStarted.WhileSubscribed(CONTENT_CACHE_TTL, CLEAR_WHEN_STOPPED)

// Orders tasks by their position in the generated content; tasks not found there sort first.
internal val GenerationResult.Content.dayTaskComparator: Comparator<ArticleDayTask>
    get() {
        // Every content entry must be a WebContentAssignmentDefinition, or this cast throws.
        val positions = contentOrEmpty.mapIndexed { index, d -> (d as WebContentAssignmentDefinition).contentId to index }.toMap()
        return kotlin.Comparator { a, b ->
            val ai = positions[(a.id as ArticleDayTask.Id).contentId] ?: -1
            val bi = positions[(b.id as ArticleDayTask.Id).contentId] ?: -1
            ai.compareTo(bi)
        }
    }

internal fun articlesFrom(tasks: List<ArticleDayTask>, isGated: Boolean): List<CurriculumItemState> {
    return if (isGated) {
        // Items stay unlocked up to and including the first incomplete one; everything after it is locked.
        buildList {
            var unlocked = true
            tasks.forEach { task ->
                add(task.asCurriculumItemState(unlocked))
                // E.g. done, open, done yields unlocked, unlocked, locked.
                if (!unlocked || !task.isCompleted()) unlocked = false
            }
        }
    } else {
        // Without gating, every item is unlocked whatever its completion.
        tasks.map { it.asCurriculumItemState(true) }
    }
}

private const val CONTENT_CACHE_TTL = 5000L
private const val CLEAR_WHEN_STOPPED = 0L
