/*
 * Bundles a schedule, two ActivityRating values, a boolean flag and a date into one value.
 */
package com.solveren.usertasks.multiday

import java.time.LocalDate

data class ActivitySetup(
    val schedule: ActivitySchedule,
    val confidence: ActivityRating,
    val motivation: ActivityRating,
    val understandsWhatToDo: Boolean,
    val date: LocalDate,
)
