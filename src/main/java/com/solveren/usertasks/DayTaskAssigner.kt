/*
 * Assigns task configs grouped by date, taking an optional predicate that defaults to true.
 */
package com.solveren.usertasks

import java.time.LocalDate

interface DayTaskAssigner {
    suspend fun assign(
        configs: Map<LocalDate, List<AssignableDayTaskConfig>>,
        predicate: (Config: AssignableDayTaskConfig) -> Boolean = { true }
    )
}
