/*
 * Declares a flow of macro budget lists for a given calendar date.
 */
package com.solveren.macros.repo

import com.solveren.macros.model.MacroBudget
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

interface MacroBudgetsRepo {
    fun budgets(forDate: LocalDate): Flow<List<MacroBudget>>
}
