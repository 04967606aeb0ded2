/*
 * Groups a date, a float score and a UUID into one data class.
 */
package com.lorbebex.noom.trainer.goals

import java.util.Calendar
import java.util.UUID

data class TaskInitParams(
    val date: Calendar,
    val score: Float,
    val uuid: UUID
)
