/*
 * Declares a contract for removing the tasks stored for one date.
 */
package com.solveren.curriculum

import java.time.LocalDate

interface LegacyTaskRemover {
    fun removeTasksForDate(date: LocalDate)
}
