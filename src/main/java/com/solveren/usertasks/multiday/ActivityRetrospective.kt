/*
 * Records what worked, enjoyment and value ratings, and a date.
 */
package com.solveren.usertasks.multiday

import java.time.LocalDate

data class ActivityRetrospective(
    val whatWorked: String,
    val enjoyment: ActivityRating,
    val value: ActivityRating,
    val date: LocalDate,
)
