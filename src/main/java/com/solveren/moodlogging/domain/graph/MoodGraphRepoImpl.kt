/*
 * Builds a stream of mood graph points from the completed mood tasks in a date range. Each list
 * the task reader emits is filtered to completed tasks. Every recording of each task then becomes
 * one point carrying the task's date, the recording's time and its level, and the points are
 * sorted by date and then time.
 */
package com.solveren.moodlogging.domain.graph

import com.solveren.usertasks.DayTaskReader
import com.solveren.usertasks.MoodDayTask
import com.solveren.usertasks.QueryOrdering
import com.solveren.usertasks.RecordingTime
import com.solveren.usertasks.isCompleted
import java.time.LocalDate
import java.time.LocalTime
import javax.inject.Inject
import kotlin.ranges.ClosedRange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MoodGraphRepoImpl @Inject constructor(
    private val taskReader: DayTaskReader,
) : MoodGraphRepo {
    override fun moodDataPoints(inRange: ClosedRange<LocalDate>): Flow<List<MoodDataPoint>> {
        val moodTaskFlow: Flow<List<MoodDayTask>> = taskReader
            .tasksStream(inRange, QueryOrdering.Ascending, MoodDayTask::class)
            .map { moodTasks -> moodTasks.filter { it.isCompleted() } }

        // Sorting is redone after flattening because one task holds several recordings. compareBy
        // puts a null time first, so a retroactive point sorts ahead of same-day intra-day points.
        return moodTaskFlow.map { tasks ->
            tasks
                .flatMap { task ->
                    task.recording.map { record ->
                        createMoodDataPoint(task, record)
                    }
                }
                .sortedWith(
                    compareBy(
                        MoodDataPoint::date,
                        MoodDataPoint::time,
                    ),
                )
        }
    }

    private fun createMoodDataPoint(
        task: MoodDayTask,
        record: MoodDayTask.Record,
    ): MoodDataPoint {
        // All records of one task share the task's date.
        return MoodDataPoint(
            date = task.date,
            time = record.time.mapRecordingTimeToLocalTime(),
            value = record.level,
        )
    }

    // Retroactive recordings have no time of day.
    private fun RecordingTime.mapRecordingTimeToLocalTime(): LocalTime? {
        return when (this) {
            is RecordingTime.IntraDay -> this.time
            RecordingTime.Retroactive -> null
        }
    }
}
