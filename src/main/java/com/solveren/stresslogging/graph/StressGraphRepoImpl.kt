/*
 * Feeds the mood graph with stress readings. It streams stress day tasks in a date range in
 * ascending order, keeps the completed tasks and turns each of their recordings into a graph
 * point. Each list the task stream emits is mapped into a new sorted point list.
 */
package com.solveren.stresslogging.graph

import com.solveren.moodlogging.domain.graph.MoodDataPoint
import com.solveren.moodlogging.domain.graph.MoodGraphRepo
import com.solveren.usertasks.DayTaskReader
import com.solveren.usertasks.MoodLevel
import com.solveren.usertasks.QueryOrdering
import com.solveren.usertasks.RecordingTime
import com.solveren.usertasks.StressDayTask
import com.solveren.usertasks.isCompleted
import java.time.LocalDate
import java.time.LocalTime
import javax.inject.Inject
import kotlin.ranges.ClosedRange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class StressGraphRepoImpl @Inject constructor(
    private val taskReader: DayTaskReader,
) : MoodGraphRepo {
    /**
     * Each point takes its date from the task, its time from the record, and its value from the
     * record's level number wrapped in MoodLevel.
     */
    private fun StressDayTask.createMoodDataPoint(record: StressDayTask.Record) = MoodDataPoint(
        date = date,
        time = mapRecordingTimeToLocalTime(record.time),
        value = MoodLevel(record.level.level)
    )

    private fun mapRecordingTimeToLocalTime(recordingTime: RecordingTime): LocalTime? {
        return when (recordingTime) {
            is RecordingTime.IntraDay -> recordingTime.time
            // A retroactive recording has no time of day, so its point gets a null time.
            RecordingTime.Retroactive -> null
        }
    }

    override fun moodDataPoints(inRange: ClosedRange<LocalDate>): Flow<List<MoodDataPoint>> {
        val stressTasks = taskReader.tasksStream(
            inRange = inRange,
            ordering = QueryOrdering.Ascending,
            ofType = StressDayTask::class
        )
        // The points are sorted by date and then time, because records within one day need
        // ordering too. compareBy puts a null time before any non-null time. For example, (day 2,
        // 09:00), (day 1, null) and (day 2, null) are sorted to day 1 null, then day 2 null, then
        // day 2 09:00.
        return stressTasks
            .map {
                // Incomplete tasks are dropped before flattening, so their recordings never reach
                // the graph.
                it.filter { task -> task.isCompleted }
            }
            .map { tasks ->
                tasks.flatMap { task ->
                    task.recording.map {
                        // A task with three recordings gives three points that share the task's
                        // date.
                        task.createMoodDataPoint(it)
                    }
                }
            }
            .map { moodDataPoints ->
                moodDataPoints.sortedWith(compareBy(
                    { it.date },
                    { it.time }
                ))
            }
    }
}
