/*
 * Stores day-task configs by date in one in-memory state flow. set replaces a date's whole list.
 * get streams the entries whose dates fall in a range. isRegenerationTrigger reads only the
 * current snapshot, not later updates.
 */
package com.solveren.usertasks

import com.solveren.program.curriculum.ArticleTrigger
import com.solveren.userevents.ProgramProgress
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.ranges.ClosedRange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

@Singleton
class InMemoryDayTaskConfigsRepo @Inject constructor() {
	private val configsFlow = MutableStateFlow(mapOf<LocalDate, List<AssignableDayTaskConfig>>())

	operator fun get(inRange: ClosedRange<LocalDate>): Flow<Map<LocalDate, List<AssignableDayTaskConfig>>> {
		// Re-filters the full map on every emission and drops dates outside the range, so an empty
		// range yields an empty map.
		return configsFlow.map { configs -> configs.filterKeys { it in inRange } }
	}

	operator fun set(forDate: LocalDate, configs: List<AssignableDayTaskConfig>) {
		configsFlow.value += mapOf(forDate to configs)
	}

	/**
	 * Whether the article read in [progress] was assigned on its task date with the GENERATE_TASKS
	 * trigger.
	 */
	fun isRegenerationTrigger(progress: ProgramProgress): Boolean =
		configsFlow.value[progress.taskDate].orEmpty()
			.filterIsInstance<ArticleDayTask.CurriculumAssigned>()
			.any { it.contentId == progress.contentId && ArticleTrigger.GENERATE_TASKS in it.articleTriggers }
}
