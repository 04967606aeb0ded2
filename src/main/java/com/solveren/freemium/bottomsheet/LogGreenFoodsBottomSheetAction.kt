/*
 * Actions for the log-green-foods bottom sheet: loading the config, its success or failure,
 * setting the screen name, and a tapped card. LoadConfig overrides toString to return a fixed
 * name.
 */
package com.solveren.freemium.bottomsheet

sealed class LogGreenFoodsBottomSheetAction {

    data object LoadConfig : LogGreenFoodsBottomSheetAction() { override fun toString() = "LoadConfig" }

    data class LoadedData(
        val config: MealLoggingSelectorConfig,
    ) : LogGreenFoodsBottomSheetAction()

    data class LoadFailed(val showError: Boolean) : LogGreenFoodsBottomSheetAction()

    data class SetScreenName(val screenName: String) : LogGreenFoodsBottomSheetAction()

    data class CardClicked(val card: MealLoggingOptionCardConfig) : LogGreenFoodsBottomSheetAction()
}
