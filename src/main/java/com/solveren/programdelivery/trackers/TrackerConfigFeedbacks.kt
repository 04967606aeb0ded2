/*
 * Builds, as flows, the article and tracker statuses that tracker triggers are evaluated against.
 * articles reads ArticleDayTask history and marks each article referenced by a ByArticleCompleted
 * trigger as read on its completion date, or as unread. trackers reads multi-day tasks and
 * classifies each tracker referenced by a completed or removed trigger through toTrackerStatus.
 * Both run upstream work on the IO dispatcher and, on any upstream error, emit an empty map
 * instead of failing.
 */
package com.solveren.programdelivery.trackers

import com.solveren.program.curriculum.ContentId
import com.solveren.program.trackers.TrackerId
import com.solveren.program.trackers.TrackerTrigger
import com.solveren.system.Clock
import com.solveren.usertasks.ArticleDayTask
import com.solveren.usertasks.DayTaskReader
import com.solveren.usertasks.QueryOrdering
import com.solveren.usertasks.isCompleted
import com.solveren.usertasks.multiday.AnyMultiDayTask
import com.solveren.usertasks.multiday.MultiDayTaskReader
import com.solveren.usertasks.multiday.isCompleted
import com.solveren.util.coroutines.Io
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import java.time.LocalDate
import javax.inject.Inject
import kotlin.ranges.ClosedRange

/**
 * Tasks are keyed by their instance id read as a tracker id. With duplicate ids the later task in
 * the list wins, and referenced trackers without a task get no entry.
 */
internal fun List<AnyMultiDayTask<*, *, *, *, *>>.toTrackerStatus(
	inRange: ClosedRange<LocalDate>,
	trackers: List<TrackerId>
): Map<TrackerId, TrackerEvalContext.TrackerStatus> {
	return associateBy { it.config.instanceId.value.asTrackerId() }
		.filterKeys { it in trackers }
		.mapValues { (_, task) ->
			when {
				// Completion is checked first. For a task not completed, a task range ending on
				// day 10 with inRange ending on day 14 gives Removed, while an end on day 14 or
				// later gives InProgress.
				task.isCompleted() -> TrackerEvalContext.TrackerStatus.Completed(task.range)
				// A task ending before the evaluated range was ended early
				task.range.endInclusive < inRange.endInclusive -> TrackerEvalContext.TrackerStatus.Removed(task.range)
				else -> TrackerEvalContext.TrackerStatus.InProgress(task.range.start)
			}
		}
}

private fun String.asTrackerId(): TrackerId = TrackerId(this)

class TrackerConfigFeedbacks @Inject constructor(
    private val multiDayTaskReader: MultiDayTaskReader,
    private val dayTaskReader: DayTaskReader,
    private val clock: Clock,
    @Io private val ioDispatcher: CoroutineDispatcher,
) {

    /**
     * Emits a map of [ContentId] to [TrackerEvalContext.ArticleStatus] based on historical ArticleDayTask data.
     */
    internal fun articles(
        created: Event.Created,
        programStart: LocalDate = created.programStart.value,
        articleIds: List<ContentId> = created.articleIds(),
        range: ClosedRange<LocalDate> = programStart..clock.date,
    ): Flow<Map<ContentId, TrackerEvalContext.ArticleStatus>> {
        // Defaults resolve in order, so range runs from the program start to the clock's current
        // date. With several completed tasks for one article, associateBy keeps the last in stream
        // order.
        return dayTaskReader.tasksStream(range, QueryOrdering.Ascending, ArticleDayTask::class)
            .map { tasks ->
                tasks.filter { it.isCompleted }.associateBy { it.id.contentId }
            }
            .map { completed ->
                articleIds.associateWith { articleId ->
                    when (val articleDate = completed[articleId]?.date) {
                        // Articles with no completed task in the range, including ones no task
                        // mentions, are Unread.
                        null -> TrackerEvalContext.ArticleStatus.Unread
                        else -> TrackerEvalContext.ArticleStatus.Read(on = articleDate)
                    }
                }
            }
            .catch { emit(emptyMap()) }
            .flowOn(ioDispatcher)
    }

    /**
     * Emits a map of [TrackerId] to [TrackerEvalContext.TrackerStatus] based on historical MultiDayTask data.
     */
    internal fun trackers(
        created: Event.Created,
        range: ClosedRange<LocalDate> = created.range,
        trackers: List<TrackerId> = created.trackerIds(),
    ): Flow<Map<TrackerId, TrackerEvalContext.TrackerStatus>> {
        // catch emits a single empty map and then ends the flow, so no task updates are observed
        // after an error.
        return multiDayTaskReader.observe(range, QueryOrdering.Ascending, AnyMultiDayTask::class)
            .map { it.toTrackerStatus(range, trackers) }
            .catch { emit(emptyMap()) }
            .flowOn(ioDispatcher)
    }

    // Collects ids from the start and end triggers of every tracker without removing duplicates;
    // toTrackerStatus only tests membership, so duplicates have no effect there.
    private fun Event.Created.trackerIds(): List<TrackerId> =
        this.config.trackers
            .flatMap { it.startTriggers + it.endTriggers }
            .mapNotNull {
                when (it) {
                    is TrackerTrigger.ByTrackerCompleted -> it.id
                    is TrackerTrigger.ByTrackerRemoved -> it.id
                    else -> null
                }
            }

    // Duplicate ids are possible and collapse into one key in the associateWith of articles.
    private fun Event.Created.articleIds(): List<ContentId> =
        this.config.trackers
            .flatMap { it.startTriggers + it.endTriggers }
            .mapNotNull {
                when (it) {
                    is TrackerTrigger.ByArticleCompleted -> it.id
                    else -> null
                }
            }
}
