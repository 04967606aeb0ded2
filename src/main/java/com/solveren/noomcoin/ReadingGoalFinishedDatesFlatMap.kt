/*
 * Turns a list of reading-goal achievements into a flow of sets of dates on which the goal was
 * met. Today is added when it lies in inRange, has no recorded achievement yet, and the repo's
 * daily-article check reports it finished.
 */
package com.solveren.noomcoin

import com.solveren.userevents.ReadingGoalAchieved
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal class ReadingGoalFinishedDatesFlatMap(
    private val repo: NoomcoinRequirementsRepoImpl,
    private val inRange: ClosedRange<LocalDate>,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Set<LocalDate>>,
        achieved: List<ReadingGoalAchieved>,
    ) {
        // Dates with at least one achieved reading goal
        val achievementsByDate = achieved.groupBy {
            it.time.toLocalDate()
        }.filterValues {
            it.isNotEmpty()
        }.keys
        val today = repo.clock.date
        // If today is outside inRange or already has an achievement, the constant false leaves the
        // set unchanged.
        val todayFinished = if (today in inRange && !achievementsByDate.contains(today)) {
            // Today is in range but not recorded yet, so check the daily articles
            repo.achievedReadingGoalViaAllDailyArticles(today)
        } else {
            flowOf(false)
        }
        // Each Boolean from todayFinished is emitted as one set, so the collector gets a new set
        // whenever the daily-article check emits.
        collector.emitAll(
            ReadingGoalFinishedDatesFlow(
                flow = todayFinished,
                achievedDates = achievementsByDate,
                today = today,
            ),
        )
    }
}
