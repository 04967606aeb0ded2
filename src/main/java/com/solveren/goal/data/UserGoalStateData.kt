/*
 * Holds one goal's data for a given date, with its identifier and active flag.
 */
package com.solveren.goal.data

import java.time.LocalDate

data class UserGoalStateData<Data : UserGoalData>(
    val uuid: UserGoalUuid,
    val date: LocalDate,
    val data: Data,
    val isActive: Boolean
)
