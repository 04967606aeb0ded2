/*
 * Declares the suspending contract for fetching curriculum tasks for a date, wrapped in a Result,
 * plus related key names and a status code.
 */
package com.solveren.programdelivery.sstg

import com.solveren.account.AccessCode
import java.time.LocalDate
import java.time.ZonedDateTime

interface TaskGenerationApiFacade {
    suspend fun fetchTasks(
        forDate: LocalDate,
        today: LocalDate,
        accessCode: AccessCode,
        mostRecentUserEvent: ZonedDateTime?
    ): Result<CurriculumTasksResponse>
}

private const val LAST_USER_EVENT_TIMESTAMP = "lastUserEventTimestamp"
private const val IS_FOR_PAST_CLIENT_DATE = "isForPastClientDate"
private const val GENERATE_FOR_CLIENT_CIVIL_DATE = "generateForClientCivilDate"
/**
 * 426 is the HTTP Upgrade Required status code.
 */
const val HTTP_TASKS_V2_SHOULD_BE_USED = 426
