/*
 * Holds one streak day's length, calendar date and status, all of them required.
 */
package com.solveren.rewards.fragment

import com.apollographql.apollo.api.Executable
import com.solveren.contracts.graphql.android.schema.type.StreakDailyStatus
import java.time.LocalDate

data class StreakDay(
    val length: Int,
    val date: LocalDate,
    val status: StreakDailyStatus,
) : Executable.Data
