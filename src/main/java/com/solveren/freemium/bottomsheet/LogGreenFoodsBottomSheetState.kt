/*
 * Sheet UI state; isLoading defaults to true, so it starts loading without a config.
 */
package com.solveren.freemium.bottomsheet

data class LogGreenFoodsBottomSheetState(
    val showError: Boolean = false,
    val showInfo: Boolean = false,
    val config: MealLoggingSelectorConfig? = null,
    val screenName: String = "",
    val isLoading: Boolean = true
)
