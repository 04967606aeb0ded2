/*
 * Builds a live stream of curriculum content for each date. It asks the generation service to
 * generate that day's tasks, then combines the generation result with the reading config delivery
 * and the tracker settings. For each combination it switches to an inner stream. A generated day
 * gives article tasks, trackers and lesson availability, while a day outside the program or a
 * failed generation gives fixed empty content. The get method caches one shared stream per date in
 * a concurrent map, and the entry is dropped when that stream completes. The regenerate method
 * drops the entry first so that a fresh stream is built.
 */
package com.solveren.repository.curriculum

import androidx.annotation.VisibleForTesting
import com.solveren.analytics.StallMonitor
import com.solveren.analytics.monitor
import com.solveren.curriculum.CurriculumContent
import com.solveren.curriculum.CurriculumContentRepo
import com.solveren.curriculum.GenerationError
import com.solveren.curriculum.LessonsAvailabilityRepo
import com.solveren.curriculum.TrackerData
import com.solveren.curriculum.TrackerRepo
import com.solveren.curriculum.TrackerSettings
import com.solveren.curriculum.TrackerSettingsRepo
import com.solveren.home.day1fork.Day1ForkArticleFilter
import com.solveren.logger.NoomLogger
import com.solveren.program.ProgramConfigRepo
import com.solveren.program.config.ArticleReadingConfig
import com.solveren.programdelivery.DayTaskGenerationService
import com.solveren.programdelivery.GenerationResult
import com.solveren.usertasks.ArticleDayTask
import com.solveren.usertasks.DayTaskReader
import com.solveren.usertasks.QueryOrdering
import com.solveren.usertasks.isHiddenFromCurriculum
import com.solveren.util.coroutines.IoSupervisor
import com.solveren.util.coroutines.combine
import java.time.LocalDate
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.asFlow
import retrofit2.HttpException

class ModularCurriculumContentRepo
@Inject
constructor(
    private val dayTaskGenerationService: DayTaskGenerationService,
    private val dayTaskReader: DayTaskReader,
    private val programConfigRepo: ProgramConfigRepo,
    private val day1ForkArticleFilter: Day1ForkArticleFilter,
    private val trackerSettingsRepo: TrackerSettingsRepo,
    private val trackerRepo: TrackerRepo,
    private val lessonsAvailabilityRepo: LessonsAvailabilityRepo,
    @IoSupervisor
    private val scope: CoroutineScope,
    private val stallMonitor: StallMonitor,
) : CurriculumContentRepo {

    // Holds one shared stream per date, built lazily by get. An entry is removed when its upstream
    // completes or when regenerate is called, so the next get for that date starts over.
    private val contentStreams = ConcurrentHashMap<LocalDate, Flow<CurriculumContent>>()

    // Queries the single-day range forDate..forDate in ascending order. distinctUntilChanged drops
    // repeated identical lists, so the downstream combine does not rebuild content for an
    // unchanged list.
    @VisibleForTesting
    internal fun articleDayTasks(forDate: LocalDate): Flow<List<ArticleDayTask>> =
        dayTaskReader
            .tasksStream(
                inRange = forDate..forDate,
                ordering = QueryOrdering.Ascending,
                ofType = ArticleDayTask::class,
            )
            .distinctUntilChanged()

    private fun content(forDate: LocalDate): Flow<CurriculumContent> = run {
        // onStart runs generate before observe is collected, so each new collection of this flow
        // requests generation for the date. distinctUntilChanged stops the repeated emission of an
        // equal result from restarting the inner stream below.
        val articleDayTasksGeneration =
            dayTaskGenerationService
                .observe(forDate)
                .onStart { dayTaskGenerationService.generate(forDate) }
                .distinctUntilChanged()
                .monitor(stallMonitor, "MCCR-DayTaskGenerationService")

        // combine emits only after all three sources have emitted once. transformLatest cancels
        // the inner stream started for the previous triple whenever any source changes, so a new
        // generation result or a settings update replaces the old inner stream instead of running
        // beside it.
        combine(
                articleDayTasksGeneration,
                programConfigRepo.readingConfig.map { it?.delivery },
                trackerSettingsRepo.settings.asFlow(),
            )
            .transformLatest { (generationResult, readingConfigDelivery, trackerSettings) ->
                emitAll(
                    when (generationResult) {
                        is GenerationResult.OutsideProgram ->
                            flowOf(
                                CurriculumContent(
                                    articles = emptyList(),
                                    areArticlesEnabled = true,
                                    hasStableContent = true,
                                    trackerSettings = trackerSettings,
                                    trackers = emptyList(),
                                )
                            )
                        is GenerationResult.Generated -> {
                            // The inner combine re-emits whenever the tasks, trackers or lesson
                            // availability change. Hidden tasks are removed here because
                            // toCurriculumContent expects an already filtered list. The mapped
                            // flow is then passed whole to day1ForkArticleFilter.
                            combine(
                                    articleDayTasks(forDate),
                                    trackerRepo.trackers(forDate),
                                    lessonsAvailabilityRepo.areLessonsEnabled(),
                                )
                                .map { (articleDayTasks, trackers, areLessonsEnabled) ->
                                    toCurriculumContent(
                                        articleDayTasks = articleDayTasks.filter {
                                            !it.isHiddenFromCurriculum()
                                        },
                                        dailyReadingConfigDelivery = readingConfigDelivery,
                                        generatedResult = generationResult,
                                        trackerSettings = trackerSettings,
                                        areLessonsEnabled = areLessonsEnabled,
                                        trackers = trackers,
                                    )
                                }
                                .run { day1ForkArticleFilter.hideUncompletedArticlesIfUserChoseToStop(this) }
                        }
                        is GenerationResult.Error -> {
                            // Logging is skipped when the throwable's cause is a
                            // java.util.concurrent.CancellationException; every other error is
                            // wrapped and logged.
                            @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
                            if (generationResult.throwable.cause !is CancellationException) {
                                NoomLogger.log(
                                    modularCurriculumContentRepoException(
                                        generationResult.throwable
                                    )
                                )
                            }
                            // Error content keeps the current tracker settings but has no articles
                            // or trackers. An HttpException with code 503 gives FATAL, while code
                            // 404 or any non-HTTP throwable gives FAIL.
                            flowOf(
                                CurriculumContent(
                                    articles = emptyList(),
                                    areArticlesEnabled = true,
                                    hasStableContent = true,
                                    trackerSettings = trackerSettings,
                                    trackers = emptyList(),
                                    error =
                                        if (generationResult.throwable is HttpException &&
                                            generationResult.throwable.code() >= 500
                                        ) {
                                            GenerationError.FATAL
                                        } else {
                                            GenerationError.FAIL
                                        },
                                )
                            )
                        }
                    }
                )
            }
    }

    /**
     * Converts a list of article day tasks to a CurriculumContent.
     *
     * Note: it is assumed that caller will filter hidden day tasks e.g. modular articles
     * [com.solveren.usertasks.isHiddenFromCurriculum]
     */
    @VisibleForTesting
    internal fun toCurriculumContent(
        articleDayTasks: List<ArticleDayTask>,
        dailyReadingConfigDelivery: ArticleReadingConfig.Delivery?,
        generatedResult: GenerationResult.Generated,
        trackerSettings: TrackerSettings,
        areLessonsEnabled: Boolean,
        trackers: List<TrackerData>,
    ): CurriculumContent {
        // The comparator comes from the generation result, so the order can differ between
        // generations. articlesFrom receives the already sorted list together with the delivery
        // config.
        val articles =
            articleDayTasks
                .sortedWith(generatedResult.getDayTaskComparator())
                .let { articlesFrom(it, dailyReadingConfigDelivery) }
        // Any delivery other than Dynamic counts as stable, including a null config. Null config
        // gives true and Dynamic gives false.
        val isLimitedReadingConfig =
            dailyReadingConfigDelivery !is ArticleReadingConfig.Delivery.Dynamic

        return CurriculumContent(
            articles = articles,
            areArticlesEnabled = areLessonsEnabled,
            hasStableContent = isLimitedReadingConfig,
            trackerSettings = trackerSettings,
            trackers = trackers,
        )
    }

    // shareIn uses a replay of 1, so a collector that joins late gets the most recent content at
    // once. Sharing starts and stops according to cacheSubscriptionPolicy.
    override fun get(forDate: LocalDate): Flow<CurriculumContent> =
        contentStreams.getOrPut(forDate) {
            // The exception is logged in its wrapped form and then rethrown, so the shared
            // upstream still fails rather than swallowing the error. onCompletion sits upstream of
            // shareIn, so the map entry is removed when that upstream finishes, fails or is
            // cancelled.
            content(forDate).monitor(stallMonitor, "MCCR-Content").catch {
                val exception = modularCurriculumContentRepoException(it)
                NoomLogger.log(exception)
                throw exception
            }.onCompletion { contentStreams.remove(forDate) }
                .shareIn(scope, cacheSubscriptionPolicy, 1)
        }

    // Removing the entry first makes getOrPut build a new stream, whose onStart requests
    // generation again once it is collected. Collectors already holding the old shared flow keep
    // receiving from that flow.
    override fun regenerate(forDate: LocalDate): Flow<CurriculumContent> {
        contentStreams.remove(forDate)
        return get(forDate)
    }
}
