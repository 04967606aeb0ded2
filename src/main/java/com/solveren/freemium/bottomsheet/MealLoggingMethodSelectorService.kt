/*
 * A suspending source of the selector state, with failure wrapped in a Result.
 */
package com.solveren.freemium.bottomsheet

interface MealLoggingMethodSelectorService {

    suspend fun getMethodSelectorConfig(): Result<MealLoggingMethodSelectorState>
}
