/*
 * Declares the stream that supplies calorie budget configurations.
 */
package com.solveren.calorie

import kotlinx.coroutines.flow.Flow

interface CalorieBudgetConfigurationRepo {
    val configurationFlow: Flow<CalorieBudgetConfigurationRepoImpl.CalorieBudgetConfiguration>
}
